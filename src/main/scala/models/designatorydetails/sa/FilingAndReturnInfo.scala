/*
 * Records a tax year end and, once received, the return date as raw text.
 */
package models.designatorydetails.sa

import play.api.libs.json.Json

case class FilingAndReturnInfo(taxYearEnd : Int, returnReceivedDate : Option[String])
object FilingAndReturnInfo{ implicit val filingAndReturnInfoFormat = Json.format[FilingAndReturnInfo] }
