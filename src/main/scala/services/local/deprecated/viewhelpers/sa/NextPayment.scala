/*
 * Builds the self assessment payment schedule by grouping liabilities by due date into one
 * NextPayment each, sorted by date, then splitting the earliest from the rest. It also sets the
 * next payment against the amount owed back, returning only a positive difference or zero.
 */
package services.local.deprecated.viewhelpers.sa

import org.joda.time.LocalDate
import models.designatorydetails.sa.{FutureLiability, SaAccountSummary}
import play.api.i18n.Messages
import models.sa.BillDetails

/**
 * daysLeft is measured from today when the payment is built, so it is negative for past due dates.
 */
final case class NextPayment(totalAmount: BigDecimal, dueDate: String, daysLeft: Int, billDetails: Seq[BillDetails])

object NextPayment {

  def sumOfLiabilitiesOccuringOnDate(liabilities: Seq[FutureLiability], liabilityDate: LocalDate): BigDecimal =
    liabilities.filter(_.dueDate.equals(liabilityDate)).map(_.amount).sum

  def showDaysLeft(payment: NextPayment): Boolean = {
    // Overdue payments with negative daysLeft also pass, because only the upper bound is checked.
    payment.daysLeft < 90
  }

  private def daysLeftBetweenNowAndDate(date:LocalDate):Int = org.joda.time.Days.daysBetween(LocalDate.now(), date).getDays

  /**
   * Throws on an empty liability list, since head of an empty sequence fails.
   */
  def nextPayment(liabilities: Seq[FutureLiability])(implicit messages: Messages): NextPayment = futurePayments(liabilities).head

  def futurePayments(liabilities: Seq[FutureLiability])(implicit messages: Messages): Seq[NextPayment] = {
    val futurePayments =liabilities.groupBy(_.dueDate) map { case (date, li) =>
      val billDetails = getBillDetails(li).sortBy(_.taxYearStart)
      NextPayment (li.map (_.amount).sum, date.toString, daysLeftBetweenNowAndDate(date), billDetails)
    }
    // dueDate is the yyyy-MM-dd text of a LocalDate, so sorting the strings orders payments by
    // date and puts the earliest first.
    futurePayments.toSeq.sortBy (_.dueDate)
  }

  def getRemainingPayments(liabilities: Seq[FutureLiability])(implicit messages: Messages): Seq[NextPayment] = futurePayments(liabilities).drop(1)

  private def getBillDetails(liabilities: Seq[FutureLiability])(implicit messages: Messages): Seq[BillDetails] = liabilities.map(
    li => {
      BillDetails(li.amount, BillDescription(li), BillInformation(li), li.taxYear.start )
    })

  def remainingLiability(nextPayment: NextPayment, accountSummary: SaAccountSummary): BigDecimal = {
    remaining(accountSummary, nextPayment, credit => nextPayment.totalAmount - credit)
  }

  def remainingCredit(nextPayment: NextPayment, accountSummary: SaAccountSummary): BigDecimal = {
    remaining(accountSummary, nextPayment, credit => credit - nextPayment.totalAmount)
  }

  private def remaining(accountSummary: SaAccountSummary, nextPayment: NextPayment, calculateRemaining: BigDecimal => BigDecimal) = {
    // Example: a total of 500 with 200 owed back gives a liability of 300 and a credit of -300,
    // which collect turns into 0; no amount owed also gives 0.
    accountSummary.amountHmrcOwe.map(calculateRemaining) collect greaterThanZero getOrElse BigDecimal(0.0)
  }

  val greaterThanZero: PartialFunction[BigDecimal, BigDecimal] = {
    case x if x > 0 => x
  }
}
