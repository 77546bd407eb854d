/*
 * Exercises SaHelper's Self Assessment rendering: the account summary in its overdue, upcoming,
 * credit and no-data cases, filing-info fragments, earlier-year filing links and submitted
 * returns. It also checks NextPayment's arithmetic. Every render uses one activated SA enrolment
 * with UTR 1234567890, paperless preferences and an organisation profile with no enrolments, then
 * searches the HTML for ids, amounts and links. Due dates are LocalDate.now plus an offset, so day
 * counts stay fixed while the printed dates follow the run day.
 */
package services.local.deprecated.viewhelpers

import java.util.Locale

import auth.models._
import models._
import models.designatorydetails.sa._
import models.sa.FilingInfoFragment._
import models.viewmodels.{SubmittedReturnViewModel, SubmittedReturnsViewModel}
import org.joda.time.LocalDate
import org.scalatest.matchers.must.Matchers
import org.scalatest.wordspec.AnyWordSpec
import org.scalatestplus.play.guice.GuiceOneAppPerSuite
import play.api.i18n.{Messages, MessagesApi}
import play.api.test.FakeRequest
import services.local.deprecated.viewhelpers.sa.NextPayment
import uk.gov.hmrc.auth.core.{AffinityGroup, ConfidenceLevel, User}
import uk.gov.hmrc.http.HeaderCarrier
import uk.gov.hmrc.time.{TaxYear => CurrentTaxYear}

class SaHelperSpec extends AnyWordSpec with Matchers with GuiceOneAppPerSuite {

  private lazy val saHelper = app.injector.instanceOf[SaHelper]
  private implicit lazy val messages: Messages = app.injector.instanceOf[MessagesApi].preferred(FakeRequest())
  /**
   * An organisation profile at confidence level 50 with an empty enrolment set fills the implicit
   * parameters the views take.
   */
  private implicit lazy val userProfile: UserProfile[_] = new UserProfile(Authority(None, None, None),
    UserDetails(None, None, AffinityGroup.Organisation, User, None, None, ConfidenceLevel(50)), Enrolments(Set.empty), HeaderCarrier(), FakeRequest())
  private val saEnrolment = SaEnrolment("1234567890", isActivated = true)
  private val prefs = SaPreferencesModel(paperless = true)

  private def inDays(days: Int) = LocalDate.now.plusDays(days)
  /**
   * Formats a date as the page does, e.g. 31 January 2026, with English month names whatever the
   * JVM locale is.
   */
  private def shown(date: LocalDate) = date.toString("d MMMM yyyy", Locale.ENGLISH)
  private def liability(code: String, amount: BigDecimal, due: LocalDate) = FutureLiability(code, amount, due, TaxYear(2024, 2025))
  // 150 due in 30 days (a payment on account and a balancing payment), then 100 in 200 days.
  private val liabilities = Seq(
    liability(FutureLiability.FirstPaymentOnAccount, 100, inDays(30)),
    liability(FutureLiability.BalancingPayment, 50, inDays(30)),
    liability(FutureLiability.SecondPaymentOnAccount, 100, inDays(200)))

  /**
   * AmountDue's flag comes from due > 0, so summary(250, ...) is overdue and summary(0, ...) is
   * not.
   */
  private def summary(due: BigDecimal, credit: Option[BigDecimal], futureLiabilities: Seq[FutureLiability] = liabilities): String =
    saHelper.renderAccountSummary(saEnrolment,
      Some(SaAccountSummaryModel(SaAccountSummary(Some(AmountDue(due, due > 0)), None, credit), None, futureLiabilities, None)),
      prefs, None, onSubpage = false).body

