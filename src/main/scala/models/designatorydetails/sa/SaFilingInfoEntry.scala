/*
 * A tax year's filing key with optional dates, which SaFilingInfo checks against the key.
 */
package models.designatorydetails.sa

import play.api.libs.json.Json

case class SaFilingInfoEntry(taxYear: Int, key: String, dates: Option[SaFilingDates] = None)
object SaFilingInfoEntry{ implicit val saFilingInfoEntryFormat = Json.format[SaFilingInfoEntry] }
