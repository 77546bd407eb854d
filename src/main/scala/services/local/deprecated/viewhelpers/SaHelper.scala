/*
 * Builds the HTML for the SA account summary page by turning fragment values from the mixed-in
 * SaAccountSummaryPaymentLogic and SaFilingInfoLogic into Twirl partials. The top-level render
 * method combines the account summary, the where-your-tax-goes partial and the submitted-returns
 * section, then passes them to the wrapper view with the enrolment's utr. Each select method maps
 * one fragment case to a view and returns emptyView when nothing applies. A few templates are
 * constructor-injected; account_summary, file_previous_years and submitted_returns are looked up
 * from the injector on every call.
 */
package services.local.deprecated.viewhelpers

import javax.inject.Inject

import auth.models.{SaEnrolment, UserProfile}
import configs.ExternalUrlConfig
import models.cards.PaymentRecordFailure
import models.designatorydetails.sa.{FutureLiability, SaAccountSummary, SaFilingInfo}
import models.payments.PaymentRecord
import models.sa.{FilingInfoFragment, SummaryFragment}
import models.sa.SummaryFragment.{NextPaymentCreditPartialFragment, NextPaymentNoCreditFragment, PaymentOverdueFragment}
import models.viewmodels._
import models._
import play.api.i18n.Messages
import play.api.inject.Injector
import play.api.mvc.Request
import play.twirl.api.{Html, HtmlFormat}
import services.local.deprecated.{SaAccountSummaryPaymentLogic, SaFilingInfoLogic}
import uk.gov.hmrc.time.TaxYear
import views.html.partials.account_summary.sa._
import views.html.partials.sa.submitted_returns

/**
 * The constructor-injected views are called like functions; the other partials are either template
 * objects called directly or are resolved through injector at render time.
 */
