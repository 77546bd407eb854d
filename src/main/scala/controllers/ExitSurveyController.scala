/*
 * Shows an exit survey page whose starting values arrive as one query string, and audits the
 * completed survey. onPageLoad turns that string into SurveyParams by Base64-decoding, decrypting
 * and decompressing it, then parsing JSON. It renders the form with empty params when decryption
 * fails or the JSON doesn't match. submitExitSurvey binds the posted form: errors re-render the
 * page with params rebuilt from the raw submitted data, while valid answers go through
 * questionnaireFormDataToMap and auditEvent into a DataEvent that is sent before redirecting to
 * the thank-you page.
 */
package controllers

import auth.BtaActions
import configs.{ExternalUrlConfig, QueryParamCrypto}
import forms.ExitSurveyFormKeys._
import forms._
import javax.inject.{Inject, Singleton}
import models.forms.ExitSurveyFormModel
import models.viewmodels.SurveyParams
import play.api.Logging
import play.api.i18n.I18nSupport
import play.api.libs.json.{Json, Reads}
import play.api.mvc.{AnyContent, Action, MessagesControllerComponents, Request}
import uk.gov.hmrc.http.{HeaderCarrier, HeaderNames}
import uk.gov.hmrc.play.audit.http.connector.AuditConnector
import uk.gov.hmrc.play.audit.model.DataEvent
import uk.gov.hmrc.play.bootstrap.frontend.controller.FrontendController
import utils.{CompressionUtils, EncodingUtils, EncryptionUtils}

import scala.concurrent.ExecutionContext

