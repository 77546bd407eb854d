/*
 * Status string plus optional filing info, read and written through Json.format.
 */
package models.designatorydetails.sa

import play.api.libs.json.Json

case class FilingInfoData(status : String, data: Option[SaFilingInfo])
object FilingInfoData{ implicit val filingInfoDataFormat = Json.format[FilingInfoData] }