  "renderAccountSummary" must {
    "show an overdue payment with the pay-in-instalments button" in {
      // With Nil there is no upcoming payment, so the page is only about the overdue 250.
      val html = summary(250, Some(0), Nil)
      html must include("£250.00")
      html must include("overdue")
      html must include("sa-pay-in-installments-link")
      html must not include "sa-payment-nothing-due"
    }

    "show the next payment with its days left, bills and the later payments when there is no credit" in {
      // The two liabilities due in 30 days are itemised under one total, and the one due in 200
      // days is shown as a later payment of 100.
      val html = summary(0, None)
      html must include(s"""You need to pay <span class="bold-small">£150.00</span> by ${shown(inDays(30))}.""")
      html must include("30 days left")
      html must include("First payment on account for 2024 to 2025")
      html must include("Balancing payment for 2024 to 2025")
      html must include(s"""You need to pay <span class="bold-small">£100.00</span> by ${shown(inDays(200))}.""")
      html must include("reduce-payments")
      html must include("sa-pay-in-installments-link")
    }

    "show how credit meets the next payment" in {
      // Credit of 150 exactly meets the 150 due, so no instalment link is offered.
      val equal = summary(0, Some(150))
      equal must include("sa-credit-equal")
      equal must not include "sa-pay-in-installments-link"

      // Credit of 200 less the 150 due leaves 50 in credit, with a repayment link built from the
      // UTR.
      val excess = summary(0, Some(200))
      excess must include("sa-credit-excess")
      excess must include("<span class=\"bold-small\">£50.00</span> in credit")
      excess must include("/self-assessment/ind/1234567890/account/repayment")

      // Credit of 100 against 150 leaves 50 to pay, so the instalment link comes back.
      val partial = summary(0, Some(100))
      partial must include("sa-credit-partial")
      partial must include("You need to pay <span class=\"bold-small\">£50.00</span>")
      partial must include("sa-pay-in-installments-link")
    }

    "show credit with no payment coming up, and nothing to pay for a zero balance" in {
      // With no upcoming payment the whole credit of 80 is shown. Zero credit with zero due means
      // nothing to pay.
      summary(0, Some(80), Nil) must include("You are <span class=\"bold-small\">£80.00</span> in credit.")
      val zero = summary(0, Some(0), Nil)
      zero must include("sa-payment-nothing-due")
      zero must not include "sa-pay-in-installments-link"
    }

    "show the guidance on instalments without data, and the error without a model" in {
      // SaAccountSummaryNoData gives guidance without the instalment link, while no model at all
      // gives the generic error.
      val noData = saHelper.renderAccountSummary(saEnrolment, Some(SaAccountSummaryNoData), prefs, None, onSubpage = false).body
      noData must include("sa-ssttp-guidance")
      noData must not include "sa-pay-in-installments-link"
      saHelper.renderAccountSummary(saEnrolment, None, prefs, None, onSubpage = false).body must include("sa-generic-error")
    }
  }

  "the filing info" must {
    val year = 2024
    def filingInfo(entries: SaFilingInfoEntry*) = SaFilingInfo(SaUtr("1234567890"), Some(year), entries)
    val online = new LocalDate(2026, 1, 31)
    // All these entries are for the info's own year 2024, with online date 31 January 2026 and
    // paper date 31 October 2025. The 5 in missedPaper renders as 5 days left below.
    val open = filingInfo(SaFilingInfoEntry(year, FilingKeys.AllCurrentFilingDatesOpen, Some(SaFilingDates(online, Some(new LocalDate(2025, 10, 31)), None))))
    val missedPaper = filingInfo(SaFilingInfoEntry(year, FilingKeys.MissedPaperFiling, Some(SaFilingDates(online, None, Some(5)))))
    val missedOnline = filingInfo(SaFilingInfoEntry(year, FilingKeys.MissedOnlineFiling))

    "give the fragment of the most recent year's entry" in {
      // Year 2024 becomes 2024 to 2025, and the fragment takes the paper date before the online
      // date.
      saHelper.getFilingInfoFragment(open) mustBe FilingDatesOpenFragment(2024, 2025, new LocalDate(2025, 10, 31), online)
      saHelper.getFilingInfoFragment(missedPaper) mustBe MissedPaperFilingFragment(2024, 2025, online, 5)
      saHelper.getFilingInfoFragment(missedOnline) mustBe MissedOnlineFilingFragment(2024, 2025)
      saHelper.getFilingInfoFragment(filingInfo(SaFilingInfoEntry(year, FilingKeys.UpToDate))) mustBe UpToDateFragment
      // An entry for 2023 while the info's year is 2024 gives FilingDatesEmpty.
      saHelper.getFilingInfoFragment(filingInfo(SaFilingInfoEntry(year - 1, FilingKeys.MissedOnlineFiling))) mustBe FilingDatesEmpty
    }

    "render each fragment" in {
      val openHtml = saHelper.selectFilingInfoFragment(saEnrolment, Some(open)).body
      openHtml must include("sa-filing-dates-open")
      openHtml must include("Complete it online by 31 January 2026.")
      val paperHtml = saHelper.selectFilingInfoFragment(saEnrolment, Some(missedPaper)).body
      paperHtml must include("sa-missed-paper-filing")
      paperHtml must include("5 days left")
      val onlineHtml = saHelper.selectFilingInfoFragment(saEnrolment, Some(missedOnline)).body
      onlineHtml must include("Your 2024 to 2025 tax return is late.")
      onlineHtml must include("penalties-2024-2025")
      // Up-to-date info and absent info both render as an empty string.
      saHelper.selectFilingInfoFragment(saEnrolment, Some(filingInfo(SaFilingInfoEntry(year, FilingKeys.UpToDate)))).body mustBe ""
      saHelper.selectFilingInfoFragment(saEnrolment, None).body mustBe ""
    }

    "link earlier years online while they can be filed online, else to paper returns" in {
      implicit val urls: configs.ExternalUrlConfig = app.injector.instanceOf[configs.ExternalUrlConfig]
      // latest is the tax year before the current one by the clock, so the expected links move
      // with the run date.
      val latest = CurrentTaxYear.current.startYear - 1
      val html = saHelper.selectFilePreviousYears(saEnrolment, Some(filingInfo(
        SaFilingInfoEntry(latest, FilingKeys.FilePreviousYear), SaFilingInfoEntry(latest - 4, FilingKeys.FilePreviousYear)))).body
      // The recent year links to the online return through its end-year code. The year four
      // earlier gets paper-return guidance instead.
      html must include(s"/self-assessment-file/${TaxYearCodeOf(latest + 1)}/ind/1234567890/return")
      html must include(s"Send a paper return for ${latest - 4} to ${latest - 3}")
      html must include("/guidance/self-assessment-paper-returns")
    }
  }

