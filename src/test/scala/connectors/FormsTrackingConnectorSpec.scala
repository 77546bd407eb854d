/*
 * Checks that getFormTrackingCount adds the SA and CT form counts from the tracking service, and
 * gives None if either lookup fails.
 */
package connectors

import auth.models.{CtEnrolment, SaEnrolment}
import models.FormTrackingCount
import org.scalatest.matchers.must.Matchers
import org.scalatest.wordspec.AnyWordSpec

class FormsTrackingConnectorSpec extends AnyWordSpec with Matchers with StandInApp {

  private lazy val connector = inject[FormsTrackingConnector]

  private def count(sa: Option[SaEnrolment], ct: Option[CtEnrolment]) = await(connector.getFormTrackingCount(sa, ct))

  "getFormTrackingCount" must {
    "sum the SA and CT counts put, counting an absent or unactivated enrolment as zero" in {
      put("/tracking-data/count/utr/1", """{"numberOfForms":3}""")
      put("/tracking-data/count/utr/2", """{"numberOfForms":2}""")
      count(Some(SaEnrolment("1", isActivated = true)), Some(CtEnrolment("2", isActivated = true))) mustBe Some(FormTrackingCount(5))
      // With CT not activated, only the SA count of 3 remains; with no SA enrolment, only the CT
      // count of 2 remains. Both together give 3 + 2 = 5.
      count(Some(SaEnrolment("1", isActivated = true)), Some(CtEnrolment("2", isActivated = false))) mustBe Some(FormTrackingCount(3))
      count(None, Some(CtEnrolment("2", isActivated = true))) mustBe Some(FormTrackingCount(2))
    }

    "give None when either count cannot be had" in {
      put("/tracking-data/count/utr/3", "", 500)
      // utr 1 still answers 3 from the earlier test, so the None here comes from the 500 at utr 3.
      count(Some(SaEnrolment("1", isActivated = true)), Some(CtEnrolment("3", isActivated = true))) mustBe None
      count(Some(SaEnrolment("4", isActivated = true)), None) mustBe None
    }
  }
}
