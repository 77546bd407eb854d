/*
 * Holds a status string and optional summary data; missing JSON data reads as None.
 */
package models.designatorydetails.sa

import play.api.libs.json.Json

case class AccountSummaryData(status : String, data: Option[SaAccountSummary])
object AccountSummaryData{ implicit val accountSummaryDataFormat = Json.format[AccountSummaryData] }
