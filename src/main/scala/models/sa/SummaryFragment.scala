package models.sa

/**
 * The parts of the account summary's payments section; Empty where none applies.
 */
sealed trait SummaryFragment

object SummaryFragment {
  case object Empty extends SummaryFragment
  case object ZeroBalanceFragment extends SummaryFragment
  case object PaymentOverdueFragment extends SummaryFragment
  case object NextPaymentNoCreditFragment extends SummaryFragment
  case object NextPaymentCreditEqualFragment extends SummaryFragment
  case object NextPaymentCreditExcessFragment extends SummaryFragment
  case object NextPaymentCreditPartialFragment extends SummaryFragment
}
