package controllers

import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import java.util.Base64
import java.util.zip.GZIPOutputStream

import configs.QueryParamCrypto
import org.scalatest.concurrent.Eventually
import org.scalatest.matchers.must.Matchers
import org.scalatest.wordspec.AnyWordSpec
import play.api.libs.json.{JsObject, Json}
import play.api.test.Helpers._
import uk.gov.hmrc.crypto.{AesGcmCrypto, Encrypter, PlainText}

class ExitSurveyControllerSpec extends AnyWordSpec with Matchers with StandInRouting with Eventually {

  /**
   * One user's survey params, setting the taxes, session id and origin that the page tests look
   * for; stripMargin removes the | margin so the text stays valid JSON.
   */
  private val params =
    """{"hasMessages": true, "enrolledTaxes": ["IR-SA", "IR-CT"], "activatedTaxes": ["IR-SA"],
      | "usersSessionId": "session-1", "exitSurveyOrigin": "bta-home"}""".stripMargin

  /** JSON made into survey params the way the link's maker does: gzip, encrypt, Base64. */
  private def encode(json: String, encrypter: Encrypter): String = {
    val bytes = new ByteArrayOutputStream()
    // The gzip stream writes its compressed output into bytes.
    val gzip = new GZIPOutputStream(bytes)
    gzip.write(json.getBytes("UTF-8"))
    // close must come before toByteArray, because it flushes the last compressed block and the
    // gzip trailer; without them the bytes would not inflate.
    gzip.close()
    val base64 = Base64.getEncoder
    // The gzip bytes are Base64-encoded to text, and that text is what gets encrypted.
    val crypted = encrypter.encrypt(PlainText(base64.encodeToString(bytes.toByteArray))).value
    // The ciphertext is Base64-encoded again and then URL-encoded, so it survives as the params
    // query value.
    URLEncoder.encode(base64.encodeToString(crypted.getBytes("UTF-8")), "UTF-8")
  }

  /**
   * Matches the name and value attributes of a hidden input, so a value of "" shows that a field
   * is present but empty.
   */
  private def hidden(name: String, value: String) = s"""name="$name" value="$value""""

  "GET /survey-with-params" must {
    "show the survey with the taxes, session id and origin that the params carry" in {
      // Encrypts with the application's own QueryParamCrypto so the controller can decrypt. The
      // page must list each tax by index, carry the session id and origin, and show the howEasy
      // and whyGiveScore questions.
      val page = contentAsString(get(s"/business-account/survey-with-params?params=${encode(params, app.injector.instanceOf[QueryParamCrypto].underlying)}"))
      Seq(hidden("enrolledTaxes[0]", "IR-SA"), hidden("enrolledTaxes[1]", "IR-CT"), hidden("activatedTaxes[0]", "IR-SA"),
        hidden("sessionId", "session-1"), hidden("surveyOrigin", "bta-home"), "name=\"howEasy\"", "name=\"whyGiveScore\"")
        .foreach(page must include(_))
    }

    "show the survey with empty params when they do not decrypt with the key" in {
      // A key built here rather than the application's, so the params do not decrypt.
      val otherKey = Base64.getEncoder.encodeToString(Array.fill[Byte](32)(7))
      val result = get(s"/business-account/survey-with-params?params=${encode(params, new AesGcmCrypto(otherKey))}")
      status(result) mustBe OK
      // A failed decrypt is not an error: the page still renders with an empty sessionId and no
      // tax fields.
      contentAsString(result) must (include(hidden("sessionId", "")) and not include "enrolledTaxes[0]")
    }
  }

  "POST /submit-survey" must {
    // The hidden fields that the survey page posts back; the indexed names bind as lists.
    val taxes = Seq("enrolledTaxes[0]" -> "IR-SA", "enrolledTaxes[1]" -> "IR-CT", "activatedTaxes[0]" -> "IR-SA",
      "sessionId" -> "session-1", "surveyOrigin" -> "bta-home")

    "audit one BizTaxSurvey event with the answers and go to the thank-you page" in {
      // Posted without a token, so there is no session, and only some of the questions are
      // answered.
      val result = post("/business-account/submit-survey", taxes ++ Seq("visitReason" -> "other", "visitReasonOther" -> "to look",
        "ableToDo" -> "partly", "howEasy" -> "4", "overall" -> "5"): _*)()
      // Success is a redirect to thank-you. The audit detail joins each tax list with commas and
      // records each unanswered question as the text None.
      redirectLocation(result) mustBe Some("/business-account/thank-you")
      // The match throws until exactly one event has been posted, and eventually retries until
      // then; a second event would therefore fail the test too.
      val event = eventually(Json.parse(posted("/write/audit")).as[List[JsObject]] match { case List(e) => e })
      (event \ "auditType").as[String] mustBe "BizTaxSurvey"
      (event \ "detail").as[Map[String, String]] mustBe Map("enrolledTaxes" -> "IR-SA,IR-CT", "activatedTaxes" -> "IR-SA",
        "saEmailReminders" -> "None", "saEmailRemindersWhyNot" -> "None", "saSignUpDifficulty" -> "None",
        "signUpImprovementSuggestions" -> "None", "visitReason" -> "other", "visitReasonOther" -> "to look",
        "ableToDo" -> "partly", "howEasy" -> "4", "overall" -> "5", "whyGiveScore" -> "None", "surveyOrigin" -> "bta-home")
      // The tags carry the posted sessionId as X-Session-ID, and user-contact-for-feedback is
      // false for this submission.
      val tags = (event \ "tags").as[Map[String, String]]
      tags("X-Session-ID") mustBe "session-1"
      tags("user-contact-for-feedback") mustBe "false"
    }

    "answer an invalid survey with 400 and the page keeping its taxes" in {
      // A howEasy of 9 is outside the accepted answers, so binding fails. The 400 page must still
      // keep the posted taxes in its hidden fields and show the error.
      val result = post("/business-account/submit-survey", taxes :+ ("howEasy" -> "9"): _*)()
      status(result) mustBe BAD_REQUEST
      Seq(hidden("enrolledTaxes[1]", "IR-CT"), hidden("activatedTaxes[0]", "IR-SA"), "Choose one of the answers given")
        .foreach(contentAsString(result) must include(_))
    }
  }

  "GET /thank-you" must {
    "show the thank-you page" in {
      val result = get("/business-account/thank-you")
      status(result) mustBe OK
      // The page links to sign-in on localhost:9020, the same host the other specs expect for
      // sign-in.
      contentAsString(result) must (include("We will use your feedback") and include("http://localhost:9020/sign-in"))
    }
  }
}
