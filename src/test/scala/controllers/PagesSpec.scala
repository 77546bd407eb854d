/*
 * Checks the application's simple pages through its routes, signed in as one Organisation user
 * whose token is "user". The pages are the wrong-credentials form, the remove pages, the paperless
 * notice, the session routes and the language switch. Redirects and links to other services are
 * expected on the host held in stand. Each check reads the status, body, redirect target, session
 * or cookies of one routed request.
 */
package controllers

import org.scalatest.matchers.must.Matchers
import org.scalatest.wordspec.AnyWordSpec
import play.api.test.FakeRequest
import play.api.test.Helpers._

class PagesSpec extends AnyWordSpec with Matchers with StandInRouting {

  /**
   * The host expected in links and redirects to outside services.
   */
  private val stand = "http://localhost:9020"

  /**
   * The token is registered once before any test, so every request sent with "user" is signed in.
   */
  override def beforeAll(): Unit = {
    super.beforeAll()
    signIn("user", "Organisation")
  }

  "The wrong credentials page" must {
    "offer its three answers" in {
      val result = get("/business-account/wrong-credentials", "user")
      status(result) mustBe OK
      contentAsString(result) must (include("What do you want to do?") and include("value=\"signInWithId\"") and
        include("value=\"retrieveSignInDetails\"") and include("value=\"getHelp\"") and include("service-info-user-name"))
    }

    "answer no answer with 400 and the form's error" in {
      // No form fields at all, so the required answer is missing.
      val result = post("/business-account/wrong-credentials")("user")
      status(result) mustBe BAD_REQUEST
      contentAsString(result) must include("Choose what you want to do")
    }

    "act on each answer" in {
      // The redirect for each answer. signInWithId signs out first, passing sign-in as a
      // URL-encoded continueUrl; the other two go to guidance or to the helpdesk step.
      Seq(
        "signInWithId" -> "/business-account/sso-sign-out?continueUrl=http%3A%2F%2Flocalhost%3A9020%2Fsign-in",
        "retrieveSignInDetails" -> s"$stand/guidance/retrieve-sign-in-details",
        "getHelp" -> "/business-account/wrong-credentials/contact-osh"
      ).foreach { case (answer, location) =>
        withClue(answer)(redirectLocation(post("/business-account/wrong-credentials", "wrong-credentials-rememberOldId" -> answer)("user")) mustBe Some(location))
      }
      // The helpdesk step is requested without a token and still redirects to the contact page.
      redirectLocation(get("/business-account/wrong-credentials/contact-osh")) mustBe Some(s"$stand/contact/online-services-helpdesk")
    }
  }

  "The remove pages" must {
    "say how to stop each tax, with its number to call" in {
      // Each remove-page path, paired with the tax name its text must give.
      Seq("cis" -> "the Construction Industry Scheme", "emcs" -> "the Excise Movement and Control System",
        "aeoi" -> "Automatic Exchange of Information", "ddes" -> "Duty Deferment Electronic Statements").foreach { case (tax, name) =>
        val page = contentAsString(get(s"/business-account/$tax/remove", "user"))
        // The page links the name to a contact page, and links back to manage-account for other
        // taxes.
        withClue(tax)(page must (include(s"""To stop $name, <a id="call-us" href="$stand/contact/""") and
          include("""href="/business-account/manage-account">stop other taxes and schemes</a>""")))
      }
    }
  }

  "The go paperless notice" must {
    "continue to the paperless preferences" in {
      val result = get("/business-account/go-paperless-notice", "user")
      status(result) mustBe OK
      contentAsString(result) must include(s"""id="manage-paperless-notifications" class="button" role="button" href="$stand/paperless/choose"""")
    }
  }

  "The session routes" must {
    "show the time-out page with the session cleared, and keep a session alive" in {
      val result = get("/business-account/timeout", "user")
      status(result) mustBe OK
      contentAsString(result) must include("Your session has timed out")
      // The time-out page clears the whole session, so the auth token is gone.
      session(result).isEmpty mustBe true
      status(get("/business-account/keep-alive", "user")) mustBe OK
    }

    "sign out to the continue URL, else to sign in, and send home" in {
      // The continueUrl is URL-decoded and used as the redirect, and sign-out clears the session.
      val toSurvey = get("/business-account/sso-sign-out?continueUrl=%2Fbusiness-account%2Fthank-you", "user")
      redirectLocation(toSurvey) mustBe Some("/business-account/thank-you")
      session(toSurvey).isEmpty mustBe true
      // Without a continueUrl, sign-out goes to sign-in.
      redirectLocation(get("/business-account/sso-sign-out", "user")) mustBe Some(s"$stand/sign-in")
      // The old home path redirects to /business-account, and needs no token to do so.
      redirectLocation(get("/business-account/business-tax/home")) mustBe Some("/business-account")
    }
  }

  "The language switch" must {
    "set the language and go back to the page the user came from" in {
      // Built directly because get cannot add headers; the Referer tells the switch which page to
      // go back to.
      val welsh = route(app, FakeRequest(GET, "/business-account/switch-to-welsh").withHeaders(REFERER -> "/business-account/wrong-credentials")).get
      redirectLocation(welsh) mustBe Some("/business-account/wrong-credentials")
      // The language is kept in the PLAY_LANG cookie, with cy for Welsh.
      cookies(welsh).get("PLAY_LANG").map(_.value) mustBe Some("cy")
      // There is no Referer here, so the switch falls back to /business-account.
      val english = get("/business-account/switch-to-english")
      redirectLocation(english) mustBe Some("/business-account")
      cookies(english).get("PLAY_LANG").map(_.value) mustBe Some("en")
    }
  }
}
