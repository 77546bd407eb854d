package controllers.addtaxes

import controllers.StandInRouting
import org.scalatest.matchers.must.Matchers
import org.scalatest.wordspec.AnyWordSpec
import play.api.test.Helpers._

class AddTaxesControllerSpec extends AnyWordSpec with Matchers with StandInRouting {

  private val ct = """{"key": "IR-CT", "identifiers": [{"key": "UTR", "value": "1234567890"}], "state": "Activated"}"""
  private val paye = """{"key": "IR-PAYE", "identifiers": [{"key": "TaxOfficeNumber", "value": "123"},
                       |  {"key": "TaxOfficeReference", "value": "AB456"}], "state": "Activated"}""".stripMargin

  override def beforeAll(): Unit = {
    super.beforeAll()
    signIn("individual", "Individual")
    signIn("enrolled-individual", "Individual", ct, paye)
    signIn("organisation", "Organisation")
  }

  /**
   * Collects the value of each whatDoYouWantToAdd input in page order; \s+ allows any whitespace
   * between the name and value attributes.
   */
  private def options(token: String) =
    """name="whatDoYouWantToAdd"\s+value="([^"]+)"""".r.findAllMatchIn(contentAsString(get("/business-account/add-tax", token))).map(_.group(1)).toList

  "GET /add-tax" must {
    "list the options that fit the user's enrolments and affinity group" in {
      options("individual") mustBe List("corporationTax", "selfAssessment", "employersOrIntermediaries", "vat", "sharedWorkspace", "otherTaxes")
      // Holding CT and PAYE removes corporationTax and employersOrIntermediaries from the list.
      options("enrolled-individual") mustBe List("selfAssessment", "vat", "sharedWorkspace", "otherTaxes")
      // An organisation is not offered sharedWorkspace.
      options("organisation") mustBe List("corporationTax", "selfAssessment", "employersOrIntermediaries", "vat", "otherTaxes")
      contentAsString(get("/business-account/add-tax", "organisation")) must include("PAYE for employers or intermediaries")
    }

    "send a user without a token to sign in" in {
      // Without a token there is no session, so the request is sent to sign in.
      redirectLocation(get("/business-account/add-tax")) mustBe Some("http://localhost:9020/sign-in")
    }
  }

  "POST /add-tax" must {
    "redirect to the place for the chosen option, noting that the user is not trying to reach SA" in {
      val stand = "http://localhost:9020/add-tax"
      Seq(
        ("organisation", "corporationTax", "/enrolment-management-frontend/IR-CT/enrol?continue=%2Fbusiness-registration%2Fintroduction%3Flang%3Deng"),
        ("individual", "corporationTax", s"$stand/corporation-tax"),
        ("organisation", "employersOrIntermediaries", s"$stand/employer"),
        ("individual", "employersOrIntermediaries", "/business-account/add-tax/epaye"),
        ("individual", "selfAssessment", s"$stand/self-assessment"),
        ("individual", "vat", s"$stand/vat"),
        ("individual", "sharedWorkspace", "/enrolment-management-frontend/HMRC-ECW-IND/enrol?continue=%2Fshared-workspace%3Flang%3Deng"),
        ("individual", "otherTaxes", s"$stand/other")
      ).foreach { case (user, choice, location) =>
        val result = post("/business-account/add-tax", "whatDoYouWantToAdd" -> choice)(user)
        withClue(s"$user $choice: ") {
          redirectLocation(result) mustBe Some(location)
          // Checked for every row, whatever the choice.
          session(result).get("tryingToAccessSa") mustBe Some("false")
        }
      }
    }

    "answer no choice with 400 and the options" in {
      // No choice is posted, so binding fails and the page is shown again with its options.
      val result = post("/business-account/add-tax")("individual")
      status(result) mustBe BAD_REQUEST
      contentAsString(result) must (include("Choose what you want to add") and include("value=\"otherTaxes\""))
    }
  }

  "GET /add-tax/epaye" must {
    "tell an individual that PAYE for employers needs an organisation account" in {
      val result = get("/business-account/add-tax/epaye", "individual")
      status(result) mustBe OK
      contentAsString(result) must (include("You are signed in with an individual account.") and
        include("PAYE for employers can only be added to an organisation account."))
    }
  }

  "GET /partial/service-info" must {
    "show the service-info bar for the signed-in user" in {
      val result = get("/business-account/partial/service-info", "organisation")
      status(result) mustBe OK
      contentAsString(result) must (include("""<span id="service-info-user-name">Ann Smith</span>""") and include("""href="/business-account""""))
    }
  }
}
