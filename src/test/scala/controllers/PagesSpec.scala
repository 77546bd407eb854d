package controllers

import org.scalatest.matchers.must.Matchers
import org.scalatest.wordspec.AnyWordSpec
import play.api.test.FakeRequest
import play.api.test.Helpers._

class PagesSpec extends AnyWordSpec with Matchers with StandInRouting {

  private val stand = "http://localhost:9020"

  override def beforeAll(): Unit = {
    super.beforeAll()
    signIn("user", "Organisation")
  }

  "The wrong credentials page" must {
    "offer its three answers" in {
      val result = get("/wrong-credentials", "user")
      status(result) mustBe OK
      contentAsString(result) must (include("What do you want to do?") and include("value=\"signInWithId\"") and
        include("value=\"retrieveSignInDetails\"") and include("value=\"getHelp\"") and include("service-info-user-name"))
    }

    "answer no answer with 400 and the form's error" in {
      val result = post("/wrong-credentials")("user")
      status(result) mustBe BAD_REQUEST
      contentAsString(result) must include("Choose what you want to do")
    }

    "act on each answer" in {
      Seq(
        "signInWithId" -> "/sso-sign-out?continueUrl=http%3A%2F%2Flocalhost%3A9020%2Fsign-in",
        "retrieveSignInDetails" -> s"$stand/guidance/retrieve-sign-in-details",
        "getHelp" -> "/wrong-credentials/contact-osh"
      ).foreach { case (answer, location) =>
        withClue(answer)(redirectLocation(post("/wrong-credentials", "wrong-credentials-rememberOldId" -> answer)("user")) mustBe Some(location))
      }
      redirectLocation(get("/wrong-credentials/contact-osh")) mustBe Some(s"$stand/contact/online-services-helpdesk")
    }
  }

  "The remove pages" must {
    "say how to stop each tax, with its number to call" in {
      Seq("cis" -> "the Construction Industry Scheme", "emcs" -> "the Excise Movement and Control System",
        "aeoi" -> "Automatic Exchange of Information", "ddes" -> "Duty Deferment Electronic Statements").foreach { case (tax, name) =>
        val page = contentAsString(get(s"/$tax/remove", "user"))
        withClue(tax)(page must (include(s"""To stop $name, <a id="call-us" href="$stand/contact/""") and
          include("""href="/manage-account">stop other taxes and schemes</a>""")))
      }
    }
  }

  "The go paperless notice" must {
    "continue to the paperless preferences" in {
      val result = get("/go-paperless-notice", "user")
      status(result) mustBe OK
      contentAsString(result) must include(s"""id="manage-paperless-notifications" class="button" role="button" href="$stand/paperless/choose"""")
    }
  }

  "The session routes" must {
    "show the time-out page with the session cleared, and keep a session alive" in {
      val result = get("/timeout", "user")
      status(result) mustBe OK
      contentAsString(result) must include("Your session has timed out")
      session(result).isEmpty mustBe true
      status(get("/keep-alive", "user")) mustBe OK
    }

    "sign out to the continue URL, else to sign in, and send home" in {
      val toSurvey = get("/sso-sign-out?continueUrl=%2Fthank-you", "user")
      redirectLocation(toSurvey) mustBe Some("/thank-you")
      session(toSurvey).isEmpty mustBe true
      redirectLocation(get("/sso-sign-out", "user")) mustBe Some(s"$stand/sign-in")
      redirectLocation(get("/business-tax/home")) mustBe Some("/")
    }
  }

  "The language switch" must {
    "set the language and go back to the page the user came from" in {
      val welsh = route(app, FakeRequest(GET, "/switch-to-welsh").withHeaders(REFERER -> "/wrong-credentials")).get
      redirectLocation(welsh) mustBe Some("/wrong-credentials")
      cookies(welsh).get("PLAY_LANG").map(_.value) mustBe Some("cy")
      val english = get("/switch-to-english")
      redirectLocation(english) mustBe Some("/")
      cookies(english).get("PLAY_LANG").map(_.value) mustBe Some("en")
    }
  }
}
