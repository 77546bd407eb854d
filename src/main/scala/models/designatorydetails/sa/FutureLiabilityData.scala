/*
 * Pairs a status string with optional future liabilities, read and written as JSON by Json.format.
 */
package models.designatorydetails.sa

import play.api.libs.json.Json

case class FutureLiabilityData(status : String, data: Option[Seq[FutureLiability]])
object FutureLiabilityData{ implicit val futureLiabilityDataFormat = Json.format[FutureLiabilityData] }
