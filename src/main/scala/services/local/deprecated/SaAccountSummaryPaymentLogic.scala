/*
 * Maps an SA account summary to the summary fragment to show, each method yielding
 * SummaryFragment.Empty when its condition is not met.
 */
package services.local.deprecated

import models.designatorydetails.sa.{FutureLiability, SaAccountSummary}
import models.sa.SummaryFragment

trait SaAccountSummaryPaymentLogic {

  def getZeroBalanceFragment(accountSummary: SaAccountSummary): SummaryFragment = {
    (for {
      amountOwed <- accountSummary.amountHmrcOwe
      amountDue <- accountSummary.totalAmountDueToHmrc
      if amountDue.amount == 0
      if amountOwed == 0
      if accountSummary.nextPayment.isEmpty
    } yield SummaryFragment.ZeroBalanceFragment).getOrElse(SummaryFragment.Empty)
  }

  def getPaymentOverdueFragment(accountSummary: SaAccountSummary): SummaryFragment = {
    // Only a positive amount due counts as overdue; a missing total, or zero or less, gives Empty.
    accountSummary.totalAmountDueToHmrc.withFilter(_.amount > 0).map( _=> SummaryFragment.PaymentOverdueFragment).getOrElse(SummaryFragment.Empty)
  }

  def getNextPaymentFragment(ac: SaAccountSummary, futureLiabilities: Seq[FutureLiability]): SummaryFragment =
    (ac, futureLiabilities) match {
      case hasNextPaymentButNoCredit() => SummaryFragment.NextPaymentNoCreditFragment
      case hasNextPaymentEqualCredit()  => SummaryFragment.NextPaymentCreditEqualFragment
      case hasNextPaymentExcessCredit()  => SummaryFragment.NextPaymentCreditExcessFragment
      case hasNextPaymentPartialCredit()  => SummaryFragment.NextPaymentCreditPartialFragment
      case _  => SummaryFragment.Empty
    }

}