class SaHelper @Inject()(
                          injector: Injector,
                          wrapperView: wrapper,
                          filingDatesOpenView: filing_dates_open,
                          cyFiledLinksView: cy_filed_links,
                          genericErrorView: generic_error,
                          missedPaperFilingView: missed_paper_filing,
                          missedOnlineFilingView: missed_online_filing,
                          summInCreditNoNextPaymentView: summ_in_credit_no_next_payment,
                          summNextPaymentCreditExcessView: summ_next_payment_credit_excess
                        ) extends SaAccountSummaryPaymentLogic with SaFilingInfoLogic {

  /**
   * isBta has a default but comes before required parameters, so a positional call must still pass
   * it; only calls with named arguments can leave it out.
   */
  def renderAccountSummaryViewAndSubmittedReturnsView(saEnrolment: SaEnrolment,
                                                      view: Option[SaModel],
                                                      saPrefs: SaPreferencesModel,
                                                      isBta: Boolean = true,
                                                      submittedReturns: Option[SubmittedReturnsViewModel],
                                                      hasAnnualTaxSummary: Boolean,
                                                      paymentHistory: Either[PaymentRecordFailure.type, List[PaymentRecord]]
                                                     )
                                                     (implicit userProfile: UserProfile[_], messages: Messages): Html = {

    // The summary is always rendered with onSubpage = false here; other callers of
    // renderAccountSummary choose that flag themselves.
    val accountSummaryHtml = renderAccountSummary(saEnrolment, view, saPrefs, submittedReturns, isBta, onSubpage = false, paymentHistory)
    val whereYourTaxGoesHtml = where_your_tax_goes(hasAnnualTaxSummary)
    val submittedReturnsHtml = renderSubmittedReturns(saEnrolment, submittedReturns, isBta)

    wrapperView(saEnrolment.utr,
      summ_submitted_returns(accountSummaryHtml, whereYourTaxGoesHtml, submittedReturnsHtml), false)
  }

  def renderAccountSummary(saEnrolment: SaEnrolment, view: Option[SaModel],
                           saPrefs: SaPreferencesModel,
                           submittedReturns: Option[SubmittedReturnsViewModel],
                           isBta: Boolean = true,
                           onSubpage: Boolean,
                           paymentHistory: Either[PaymentRecordFailure.type, List[PaymentRecord]] = Right(Nil)
                          )(implicit userProfile: UserProfile[_], messages: Messages): Html = {

    // There are three outcomes: a full summary model, the SaAccountSummaryNoData marker, or
    // anything else, which includes None and renders the generic error view.
    view match {
      case Some(SaAccountSummaryModel(currentSummary, filingInfo, futureLiabilities, hostContext)) =>
        // whether the SSTTP content applies to this summary
        lazy val ssttp: Boolean = getNextPaymentFragment(currentSummary, futureLiabilities) match {
          case NextPaymentNoCreditFragment => true
          case NextPaymentCreditPartialFragment => true
          case _ => getPaymentOverdueFragment(currentSummary) == PaymentOverdueFragment
        }
        // The same ssttp flag is passed for both of the last two template arguments.
        injector.instanceOf[account_summary].apply(
          saEnrolment, Some(currentSummary), filingInfo, submittedReturns, futureLiabilities, saPrefs, isBta, hostContext,
          onSubpage, paymentHistory, ssttp, ssttp)
      // With no data, the summary, filing info, submitted returns and host context are empty and
      // futureLiabilities is Nil. The last two flags are fixed at false and true, unlike the full
      // case, which passes ssttp for both.
      case Some(SaAccountSummaryNoData) => injector.instanceOf[account_summary].apply(saEnrolment, None, None, None, Nil,
        saPrefs, isBta, None, onSubpage, paymentHistory, false, true)
      case _ => genericErrorView(saEnrolment)
    }
  }

  /**
   * Missing filing info, UpToDateFragment and FilingDatesEmpty all render nothing. The other three
   * fragments carry their data into their own views.
   */
  def selectFilingInfoFragment(saEnrolment: SaEnrolment, filingInfo: Option[SaFilingInfo])(implicit request: Request[_], messages: Messages): Html = {
    filingInfo match {
      case Some(fi) => getFilingInfoFragment(fi) match {
        case FilingInfoFragment.UpToDateFragment => emptyView
        case filingDatesOpen: FilingInfoFragment.FilingDatesOpenFragment => filingDatesOpenView(saEnrolment, filingDatesOpen)
        case missedPaperFiling: FilingInfoFragment.MissedPaperFilingFragment => missedPaperFilingView(saEnrolment, missedPaperFiling)
        case missedOnlineFiling: FilingInfoFragment.MissedOnlineFilingFragment => missedOnlineFilingView(saEnrolment, missedOnlineFiling)
        case FilingInfoFragment.FilingDatesEmpty => emptyView
      }
      case None => emptyView
    }
  }

  def renderCYFiledLinks(saEnrolment: SaEnrolment, submittedReturns: Option[SubmittedReturnsViewModel], isBta: Boolean)(implicit request: Request[_], messages: Messages): Html = submittedReturns match {
    // The guard checks that CYReturn is defined, so the .get call here always has a value to read.
    case Some(x) if x.CYReturn.isDefined => cyFiledLinksView(saEnrolment, x.CYReturn.get, isBta)
    case _ => emptyView
  }

  def selectFilePreviousYears(saEnrolment: SaEnrolment, filingInfo: Option[SaFilingInfo])
                             (implicit request: Request[_], messages: Messages, externalUrlConfig: ExternalUrlConfig): Html = {
    // getFilePreviousYearFragment is called only when filing info is present; otherwise the result
    // is emptyView.
    filingInfo.fold(emptyView) { fi =>
      injector.instanceOf[file_previous_years].apply(saEnrolment, getFilePreviousYearFragment(fi))
    }
  }

  def selectZeroBalanceFragment(accountSummary: SaAccountSummary)(implicit messages: Messages): Html =
    getZeroBalanceFragment(accountSummary) match {
      case SummaryFragment.ZeroBalanceFragment => summ_zero_balance()
      case _ => emptyView
    }

  def selectPaymentOverdueFragment(accountSummary: SaAccountSummary)(implicit messages: Messages): Html =
    getPaymentOverdueFragment(accountSummary) match {
      case SummaryFragment.PaymentOverdueFragment => summ_payment_overdue(accountSummary)
      case _ => emptyView
    }

  /**
   * The view is rendered only when amountHmrcOwe is defined and greater than zero and there are no
   * future liabilities. For example, Some(0), None, or Some(50) with any liability each give
   * emptyView.
   */
  def selectInCreditNoPaymentDueFragment(saEnrolment: SaEnrolment, accountSummary: SaAccountSummary, futureLiabilities: Seq[FutureLiability])
                                        (implicit userProfile: UserProfile[_], messages: Messages): Html =
    (for {
      credit <- accountSummary.amountHmrcOwe if credit > 0
      if futureLiabilities.isEmpty
    } yield summInCreditNoNextPaymentView(saEnrolment, accountSummary)) getOrElse emptyView

  /**
   * Unlike the other select methods, this makes no fragment check: it always renders the template,
   * even for an empty sequence.
   */
  def selectRemainingPaymentFragment(futureLiabilities: Seq[FutureLiability])(implicit messages: Messages): Html =
    summ_remaining_payments(futureLiabilities)

  def selectNextPaymentFragment(saEnrolment: SaEnrolment, accountSummary: SaAccountSummary, futureLiabilities: Seq[FutureLiability])
                               (implicit userProfile: UserProfile[_], messages: Messages): Html =
    // Only the credit-excess case uses an injected view and needs the enrolment. Any
    // non-next-payment fragment renders nothing.
    getNextPaymentFragment(accountSummary, futureLiabilities) match {
      case SummaryFragment.NextPaymentNoCreditFragment => summ_next_payment_no_credit(futureLiabilities)
      case SummaryFragment.NextPaymentCreditEqualFragment => summ_next_payment_credit_equal(accountSummary, futureLiabilities)
      case SummaryFragment.NextPaymentCreditExcessFragment => summNextPaymentCreditExcessView(saEnrolment, accountSummary, futureLiabilities)
      case SummaryFragment.NextPaymentCreditPartialFragment => summ_next_payment_credit_partial(accountSummary, futureLiabilities)
      case _ => emptyView
    }

  /**
   * Example: if the current tax year starts in 2024, the latest year to file starts in 2023 and
   * the oldest online year is 2020, so 2020 and later return true. There is no upper limit.
   */
  def canBeFiledOnline(year: Int): Boolean = {
    val startOfLatestTaxYearToFile: Int = TaxYear.current.startYear - 1
    val startOfOldestTaxYearThatCanBeFiledOnline: Int = startOfLatestTaxYearToFile - 3

    year >= startOfOldestTaxYearThatCanBeFiledOnline
  }

  def renderSubmittedReturns(saEnrolment: SaEnrolment, submittedReturns: Option[SubmittedReturnsViewModel], isBta: Boolean)
                            (implicit userProfile: UserProfile[_], messages: Messages): HtmlFormat.Appendable =
    submittedReturns
      .map(x => injector.instanceOf[submitted_returns].apply(saEnrolment, x, isBta))
      .getOrElse(emptyView)

  /**
   * Example: 2024 gives "23" + "24" = "2324". Both years must have at least two digits, because
   * substring(2) throws on a one-digit string.
   */
  def yearRangeForTaxYearEnd(taxYearEnd: Int): String = {
    val taxYearStart = (taxYearEnd - 1).toString
    taxYearStart.substring(2) + taxYearEnd.toString.substring(2)
  }

}
