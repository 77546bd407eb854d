/*
 * Checks that BtaActions.async hands its block the profile of the user signed in under the
 * request's bearer token, taken from the session or the Authorization header. It also checks that
 * a request with no token, or an unknown one, is redirected to sign-in.
 */
package auth

import akka.stream.Materializer
import auth.models.HmrcEnrolmentType
import controllers.StandInRouting
import org.scalatest.matchers.must.Matchers
import org.scalatest.wordspec.AnyWordSpec
import play.api.mvc.Results.Ok
import play.api.test.FakeRequest
import play.api.test.Helpers._

import scala.concurrent.Future

class BtaActionsSpec extends AnyWordSpec with Matchers with StandInRouting {

  private implicit lazy val mat: Materializer = app.materializer

  /**
   * The block joins four profile facts with semicolons, so one string comparison checks the
   * affinity group, the organisation flag, the CT enrolment and the merged gambling enrolment.
   */
  private lazy val action = inject[BtaActions].async { profile =>
    Future.successful(Ok(Seq(profile.userDetails.affinityGroup, profile.userDetails.isOrganisation,
      profile.ctEnrolment, profile.enrolments.hasEnrolment(HmrcEnrolmentType.MERGED_GAMBLING)).mkString(";")))
  }

  "BtaActions.async" should {
    "give the block the profile of the user put under the request's token" in {
      signIn("tok-1", "Organisation",
        """{"key": "IR-CT", "identifiers": [{"key": "UTR", "value": "1234567890"}], "state": "Activated"}""",
        """{"key": "HMRC-GTS-PBD", "identifiers": [], "state": "Activated"}""")
      val result = call(action, FakeRequest().withSession("authToken" -> "Bearer tok-1"))
      assert(status(result) == OK)
      // The true for merged gambling is expected from the HMRC-GTS-PBD enrolment, the only one
      // signed in besides IR-CT.
      assert(contentAsString(result) == "Organisation;true;Some(CtEnrolment(1234567890,true));true")
      assert(contentAsString(call(action, FakeRequest().withHeaders("Authorization" -> "Bearer tok-1"))) == contentAsString(result))
    }

    "send a request without a token, or with one the auth service does not know, to sign in" in {
      for (request <- Seq(FakeRequest(), FakeRequest().withSession("authToken" -> "Bearer nobody"))) {
        val result = call(action, request)
        assert(status(result) == SEE_OTHER)
        // redirectLocation gives an Option, so contains here compares the whole location with the
        // sign-in URL.
        assert(redirectLocation(result).contains("http://localhost:9020/sign-in"))
      }
    }
  }
}
