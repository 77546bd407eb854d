/*
 * Renders the page where a signed-in user picks which online service to stop using, as a
 * hand-written template class built on Play's Twirl base types. The apply method builds the page
 * by joining raw HTML strings with displayed values. It places a CSRF-protected form that posts to
 * StopAccessController.onSubmit inside the injected main template, along with the page's script
 * tag. The render and f methods only forward to apply, so any change to the page belongs in apply.
 */
package views.html.manageaccount.stopaccess

import javax.inject.Inject

import auth.models.UserProfile
import controllers.manageaccount.stopaccess.routes._
import controllers.routes.Assets
import forms.manageaccount.stopaccess.StopAccessFormKeys._
import models.forms.deenrol.StopAccessFormModel
import play.api.data.Form
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template5}
import uk.gov.hmrc.play.views.html.helpers.{ErrorSummary, FormWithCSRF}
import views.html.helper.requireJs
import views.html.includes._
import views.html.main_template

/**
 * Template5 fixes both the order and the types of the five values that render receives, so
 * changing apply's parameters means changing render and f to match.
 */
class stop_access @Inject() (errorSummary: ErrorSummary,
                             form: FormWithCSRF,
                             mainTemplate: main_template)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
  with Template5[Form[StopAccessFormModel], Seq[(String, String)], Html, Messages, UserProfile[_], HtmlFormat.Appendable] {

  /**
   * The form's errors feed the page error summary, and the form itself goes to the main template
   * too; one message key serves as both the page title and the radio legend.
   */
  def apply(stopAccessForm: Form[StopAccessFormModel],
            inputOptions: Seq[(String, String)],
            serviceInfoPartial: Html)
            (implicit messages: Messages, userProfile: UserProfile[_]): HtmlFormat.Appendable = {

    // Loads the script that fires a GA event for the selected radio option on submit
    def additionalJsTag: Html = {

      val requireJsUrl = Assets.versioned("javascripts/require.min.js").url
      val gaEventUrl = Assets.versioned("javascripts/app/input_radio_group_ga_event").url

      // Strings passed to format.raw are written out without HTML escaping, while values wrapped
      // in _display_ are escaped by HtmlFormat.
      _display_(Seq[Any](
        format.raw("\n  "),
        _display_(requireJs(gaEventUrl, requireJsUrl, true, "")),
        format.raw("\n")
      ))
    }

    _display_(Seq[Any](
      format.raw("\n"),
      format.raw("\n\n"),
      _display_(mainTemplate(
        title = messages("bt.manage.account.stop.access.which_online_service_do_you_need_to_stop_using"),
        errorSummary = Some(error_summary(stopAccessForm.errors)),
        scriptElem = Some(additionalJsTag),
        includePageHeader = false,
        serviceInfoHtml = serviceInfoPartial,
        form = Some(stopAccessForm)
      )(_display_(Seq[Any](
        format.raw("\n\n  "),
        _display_(form(StopAccessController.onSubmit()) {
          // The radio group is bound to the form field named formId, and the fieldset gets that
          // same id; the button label comes from messages and is escaped, while the markup around
          // it is written raw.
          _display_(Seq[Any](
            format.raw("\n    "),
            _display_(inputRadioGroupBTA(
              stopAccessForm(formId),
              inputOptions,
              Seq(
                '_legend -> heading("stop-access", messages("bt.manage.account.stop.access.which_online_service_do_you_need_to_stop_using")),
                '_fieldsetAttributes -> s"id=$formId",
                '_marginClass -> "margin-top-small-medium",
                '_labelClass -> "block-label",
                '_dataAttributes -> "data-form-submit-button-ga-event=StopAccess:Click:"
              ),
              false
            )),
            format.raw("\n\n    "),
            format.raw("<input id=\"continue-button\" type=\"submit\" class=\"button\" value=\""),
            _display_(messages("bt.message.continue")),
            format.raw("\">\n  ")
          ))
        }),
        format.raw("\n\n")
      )))),
      format.raw("\n")
    ))
  }

  /**
   * Same result as apply, with Messages and UserProfile passed explicitly instead of implicitly.
   */
  def render(stopAccessForm: Form[StopAccessFormModel],
             inputOptions: Seq[(String, String)],
             serviceInfoPartial: Html,
             messages: Messages,
             userProfile: UserProfile[_]): HtmlFormat.Appendable =
    apply(stopAccessForm, inputOptions, serviceInfoPartial)(messages, userProfile)

  /**
   * Curried form of render, with the template values first and the implicit context second.
   */
  def f: (Form[StopAccessFormModel], Seq[(String, String)], Html) => (Messages, UserProfile[_]) => HtmlFormat.Appendable =
    (stopAccessForm, inputOptions, serviceInfoPartial) =>
      (messages, userProfile) => apply(stopAccessForm, inputOptions, serviceInfoPartial)(messages, userProfile)

  /**
   * Returns this same instance, typed as its own singleton type.
   */
  def ref: this.type = this
}
