/*
 * Builds a notice page asking the user to go paperless, inside main_template with a translated
 * title and the caller's service-info fragment. It shows two translated paragraphs and a
 * button-styled link whose destination is the continueUrl the caller chooses. apply writes the
 * markup, and render and f forward to it.
 */
package views.html

import javax.inject.Inject

import auth.models.UserProfile
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template4}

class go_paperless_notice @Inject()(mainTemplate: main_template)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template4[Html, String, UserProfile[_], Messages, HtmlFormat.Appendable] {

  def apply(serviceInfoPartial: Html, continueUrl: String)(implicit userProfile: UserProfile[_], messages: Messages): HtmlFormat.Appendable = {
    // continueUrl is written through _display_, so it is escaped as text inside the href attribute
    // rather than inserted as raw markup.
    _display_(Seq[Any](
      format.raw("\n"),
      _display_(mainTemplate(title = messages("go_paperless.notice.title"), serviceInfoHtml = serviceInfoPartial)(
        _display_(Seq[Any](
          format.raw("\n    "), format.raw("<p>"),
          _display_(messages("go_paperless.notice.p1")), format.raw("</p>\n    <p>"),
          _display_(messages("go_paperless.notice.p2")),
          format.raw("</p>\n\n    <a id=\"manage-paperless-notifications\" class=\"button\" role=\"button\" href=\""),
          _display_(continueUrl),
          format.raw("\"\n    data-journey-click=\"link - click:Go paperless notice:manage paperless notifications\">"),
          _display_(messages("bt.message.continue")),
          format.raw("</a>\n")
        ))
      )),
      format.raw("\n")
    ))
  }

  /**
   * Positional entry point for Template4; it passes the last two arguments into apply's implicit
   * list.
   */
  def render(serviceInfoPartial: Html, continueUrl: String, userProfile: UserProfile[_], messages: Messages): HtmlFormat.Appendable =
    apply(serviceInfoPartial, continueUrl)(userProfile, messages)

  /**
   * Curried form: the fragment and continue URL come first, and the profile and messages come
   * second.
   */
  def f: (Html, String) => (UserProfile[_], Messages) => HtmlFormat.Appendable =
    (serviceInfoPartial, continueUrl) => (userProfile, messages) => apply(serviceInfoPartial, continueUrl)(userProfile, messages)

  def ref: this.type = this
}
