package models.cards

import org.joda.time.LocalDate
import play.api.libs.json.JodaWrites._
import play.api.libs.json.{Json, OWrites}

/** What the audit of a PAYE card with its data records; amounts paid are in pounds. */
final case class EpayeCardAudit(credId: Option[String],
                                payeReference: String,
                                links: List[String],
                                mostRecentPaymentAmount: Option[BigDecimal],
                                mostRecentPaymentDate: Option[LocalDate],
                                nextPaymentType: Option[String],
                                nextPaymentAmount: Option[BigDecimal],
                                nextPaymentDueDate: Option[LocalDate],
                                MostUrgentUpcomingPaymentAmount: Option[BigDecimal],
                                overduePaymentType: Option[String],
                                overduePaymentAmount: Option[BigDecimal],
                                overduePaymentAccruedInterest: Option[BigDecimal],
                                last5PaymentsAmount: Option[Seq[BigDecimal]],
                                last5PaymentsDate: Option[Seq[LocalDate]])

object EpayeCardAudit {
  implicit val writes: OWrites[EpayeCardAudit] = Json.writes[EpayeCardAudit]
}

/** What the audit of a PAYE card without data records: the reference and the card's links. */
final case class EpayeGenericCardAudit(credId: String, reference: String, links: List[String])

object EpayeGenericCardAudit {
  implicit val writes: OWrites[EpayeGenericCardAudit] = Json.writes[EpayeGenericCardAudit]
}
