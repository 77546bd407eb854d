/*
 * Renders the wrong-credentials page: an explanation paragraph, a radio group bound to the
 * rememberOldId field with options taken from answers, and a continue button, all inside a form
 * that posts to WrongCredentialsController.submit. apply wraps that body in the injected main
 * template and passes it the page title, a summary of the form's errors, a script tag and the
 * service-info partial. render and f are the Template5 entry points, and both only forward to
 * apply.
 */
package views.html.wrongcredentials

import auth.models.UserProfile
import controllers.routes
import forms.WrongCredentialsFormKeys._
import javax.inject.Inject
import models.forms.WrongCredentialsFormModel
import play.api.data.Form
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template5}
import uk.gov.hmrc.play.views.html.helpers.{ErrorSummary, FormWithCSRF}
import views.html.helper.requireJs
import views.html.includes.{error_summary, inputRadioGroupBTA}
import views.html.main_template

/**
 * The constructor parameter form is the FormWithCSRF helper that wraps the page markup. It is
 * separate from the Play Form named wrongCredentialsForm, which holds the bound data and errors.
 */
class wrong_credentials @Inject()(errorSummary: ErrorSummary,
                                  form: FormWithCSRF,
                                  mainTemplate: main_template)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template5[Form[WrongCredentialsFormModel], Seq[(String, String)], Html, UserProfile[_], Messages, HtmlFormat.Appendable] {

  /**
   * The user profile and messages are implicit so that nested templates can pick them up. The
   * messages also supply every visible string on the page.
   */
  def apply(wrongCredentialsForm: Form[WrongCredentialsFormModel], answers: Seq[(String, String)], serviceInfoPartial: Html)
           (implicit userProfile: UserProfile[_], messages: Messages): HtmlFormat.Appendable = {

    // Loads the radio group GA event script through RequireJS
    def additionalJsTag: Html =
      // The final boolean and the empty string are passed to requireJs exactly as written here.
      _display_(Seq[Any](
        format.raw("\n  "),
        _display_(requireJs(routes.Assets.versioned("javascripts/app/input_radio_group_ga_event").url, routes.Assets.versioned("javascripts/require.min.js").url, true, "")),
        format.raw("\n")))

    // The page is the main template framed by literal newlines. The error summary is passed as
    // Some even when the form has no errors, so what shows in that case is up to error_summary.
    _display_(Seq[Any](
      format.raw("\n"),
      format.raw("\n\n"),
      _display_(mainTemplate(
        title = messages("bt.wrong.credentials.title"),
        errorSummary = Some(error_summary(wrongCredentialsForm.errors)),
        scriptElem = Some(additionalJsTag),
        serviceInfoHtml = serviceInfoPartial,
        form = Some(wrongCredentialsForm)) {

        // The call to form here is the CSRF helper pointed at the submit route, not a lookup on
        // wrongCredentialsForm.
        _display_(Seq[Any](
          format.raw("\n  "),
          _display_(form(routes.WrongCredentialsController.submit()) {

            // Text from messages goes through _display_, so HtmlFormat escapes it, including
            // inside the button's value attribute. The radio group takes its layout options as a
            // list of Symbol keys and string values.
            _display_(Seq[Any](
              format.raw("\n\n    "),
              format.raw("<p id=\"wrong-cred-explanation\">"),
              _display_(messages("bt.wrong.credentials.explanation")),
              format.raw("</p>\n\n    "),
              _display_(inputRadioGroupBTA(
                wrongCredentialsForm(rememberOldId),
                answers,
                List(
                  '_legend -> messages("bt.wrong.credentials.question.title"),
                  '_legendClass -> "heading-medium",
                  '_fieldsetAttributes -> "id=wrong-credentials-rememberOldId",
                  '_groupClass -> "form-group",
                  '_labelClass -> "block-label",
                  '_dataAttributes -> "data-form-submit-button-ga-event=WrongCredentials:Click:"
                ))),
              format.raw("\n\n    "),
              format.raw("<input id=\"continue-button\" type=\"submit\" class=\"button\" value=\""),
              _display_(messages("bt.message.continue")),
              format.raw("\">\n  ")))
          }),
          format.raw("\n")))
      }),
      format.raw("\n")))
  }

  /**
   * render is the Template5 entry point and takes the profile and messages as plain arguments
   * rather than implicits.
   */
  def render(wrongCredentialsForm: Form[WrongCredentialsFormModel], answers: Seq[(String, String)], serviceInfoPartial: Html, userProfile: UserProfile[_], messages: Messages): HtmlFormat.Appendable = apply(wrongCredentialsForm, answers, serviceInfoPartial)(userProfile, messages)

  /**
   * f is the curried form of apply: the first argument list holds the form, answers and partial,
   * and the second holds the profile and messages.
   */
  def f: (Form[WrongCredentialsFormModel], Seq[(String, String)], Html) => (UserProfile[_], Messages) => HtmlFormat.Appendable = (wrongCredentialsForm, answers, serviceInfoPartial) => (userProfile, messages) => apply(wrongCredentialsForm, answers, serviceInfoPartial)(userProfile, messages)

  /**
   * ref returns this same instance.
   */
  def ref: this.type = this

}