@Singleton
class ExitSurveyController @Inject()(val exitSurveyForm: ExitSurveyForm,
                                     crypto: QueryParamCrypto,
                                     val action: BtaActions,
                                     val auditConnector: AuditConnector,
                                     implicit val externalUrlConfig: ExternalUrlConfig,
                                     thankYouView: views.html.survey_thankyou,
                                     exitSurveyView: views.html.exit_survey,
                                     cc: MessagesControllerComponents)
                                      extends FrontendController(cc) with I18nSupport with Logging{

  implicit val ec: ExecutionContext = controllerComponents.executionContext

  /**
   * Macro-derived JSON reader; the payload's field names must match SurveyParams' parameters or
   * asOpt below yields None.
   */
  implicit val surveyParamsReader: Reads[SurveyParams] = Json.reads[SurveyParams]

  def thankyou: Action[AnyContent] = Action { implicit request =>
      Ok(thankYouView.apply)
  }

  def onPageLoad(params: String): Action[AnyContent] = Action { implicit request =>
    // Fallback used when the params can't be read: no messages, no taxes, and an empty session id
    // and origin.
    val emptyParams = SurveyParams(false, Nil, Nil, "", "")

    try {
      // The steps undo the encoding in reverse order: Base64 text to bytes, decrypt with the
      // injected crypto, then decompress to the JSON string.
      val decompressedParams = CompressionUtils.decompress(EncryptionUtils.decrypt(crypto.underlying, EncodingUtils.decodeBase64(params)))
      // Well-formed JSON that doesn't fit SurveyParams is not treated as an error here; the page
      // quietly renders with emptyParams.
      val surveyParams = Json.fromJson[SurveyParams](Json.parse(decompressedParams)).asOpt.getOrElse(emptyParams)
      Ok(exitSurveyView(exitSurveyForm.form(request2Messages), exitSurveyForm, surveyParams))
    } catch {
      // A decrypt failure, such as from an altered link, still shows the survey with status 200
      // and only logs the referer.
      case _: SecurityException =>
        logger.warn(s"[ExitSurveyController][onPageLoad] Failed to decrypt params when calling from ${request.headers.get("referer")}")
        Ok(exitSurveyView(exitSurveyForm.form(request2Messages), exitSurveyForm, emptyParams))
    }
  }

  def submitExitSurvey: Action[AnyContent] = Action { implicit request =>

    exitSurveyForm.form(request2Messages).bindFromRequest().fold(
      hasErrors => {
        // Every raw value whose key begins with the prefix is kept, so all entries of a repeated
        // field return to the re-rendered page.
        val enrolledTaxesErrors: List[String] = hasErrors.data.filter(x => x._1.startsWith(EnrolledTaxesKey)).values.toList
        val activatedTaxesErrors = hasErrors.data.filter(x => x._1.startsWith(ActivatedTaxesKey)).values.toList

        implicit val surveyParams = SurveyParams(
          hasMessages = false,
          enrolledTaxes = enrolledTaxesErrors,
          activatedTaxes = activatedTaxesErrors,
          usersSessionId = hasErrors.data(SessionIdKey),
          exitSurveyOrigin = hasErrors.data(SurveyOriginKey)
        )

        BadRequest(exitSurveyView(hasErrors, exitSurveyForm, surveyParams))
      },
      success => {
        // The result of the send is not waited on; the redirect is built straight away.
        auditConnector.sendEvent(buildAuditEvent(success))
        // Reissues the current session unchanged on the redirect.
        Redirect(controllers.routes.ExitSurveyController.thankyou()).withSession(request.session)
      }
    )
  }

  private[controllers] def buildAuditEvent(formData: ExitSurveyFormModel)(implicit request: Request[_], hc: HeaderCarrier): DataEvent = {
    auditEvent(questionnaireFormDataToMap(formData))
  }

  /**
   * Turns the flat answer map into a DataEvent: request headers become tags, and the session id
   * travels as a tag rather than in the detail.
   */
  private[controllers] def auditEvent(detail: Map[String, String])(implicit hc: HeaderCarrier): DataEvent = {

    // flatten drops header-carrier values that are absent; extra and other headers are appended,
    // and on toMap a later pair with the same name wins.
    lazy val headersList: List[(String,String)] = (List(
      hc.requestId map (rid => hc.names.xRequestId -> rid.value),
      hc.sessionId map (sid => hc.names.xSessionId -> sid.value),
      hc.forwarded map (f => hc.names.xForwardedFor -> f.value),
      Some(hc.names.xRequestChain -> hc.requestChain.value),
      hc.authorization map (auth => hc.names.authorisation -> auth.value),
      hc.trueClientIp.map(HeaderNames.trueClientIp -> _),
      hc.trueClientPort.map(HeaderNames.trueClientPort -> _),
      hc.gaToken.map(HeaderNames.googleAnalyticTokenId -> _),
      hc.gaUserId.map(HeaderNames.googleAnalyticUserId -> _),
      hc.deviceID.map(HeaderNames.deviceID -> _),
      hc.akamaiReputation.map(HeaderNames.akamaiReputation -> _.value)
    ).flatten ++ hc.extraHeaders ++ hc.otherHeaders)

    val asTagSessionKey = "X-Session-ID"

    val asParamSessionKey = "sessionId"

    // Added after toMap, so this entry replaces any header already named X-Session-ID; a missing
    // sessionId gives "None".
    val headers: Map[String, String] = headersList.toMap + (asTagSessionKey -> detail.getOrElse(asParamSessionKey, "None"))

    // The placeholder "None" is stripped before the check, so an unanswered field counts as empty:
    // "None" becomes "" (false), while "Ann" stays (true).
    def notEmpty(key: String) = detail.getOrElse(key, "").replaceAll("None", "").nonEmpty

    def hasNameAndContactDetails: Boolean = {
      notEmpty("name") && (notEmpty("email") || notEmpty("telephone"))
    }

    // true if user has provided name and one/both contact details
    val tags = headers + ("user-contact-for-feedback" -> hasNameAndContactDetails.toString)
    // Removes the "sessionId" entry so it appears only in the tags.
    val detailWithoutSessionId = detail - asParamSessionKey

    DataEvent(auditSource = "business-tax-account",
              auditType = "BizTaxSurvey",
              tags = tags,
              detail = detailWithoutSessionId
    )
  }

  /**
   * Flattens the form model into audit strings. Each absent answer becomes "None", list answers
   * join with commas (Some(List("a","b")) gives "a,b"), and numeric answers use toString.
   */
  private[controllers] def questionnaireFormDataToMap(formData: ExitSurveyFormModel): Map[String, String] = {
    Map(
      EnrolledTaxesKey -> formData.enrolledTaxes.map(x => x.mkString(",")).getOrElse("None"),
      ActivatedTaxesKey -> formData.activatedTaxes.map(x => x.mkString(",")).getOrElse("None"),
      SaEmailRemindersKey -> formData.saEmailReminders.getOrElse("None"),
      SaEmailRemindersWhyNotKey -> formData.saEmailRemindersWhyNot.getOrElse("None"),
      SaSignUpDifficultyKey -> formData.saSignUpDifficulty.map(_.toString).getOrElse("None"),
      SignUpImprovementSuggestionsKey -> formData.signUpImprovementSuggestions.getOrElse("None"),
      VisitReasonKey -> formData.visitReason.getOrElse("None"),
      VisitReasonOtherKey -> formData.visitReasonOther.collect {
        // The free-text other reason is kept only when visitReason is exactly "other"; otherwise
        // it is recorded as "None" even if text was entered.
        case s if formData.visitReason.contains("other") => s
      }.getOrElse("None"),
      AbleToDoKey -> formData.ableToDo.getOrElse("None"),
      HowEasyKey -> formData.howEasy.map(_.toString).getOrElse("None"),
      OverallKey -> formData.overall.map(_.toString).getOrElse("None"),
      WhyGiveScoreKey -> formData.whyGiveScore.getOrElse("None"),
      SessionIdKey -> formData.sessionId.getOrElse("None"),
      SurveyOriginKey -> formData.surveyOrigin.getOrElse("None")
    )
  }

  /**
   * Binds the current request and returns the model, or None when binding fails.
   */
  private[controllers] def getFormData(implicit request: Request[_]): Option[ExitSurveyFormModel] = {
    exitSurveyForm.form(request2Messages).bindFromRequest().value
  }
}
