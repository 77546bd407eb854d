/*
 * Defines two immutable records: SaCardAudit, which Play JSON can read and write, and SaCard, card
 * data whose fields all have defaults so callers set only what they need.
 */
package models.cards

import models.payments.PaymentRecord
import org.joda.time.LocalDate
import play.api.libs.json.JodaReads._
import play.api.libs.json.JodaWrites._
import play.api.libs.json.{Json, OFormat}
import services.cards.SaCardBuilderService.SaPaymentType.Payments

/**
 * In the derived JSON format, any None field is left out of the output rather than written as
 * null.
 */
case class SaCardAudit(credId: Option[String],
                       ref: String,
                       mtdIT: Option[String],
                       links: List[String],
                       payments: Option[Payments],
                       returnsToComplete: Option[List[LocalDate]]
                      )

object SaCardAudit {
  /**
   * The macro builds reads and writes from the fields, and the Joda imports supply the LocalDate
   * codec for returnsToComplete.
   */
  implicit lazy val formats: OFormat[SaCardAudit] = Json.format[SaCardAudit]
}

/**
 * paymentHistory defaults to Right of an empty list, so a Left holding the PaymentRecordFailure
 * singleton is kept distinct from simply having no records.
 */
case class SaCard(title: String = "",
                  description: String = "",
                  referenceNumber: String = "",
                  primaryLink: Option[Link] = None,
                  messageReferenceKey: Option[String] = Some("card.sa.utr"),
                  paymentsPartial: Option[String] = None,
                  returnsPartial: Option[String] = None,
                  makePaymentLink: Option[Link] = None,
                  seminarLink: Option[Link] = None,
                  paymentHistory: Either[PaymentRecordFailure.type, List[PaymentRecord]] = Right(List.empty),
                  deferral: Option[BigDecimal] = None,
                  ssttp: Boolean = false
                 ) extends MicroserviceTaxCardData with ReferencedTaxCards
