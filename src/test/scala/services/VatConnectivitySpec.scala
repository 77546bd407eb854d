package services

import auth.models.VatEnrolment
import connectors.StandInApp
import models.designatorydetails.vat._
import models.manageaccount.VatCalendarData
import org.joda.time.LocalDate
import org.scalatest.matchers.must.Matchers
import org.scalatest.wordspec.AnyWordSpec
import play.api.test.FakeRequest

class VatConnectivitySpec extends AnyWordSpec with Matchers with StandInApp {

  private lazy val connectivity = inject[VatConnectivity]
  /**
   * Activated, so the calendar is fetched for it.
   */
  private val enrolment = VatEnrolment("400", isActivated = true)

  "designatoryDetails" must {
    "give the details put, and None when the VAT service fails" in {
      put("/vat/400/designatory-details", """{"name":{"traderName1":"Trader"}}""")
      // Only the trader name is put, so every other part comes back as None.
      await(connectivity.designatoryDetails(enrolment)) mustBe Some(VatDesignatoryDetails(None, None, Some(VatDesignatoryDetailsHodName(Some("Trader"), None, None))))
      put("/vat/400/designatory-details", "", 500)
      await(connectivity.designatoryDetails(enrolment)) mustBe None
    }
  }

  "vatCalendar" must {
    // vatCalendar needs a request in implicit scope.
    implicit val request = FakeRequest()

    "give an activated enrolment's calendar put, and None for an unactivated or absent enrolment" in {
      put("/vat/400/calendar",
        """{"directDebit":{"ddiEligibilityInd":true},"currentPeriods":[{"periodStartDate":"2023-01-01","periodEndDate":"2023-03-31","periodAnnAccInd":false}]}""")
      // The dates parse into Joda LocalDates, and missing period fields become None.
      await(connectivity.vatCalendar(Some(enrolment))) mustBe Some(VatCalendarData(enrolment,
        VatCalendar(VatDirectDebit(ddiEligibilityInd = true, None), List(VatCalendarPeriod(new LocalDate(2023, 1, 1), new LocalDate(2023, 3, 31), None, periodAnnAccInd = false)))))
      // Not activated, so the result is None even though a calendar is put for the same VRN.
      await(connectivity.vatCalendar(Some(enrolment.copy(isActivated = false)))) mustBe None
      await(connectivity.vatCalendar(None)) mustBe None
    }
  }
}
