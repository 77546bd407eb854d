/*
 * Renders the page that names the tax a user wants to add, states which account type they are
 * signed in with and what the tax requires, and links back to the add-tax triage page. apply
 * builds the page body and hands it to the injected main_template as its content block, along with
 * the title and service info. render and f are the uncurried and curried forms of apply.
 */
package views.html.addtaxes

import auth.models.UserProfile
import controllers.addtaxes.routes
import javax.inject.Inject
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template6}
import views.html.main_template

class set_up_new_account @Inject()(mainTemplate: main_template)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template6[String, String, String, Html, UserProfile[_], Messages, HtmlFormat.Appendable] {

  /**
   * Tells a user whose account cannot hold the tax (requirement) which kind of account they are
   * signed in with, and how to get one that can.
   */
  def apply(taxName: String, accountType: String, requirement: String, serviceInfoPartial: Html)
           (implicit userProfile: UserProfile[_], messages: Messages): HtmlFormat.Appendable = {

    _display_(Seq[Any](
      format.raw("\n"),
      _display_(mainTemplate(
        title = messages("bt.set.up.new.account.title", taxName),
        serviceInfoHtml = serviceInfoPartial) {

        // requirement is a plain String, so Twirl escapes it just like the looked-up messages;
        // only the format.raw pieces go out as markup.
        _display_(Seq[Any](
          format.raw("\n  <p id=\"signed-in-with\">"),
          _display_(messages("bt.set.up.new.account.signed.in.with", accountType)),
          format.raw("</p>\n  <p id=\"requirement\">"),
          _display_(requirement),
          format.raw("</p>\n  <p id=\"how-to\">"),
          _display_(messages("bt.set.up.new.account.how.to", taxName)),
          format.raw("</p>\n  <p><a id=\"back-to-add-tax\" href=\""),
          _display_(routes.AddTaxesController.presentTriage()),
          format.raw("\">"),
          _display_(messages("bt.set.up.new.account.back")),
          format.raw("</a></p>\n")))
      }),
      format.raw("\n")))
  }

  /**
   * Template6 needs this form, which takes the implicit profile and messages as ordinary
   * arguments.
   */
  def render(taxName: String, accountType: String, requirement: String, serviceInfoPartial: Html, userProfile: UserProfile[_], messages: Messages): HtmlFormat.Appendable =
    apply(taxName, accountType, requirement, serviceInfoPartial)(userProfile, messages)

  def f: (String, String, String, Html) => (UserProfile[_], Messages) => HtmlFormat.Appendable =
    (taxName, accountType, requirement, serviceInfoPartial) => (userProfile, messages) => apply(taxName, accountType, requirement, serviceInfoPartial)(userProfile, messages)

  /**
   * Returns the same instance, typed as itself.
   */
  def ref: this.type = this

}
