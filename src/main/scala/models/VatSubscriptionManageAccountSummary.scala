/*
 * Holds the MTD VAT customer summary read from JSON. The address and the overseas flag must be
 * present, and the name, party type and contact fields may be missing.
 */
package models

import play.api.libs.json.Json

/**
 * vat-subscription's summary of an MTD VAT customer for the manage account page.
 */
final case class VatSubscriptionManageAccountSummary(ppobAddress: Address,
                                                     overseasIndicator: Boolean,
                                                     businessName: Option[String] = None,
                                                     partyType: Option[String] = None,
                                                     contactEmail: Option[String] = None,
                                                     landline: Option[String] = None,
                                                     mobile: Option[String] = None)

object VatSubscriptionManageAccountSummary {
  /**
   * The derived format uses Address's implicit format from its companion for ppobAddress. An
   * optional field absent from the JSON reads as None.
   */
  implicit val formats = Json.format[VatSubscriptionManageAccountSummary]
}
