package services.local.deprecated

import models.designatorydetails.sa.{FutureLiability, SaAccountSummary}
import services.local.deprecated.viewhelpers.sa.NextPayment

/**
 * Extractors comparing the credit HMRC holds with the next payment: the sum of the future
 * liabilities falling due on the earliest due date. Each matches only when there is a next payment.
 */
private[deprecated] abstract class NextPaymentCredit(creditMatches: (BigDecimal, BigDecimal) => Boolean) {
  def unapply(summaryAndLiabilities: (SaAccountSummary, Seq[FutureLiability])): Boolean = {
    val (accountSummary, futureLiabilities) = summaryAndLiabilities
    futureLiabilities.nonEmpty && {
      val nextPaymentAmount = NextPayment.sumOfLiabilitiesOccuringOnDate(futureLiabilities, futureLiabilities.map(_.dueDate).minBy(_.toDate))
      creditMatches(accountSummary.amountHmrcOwe.getOrElse(BigDecimal(0)), nextPaymentAmount)
    }
  }
}

object hasNextPaymentButNoCredit extends NextPaymentCredit((credit, _) => credit <= 0)

object hasNextPaymentEqualCredit extends NextPaymentCredit((credit, amount) => credit > 0 && credit == amount)

object hasNextPaymentExcessCredit extends NextPaymentCredit((credit, amount) => credit > 0 && credit > amount)

object hasNextPaymentPartialCredit extends NextPaymentCredit((credit, amount) => credit > 0 && credit < amount)
