/*
 * Renders the add-tax triage page: one radio group asking what the user wants to add, then a
 * continue button, inside a form that submits to AddTaxesController.submit. apply wraps the form
 * in the injected main_template and passes it the form and its error summary. This lets a failed
 * submission be shown again with its errors. render and f are the uncurried and curried forms of
 * apply.
 */
package views.html.addtaxes

import auth.models.UserProfile
import controllers.addtaxes.routes
import forms.addtaxes.AddTaxTriageFormKeys._
import javax.inject.Inject
import models.forms.addtaxes.AddTaxTriageFormModel
import play.api.data.Form
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template5}
import uk.gov.hmrc.play.views.html.helpers.FormWithCSRF
import views.html.includes.error_summary
import views.html.inputRadioGroupBTA
import views.html.main_template

class tax_triage @Inject()(form: FormWithCSRF, mainTemplate: main_template)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template5[Form[AddTaxTriageFormModel], Seq[(String, String)], Html, UserProfile[_], Messages, HtmlFormat.Appendable] {

  /**
   * One radio button for each (form key, label) option, in the order given.
   */
  def apply(addTaxForm: Form[AddTaxTriageFormModel], options: Seq[(String, String)], serviceInfoPartial: Html)
           (implicit userProfile: UserProfile[_], messages: Messages): HtmlFormat.Appendable = {

    // error_summary renders nothing when addTaxForm has no errors, so the same call serves both
    // the first visit and a redisplay.
    _display_(Seq[Any](
      format.raw("\n"),
      _display_(mainTemplate(
        title = messages("bt.add.tax.title"),
        errorSummary = Some(error_summary(addTaxForm.errors)),
        serviceInfoHtml = serviceInfoPartial,
        form = Some(addTaxForm)) {

        _display_(Seq[Any](
          format.raw("\n  "),
          _display_(form(routes.AddTaxesController.submit()) {

            // The fieldset's id is the field key, so an error summary link to #whatDoYouWantToAdd
            // lands on this radio group. The legend carries the question for screen readers but is
            // hidden from view.
            _display_(Seq[Any](
              format.raw("\n    "),
              _display_(inputRadioGroupBTA(
                addTaxForm(whatDoYouWantToAdd),
                options,
                '_legend -> messages("bt.add.tax.question"),
                '_legendClass -> "visually-hidden",
                '_fieldsetAttributes -> s"id=$whatDoYouWantToAdd",
                '_groupClass -> "form-group",
                '_labelClass -> "block-label")),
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
   * Template5's uncurried entry point; the implicit profile and messages become plain arguments.
   */
  def render(addTaxForm: Form[AddTaxTriageFormModel], options: Seq[(String, String)], serviceInfoPartial: Html, userProfile: UserProfile[_], messages: Messages): HtmlFormat.Appendable =
    apply(addTaxForm, options, serviceInfoPartial)(userProfile, messages)

  def f: (Form[AddTaxTriageFormModel], Seq[(String, String)], Html) => (UserProfile[_], Messages) => HtmlFormat.Appendable =
    (addTaxForm, options, serviceInfoPartial) => (userProfile, messages) => apply(addTaxForm, options, serviceInfoPartial)(userProfile, messages)

  def ref: this.type = this

}
