package models.cards

import org.joda.time.LocalDate
import play.api.libs.json.JodaReads._
import play.api.libs.json.{Json, Reads}

/** The next payment falling due; mostUrgentAmount is the part of it due first. */
final case class UpcomingPayments(`type`: String, amount: BigDecimal, dueDate: LocalDate, mostUrgentAmount: Option[BigDecimal])

/** What is overdue, and the interest that it gathers each day. */
final case class OverduePayments(`type`: String, amount: BigDecimal, dailyInterestAmount: Option[BigDecimal])

/** What the PAYE for employers service holds for an employer's card. */
final case class EpayeData(upcomingPayments: Option[UpcomingPayments], overduePayments: Option[OverduePayments])

object EpayeData {
  implicit val reads: Reads[EpayeData] = {
    implicit val upcoming: Reads[UpcomingPayments] = Json.reads[UpcomingPayments]
    implicit val overdue: Reads[OverduePayments] = Json.reads[OverduePayments]
    Json.reads[EpayeData]
  }
}
