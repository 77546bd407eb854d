/*
 * Checks the stop-access page and form for an Organisation user holding AWRS, DDES and SA
 * enrolments. Only enrolments whose access can be stopped are offered, so SA is left out. A valid
 * choice redirects to that enrolment's guidance, and a missing choice gives 400 with the same
 * options.
 */
package controllers.manageaccount.stopaccess

import controllers.StandInRouting
import org.scalatest.matchers.must.Matchers
import org.scalatest.wordspec.AnyWordSpec
import play.api.test.Helpers._

class StopAccessControllerSpec extends AnyWordSpec with Matchers with StandInRouting {

  /**
   * An activated enrolment with one identifier; only its key differs between the three.
   */
  private def enrolment(key: String) = s"""{"key": "$key", "identifiers": [{"key": "Ref", "value": "1"}], "state": "Activated"}"""

  override def beforeAll(): Unit = {
    super.beforeAll()
    signIn("user", "Organisation", enrolment("HMRC-AWRS-ORG"), enrolment("HMCE-DDES"), enrolment("IR-SA"))
  }

  /**
   * Returns a Set, since only which options appear is checked, not their order.
   */
  private def options(html: String) =
    """name="manage-users-whatDoYouWantToStopAccessTo"\s+value="([^"]+)"""".r.findAllMatchIn(html).map(_.group(1)).toSet

  "GET /manage-account/stop-access" must {
    "offer the user's enrolments whose access can be stopped" in {
      val result = get("/business-account/manage-account/stop-access", "user")
      status(result) mustBe OK
      options(contentAsString(result)) mustBe Set("HMRC-AWRS-ORG", "HMCE-DDES")
      contentAsString(result) must include("Alcohol Wholesaler Registration Scheme")
    }
  }

  "POST /manage-account/stop-access" must {
    "go to where the chosen enrolment's access is stopped" in {
      redirectLocation(post("/business-account/manage-account/stop-access", "manage-users-whatDoYouWantToStopAccessTo" -> "HMRC-AWRS-ORG")("user")) mustBe
        Some("http://localhost:9020/guidance/stop-awrs")
    }

    "answer no choice with 400, the error and the options" in {
      val result = post("/business-account/manage-account/stop-access")("user")
      status(result) mustBe BAD_REQUEST
      contentAsString(result) must include("Choose an option")
      // The error page rebuilds the options from the user's enrolments.
      options(contentAsString(result)) mustBe Set("HMRC-AWRS-ORG", "HMCE-DDES")
    }
  }
}
