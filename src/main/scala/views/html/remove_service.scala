/*
 * Renders a page inside mainTemplate whose title and two paragraphs all come from message keys
 * built from taxAcronym. Each paragraph's message takes an opening anchor tag and its closing tag
 * as arguments, so translators decide which words become the link. The first link points at
 * callUsUrl and the second at the manage-account route. render and f expose the same apply in the
 * positional and curried shapes that Template5 expects.
 */
package views.html

import auth.models.UserProfile
import configs.FormPartialProvider
import controllers.manageaccount.routes.ManageAccountController
import javax.inject.Inject
import play.api.i18n.Messages
import play.twirl.api._

class remove_service @Inject() (mainTemplate: main_template, formPartialProvider: FormPartialProvider)
    extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template5[String, String, Html, UserProfile[_], Messages, HtmlFormat.Appendable] {

  /**
   * taxAcronym prefixes every message key, so acronym vat needs vat.remove, vat.remove.message and
   * vat.remove.continue.
   */
  def apply(taxAcronym: String, callUsUrl: String, serviceInfoPartial: Html)(implicit userProfile: UserProfile[_], messages: Messages) = {
    _display_(
      Seq[Any](
        format.raw("\n"),
        _display_(mainTemplate(
          title = messages(s"$taxAcronym.remove"),
          serviceInfoHtml = serviceInfoPartial) {
          _display_(
            Seq[Any](
              format.raw("\n\n    "),
              format.raw("<p id=\"message\">"),
              _display_(Html(messages(s"$taxAcronym.remove.message",
                s"""<a id="call-us" href="$callUsUrl" data-journey-click="link - click:Leave or Stop $taxAcronym:call us">""", "</a>"))),
              format.raw("</p>\n    <p class=\"panel-indent\">\n        "),
              _display_(Html(messages(s"$taxAcronym.remove.continue", s"""<a id="stop-others" data-journey-click="link - click:Leave or Stop $taxAcronym:stop other taxes and schemes" href="${ManageAccountController.manageAccount()}">""", "</a>"))),
              format.raw("\n    "),
              format.raw("</p>\n")
            )
          )
        }),
        format.raw("\n")
      )
    )
  }

  /**
   * The last two positional arguments are passed on as apply's implicit parameters.
   */
  def render(taxAcronym: String, callUsUrl: String, serviceInfoPartial: Html, userProfile: UserProfile[_], messages: Messages): HtmlFormat.Appendable =
    apply(taxAcronym, callUsUrl, serviceInfoPartial)(userProfile, messages)

  /**
   * Curried shape: the three explicit values come first, then the implicit pair.
   */
  def f: (String, String, Html) => (UserProfile[_], Messages) => HtmlFormat.Appendable =
    (taxAcronym, callUsUrl, serviceInfoPartial) => (userProfile, messages) => apply(taxAcronym, callUsUrl, serviceInfoPartial)(userProfile, messages)

  /**
   * Returns this same injected instance.
   */
  def ref: this.type = this
}
