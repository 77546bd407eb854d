/*
 * Renders the exit survey page: an error summary and intro in the header, then one form that posts
 * every answer to ExitSurveyController.submitExitSurvey. Local helpers build each kind of field.
 * Hidden inputs carry the context from surveyParams, radio groups take their options from
 * exitSurveyForm's answer lists and rating scale, and text areas are capped at its maxTextLength.
 * Every question label and option label is a message key built from the form key or the answer
 * value. The finished header and body go to the injected govuk_wrapper with header navigation
 * links turned off.
 */
package views.html

import controllers.routes
import forms.ExitSurveyForm
import forms.ExitSurveyFormKeys._
import javax.inject.Inject
import models.forms.ExitSurveyFormModel
import models.viewmodels.SurveyParams
import play.api.data.Form
import play.api.i18n.Messages
import play.api.mvc.Request
import play.twirl.api._
import uk.gov.hmrc.play.views.html.helpers.FormWithCSRF
import views.html.includes.error_summary

class exit_survey @Inject()(govukWrapper: govuk_wrapper, form: FormWithCSRF)
    extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template5[Form[ExitSurveyFormModel], ExitSurveyForm, SurveyParams, Request[_], Messages, HtmlFormat.Appendable] {

  /**
   * The survey's questions, each labelled by bt.survey.<form key>. The taxes, session id and origin
   * from surveyParams travel with the answers as hidden fields.
   */
  def apply(surveyForm: Form[ExitSurveyFormModel], exitSurveyForm: ExitSurveyForm, surveyParams: SurveyParams)
           (implicit request: Request[_], messages: Messages): HtmlFormat.Appendable = {

    // Both name and value are Strings, so Twirl escapes them inside the attribute quotes.
    def hidden(name: String, value: String) =
      _display_(Seq[Any](
        format.raw("\n    <input type=\"hidden\" name=\""), _display_(name),
        format.raw("\" value=\""), _display_(value), format.raw("\">")))

    // Numbers each entry as key[index] so the list binds back as indexed form values; for example,
    // two values give key[0] and key[1], and an empty list writes no inputs.
    def hiddenList(key: String, values: List[String]) =
      _display_(values.zipWithIndex.map { case (value, index) => hidden(s"$key[$index]", value) })

    def radios(key: String, options: Seq[(String, String)]) =
      _display_(Seq[Any](
        format.raw("\n\n    "),
        _display_(inputRadioGroupBTA(
          surveyForm(key),
          options,
          '_legend -> messages(s"bt.survey.$key"),
          '_legendClass -> "heading-small",
          '_fieldsetAttributes -> s"id=$key-fieldset",
          '_groupClass -> "form-group",
          '_labelClass -> "block-label"))))

    // A labelled text box, with the field's errors under its label.
    def freeText(key: String) = {
      val field = surveyForm(key)
      // Adds form-group-error to the wrapper only when the field has errors; the else branch
      // yields Unit, which Twirl renders as nothing. The textarea is refilled from field.value, so
      // a redisplayed form keeps what was typed, and None leaves it empty.
      _display_(Seq[Any](
        format.raw("\n\n    <div class=\"form-group"), _display_(if (field.hasErrors) format.raw(" form-group-error") else ()),
        format.raw("\">\n      <label for=\""), _display_(key), format.raw("\" class=\"form-label\">"),
        _display_(messages(s"bt.survey.$key")),
        _display_(field.errors.map(error => _display_(Seq[Any](
          format.raw(" <span class=\"error-message\">"), _display_(messages(error.message, error.args: _*)), format.raw("</span>"))))),
        format.raw("</label>\n      <textarea class=\"form-control\" name=\""), _display_(key), format.raw("\" id=\""), _display_(key),
        format.raw("\" rows=\"6\" maxlength=\""), _display_(exitSurveyForm.maxTextLength.toString), format.raw("\">"),
        _display_(field.value), format.raw("</textarea>\n    </div>")))
    }

    def answers(values: Seq[String]) = values.map(value => value -> messages(s"bt.survey.answer.$value"))

    // Pairs each rating with its label key; for example, rating 3 under labels easy gives ("3",
    // message bt.survey.easy.3). The same rating list feeds every scale question.
    def scale(labels: String) = exitSurveyForm.ratings.map(n => n.toString -> messages(s"bt.survey.$labels.$n"))

    def contentHeader =
      _display_(Seq[Any](
        format.raw("\n"),
        _display_(error_summary(surveyForm.errors)),
        format.raw("\n<h1 id=\"page-title\" class=\"heading-large\">"),
        _display_(messages("bt.survey.title")),
        format.raw("</h1>\n<p id=\"survey-intro\">"),
        _display_(messages("bt.survey.intro")),
        format.raw("</p>\n")))

    def mainContent =
      _display_(Seq[Any](
        format.raw("\n"),
        _display_(form(routes.ExitSurveyController.submitExitSurvey()) {
          // The hidden context fields come first. The visit reason options use
          // bt.survey.visitReason.<value> labels rather than the shared bt.survey.answer.<value>
          // labels built by answers.
          _display_(Seq[Any](
            hiddenList(EnrolledTaxesKey, surveyParams.enrolledTaxes),
            hiddenList(ActivatedTaxesKey, surveyParams.activatedTaxes),
            hidden(SessionIdKey, surveyParams.usersSessionId),
            hidden(SurveyOriginKey, surveyParams.exitSurveyOrigin),
            radios(VisitReasonKey, exitSurveyForm.visitReasonAnswers.map(value => value -> messages(s"bt.survey.visitReason.$value"))),
            freeText(VisitReasonOtherKey),
            radios(AbleToDoKey, answers(exitSurveyForm.ableToDoAnswers)),
            radios(HowEasyKey, scale("easy")),
            radios(SaEmailRemindersKey, answers(exitSurveyForm.yesNoAnswers)),
            freeText(SaEmailRemindersWhyNotKey),
            radios(SaSignUpDifficultyKey, scale("easy")),
            freeText(SignUpImprovementSuggestionsKey),
            radios(OverallKey, scale("satisfied")),
            freeText(WhyGiveScoreKey),
            format.raw("\n\n    <input id=\"submit-survey\" type=\"submit\" class=\"button\" value=\""),
            _display_(messages("bt.survey.submit")),
            format.raw("\">\n")))
        }),
        format.raw("\n")))

    val title = messages("bt.survey.title")

    // When the form has errors, the browser title is the error.browser.title message with the
    // plain title as its argument.
    _display_(
      Seq[Any](
        format.raw("\n"),
        _display_(govukWrapper(title = if (surveyForm.hasErrors) messages("error.browser.title", title) else title,
          contentHeader = Some(contentHeader),
          mainContent = mainContent,
          showHeaderNavLinks = false)),
        format.raw("\n")
      )
    )
  }

  /**
   * render takes the request and messages explicitly, for callers that do not have them in
   * implicit scope.
   */
  def render(surveyForm: Form[ExitSurveyFormModel], exitSurveyForm: ExitSurveyForm, surveyParams: SurveyParams,
             request: Request[_], messages: Messages): HtmlFormat.Appendable =
    apply(surveyForm, exitSurveyForm, surveyParams)(request, messages)

  def f: (Form[ExitSurveyFormModel], ExitSurveyForm, SurveyParams) => (Request[_], Messages) => HtmlFormat.Appendable =
    (surveyForm, exitSurveyForm, surveyParams) => (request, messages) => apply(surveyForm, exitSurveyForm, surveyParams)(request, messages)

  def ref: this.type = this
}
