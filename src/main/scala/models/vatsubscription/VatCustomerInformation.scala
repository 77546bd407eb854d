package models.vatsubscription

import play.api.libs.json.Json

/**
 * isInsolvent tells the VAT card whether to show the insolvency card.
 */
final case class VatCustomerDetails(isInsolvent: Boolean)

object VatCustomerDetails { implicit val formats = Json.format[VatCustomerDetails] }

/**
 * vat-subscription's full information on a VAT customer.
 */
final case class VatCustomerInformation(customerDetails: VatCustomerDetails)

object VatCustomerInformation { implicit val formats = Json.format[VatCustomerInformation] }
