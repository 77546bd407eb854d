/*
 * Checks which manage-account link DeregisterUrlService and StopAccessUrlService choose from the
 * enrolments in a user profile that BtaActions really builds. Each userWith call signs in under
 * its own token and runs an action that captures the profile it is given. It then returns that
 * profile, so each case is independent of the others. The tests show no link when no relevant
 * enrolment is held and a shared chooser path for several. A single enrolment gets its own URL,
 * either absolute on standInBase or relative.
 */
package services.local

import auth.BtaActions
import auth.models.{Enrolment, EnrolmentIdentifier, EnrolmentState, UserProfile}
import auth.models.HmrcEnrolmentType._
import controllers.StandInRouting
import org.scalatest.matchers.must.Matchers
import org.scalatest.wordspec.AnyWordSpec
import play.api.mvc.Results.Ok
import play.api.test.FakeRequest

import scala.concurrent.Future

class ManageAccountUrlServicesSpec extends AnyWordSpec with Matchers with StandInRouting {

  /** The profile that BtaActions builds for a user put to the auth stand-in with these activated enrolment keys. */
  private def userWith(keys: String*): UserProfile[_] = {
    // The token is built from the keys, e.g. IR-SA and IR-CT give tok-IR-SA-IR-CT and no keys give
    // tok-, so each key set signs in as a separate user.
    val token = keys.mkString("tok-", "-", "")
    // Every key becomes one activated enrolment with identifier ID set to 123, which is where the
    // 123 in the MOSS and machine games duty URLs below comes from.
    signIn(token, "Organisation", keys.map(k => s"""{"key":"$k","identifiers":[{"key":"ID","value":"123"}],"state":"Activated"}"""): _*)
    var profile: Option[UserProfile[_]] = None
    // The action body stores the profile and answers Ok. await blocks until the action has run, so
    // profile is filled in before get. If the body is never reached, profile.get throws
    // NoSuchElementException and the test fails.
    await(app.injector.instanceOf[BtaActions].async { p => profile = Some(p); Future.successful(Ok) }
      .apply(FakeRequest().withSession("authToken" -> s"Bearer $token")))
    profile.get
  }

  private val standInBase = "http://localhost:9020"

  "DeregisterUrlService" must {
    lazy val service = app.injector.instanceOf[DeregisterUrlService]

    "give no link without a deregisterable enrolment, the chooser page for several, and each enrolment's own page for one" in {
      service.findUrlForUser(userWith()) mustBe None
      service.findUrlForUser(userWith("IR-SA", "IR-CT")) mustBe Some("/business-account/manage-account/deregister")
      Seq(
        "HMRC-MTD-VAT" -> s"$standInBase/vat/account/cancel",
        "IR-PAYE" -> s"$standInBase/business-account/epaye/remove",
        "IR-SA" -> "/business-account/self-assessment/stop",
        "HMCE-VATDEC-ORG" -> s"$standInBase/vat/deregister",
        "IR-CT" -> "/business-account/manage-account/deregister/ct",
        "HMCE-RO" -> s"$standInBase/guidance/stop-rebated-oils",
        "HMRC-PSA-ORG" -> s"$standInBase/guidance/stop-pension-scheme-administrator",
        "HMRC-CIS-ORG" -> "/business-account/cis/remove",
        "HMRC-CHAR-ORG" -> s"$standInBase/guidance/stop-charities",
        "HMRC-MOSSNU-ORG" -> "/moss/org/123/deregister?lang=eng",
        "HMRC-MOSSU-ORG" -> "/moss/org/123/deregister?lang=eng",
        "HMRC-MGD-ORG" -> "/machine-games-duty/org/123/deregister?lang=eng"
      ).foreach { case (key, url) => withClue(key)(service.findUrlForUser(userWith(key)) mustBe Some(url)) }
    }

    "send a user with one gambling duty to the shared gambling page, and give other keys none" in {
      Seq("HMRC-GTS-GBD", "HMRC-GTS-PBD", "HMRC-GTS-RGD").map(k => service.findUrlForUser(userWith(k))) mustBe
        Seq.fill(3)(Some(s"$standInBase/guidance/stop-gambling-tax"))
      implicit val request: FakeRequest[_] = FakeRequest()
      // MTD_IT is checked through findUrlForEnrolment directly, which needs an implicit request,
      // and it has no deregistration link.
      service.findUrlForEnrolment(Enrolment(MTD_IT, Seq(EnrolmentIdentifier("ID", "1")), EnrolmentState.Activated)) mustBe None
    }
  }

  "StopAccessUrlService" must {
    lazy val service = app.injector.instanceOf[StopAccessUrlService]

    "give no link without an access-stoppable enrolment or for EBTI alone, the stop-access page for several, and each one's own link for one" in {
      service.findUrlForUser(userWith()) mustBe None
      // HMCE-EBTI-ORG alone yields no link, yet it still counts towards holding several, since
      // with HMRC-AWRS-ORG the stop-access chooser page is returned.
      service.findUrlForUser(userWith("HMCE-EBTI-ORG")) mustBe None
      service.findUrlForUser(userWith("HMCE-EBTI-ORG", "HMRC-AWRS-ORG")) mustBe Some("/business-account/manage-account/stop-access")
      Seq(
        "HMRC-AWRS-ORG" -> s"$standInBase/guidance/stop-awrs",
        "HMCE-ATWD-ORG" -> s"$standInBase/customs/atwd/deenrol",
        "HMRC-EMCS-ORG" -> s"$standInBase/customs/emcs/deenrol",
        "HMRC-FATCA-ORG" -> "/enrolment-management-frontend/HMRC-FATCA-ORG/remove-access?continue=%2Fbusiness-account"
      ).foreach { case (key, url) => withClue(key)(service.findUrlForUser(userWith(key)) mustBe Some(url)) }
    }
  }
}
