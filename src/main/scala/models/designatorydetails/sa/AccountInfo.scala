/*
 * Bundles summary, filing and future-liability results; Json.format uses the backticked names,
 * slashes included, as JSON keys.
 */
package models.designatorydetails.sa

import play.api.libs.json.Json

case class AccountInfo(`individual/account-summary` : AccountSummaryData, `individual/filing-info`: FilingInfoData, `individual/future-liabilities` : FutureLiabilityData)
object AccountInfo{ implicit val accountInfoFormat = Json.format[AccountInfo] }
