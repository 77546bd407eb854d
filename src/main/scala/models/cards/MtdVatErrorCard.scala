/*
 * Wraps an MTD VAT enrolment as card data with empty title, reference, link and message key.
 */
package models.cards

import auth.models.MtdVatEnrolment

final case class MtdVatErrorCard(mtdVatEnrolment: MtdVatEnrolment) extends MicroserviceTaxCardData {
  val title = ""
  val referenceNumber = ""
  val primaryLink: Option[Link] = None
  val messageReferenceKey: Option[String] = None
}
