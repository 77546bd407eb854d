/*
 * Wraps a VAT enrolment as tax card data that carries no display content.
 */
package models.cards

import auth.models.VatEnrolment

case class VatErrorCard (val vatEnrolment: VatEnrolment) extends MicroserviceTaxCardData {
  /**
   * Title and reference are empty and the link and message key are None, whatever the enrolment.
   */
  val title: String = ""
  val referenceNumber: String = ""
  val primaryLink: Option[Link] = None
  val messageReferenceKey: Option[String] = None
}
