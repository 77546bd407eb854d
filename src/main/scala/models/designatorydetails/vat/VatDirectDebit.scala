/*
 * Records direct debit eligibility and, when present, the active debit's dates, mapped to and from
 * JSON.
 */
package models.designatorydetails.vat

import play.api.libs.json.Json

final case class VatDirectDebit(ddiEligibilityInd: Boolean, active: Option[VatDirectDebitActive])

object VatDirectDebit {
  /**
   * The eligibility flag is required, so reading fails without it.
   */
  implicit val vatDirectDebitFormat = Json.format[VatDirectDebit]
}