  /**
   * Turns a tax year's end year, as latest + 1 above, into its portal code.
   */
  private def TaxYearCodeOf(end: Int) = configs.portal.TaxYearCode(end).code

  "NextPayment" must {
    "sum the earliest due date's liabilities and count the days left to it" in {
      // 100 and 50 both fall due in 30 days, giving 150 with 30 days left. The later payment in
      // 200 days does not show its days left.
      val next = NextPayment.nextPayment(liabilities)
      next.totalAmount mustBe BigDecimal(150)
      next.daysLeft mustBe 30
      NextPayment.showDaysLeft(next) mustBe true
      NextPayment.showDaysLeft(NextPayment.getRemainingPayments(liabilities).head) mustBe false
    }

    "give what is left to pay, or left in credit, after the credit" in {
      val next = NextPayment.nextPayment(liabilities)
      def owing(credit: BigDecimal) = SaAccountSummary(None, None, Some(credit))
      // Against the 150 due, credit of 30 leaves 120 to pay. Credit of 200 leaves nothing to pay
      // and 50 in credit.
      NextPayment.remainingLiability(next, owing(30)) mustBe BigDecimal(120)
      NextPayment.remainingLiability(next, owing(200)) mustBe BigDecimal(0)
      NextPayment.remainingCredit(next, owing(200)) mustBe BigDecimal(50)
    }
  }

  "the submitted returns" must {
    val latest = SubmittedReturnViewModel(2023, 2024, canAmend = true, canGetSa302 = true)
    val older = SubmittedReturnViewModel(2022, 2023, canAmend = false, canGetSa302 = false)

    "list the latest return with its links, the others behind a toggle" in {
      // latest can be amended and has an SA302, so both links appear. older has neither, so there
      // is no amend-2023 id, and it sits behind the toggle.
      val html = saHelper.renderSubmittedReturns(saEnrolment, Some(SubmittedReturnsViewModel(None, Some(latest), Seq(older))), isBta = true).body
      html must include("6 April 2023 to 5 April 2024")
      html must include("/self-assessment-file/2324/ind/1234567890/return/amend")
      html must include("self-assessment/get-sa302-tax-calculation?year=2024")
      html must include("more-submitted-returns-toggle")
      html must include("tax-year-2023")
      html must not include "amend-2023"
      // With isBta false, the SA302 link goes to the personal account route for the return's end
      // year.
      saHelper.renderSubmittedReturns(saEnrolment, Some(SubmittedReturnsViewModel(None, Some(latest), Nil)), isBta = false).body must
        include("/personal-account/self-assessment/sa302/2024")
    }

    "say when no return has been sent" in {
      saHelper.renderSubmittedReturns(saEnrolment, Some(SubmittedReturnsViewModel(None, None, Nil)), isBta = true).body must
        include("You have not sent any returns online.")
    }

    "be rendered with the account summary in the SA section" in {
      // Zero due, zero credit and no liabilities give the nothing-due message, and
      // hasAnnualTaxSummary adds the where-your-tax-goes link.
      val html = saHelper.renderAccountSummaryViewAndSubmittedReturnsView(saEnrolment,
        Some(SaAccountSummaryModel(SaAccountSummary(Some(AmountDue(0, false)), None, Some(0)), None, Nil, None)), prefs,
        submittedReturns = Some(SubmittedReturnsViewModel(Some(latest), Some(latest), Nil)), hasAnnualTaxSummary = true, paymentHistory = Right(Nil)).body
      html must include("section-sa")
      html must include("1234567890")
      html must include("sa-payment-nothing-due")
      html must include("You have sent your 2023 to 2024 tax return.")
      html must include("where-your-tax-goes")
      html must include("tax-year-2024")
    }
  }
}
