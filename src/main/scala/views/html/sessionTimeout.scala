/*
 * Builds the session-timeout page. Its heading, subheading and paragraph come from
 * bt.message.session.timeout keys, and the paragraph ends with a sign-in link to the business tax
 * home route. That body goes to govukWrapper as mainContent, with header navigation links hidden
 * and no script element. render and f both forward to the implicit-only apply, so the page looks
 * the same whichever entry point is used.
 */
package views.html

import controllers.routes._
import javax.inject.Inject
import play.api.i18n._
import play.api.mvc.Request
import play.twirl.api._

class sessionTimeout @Inject()(govukWrapper: govuk_wrapper)
    extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template2[Messages, Request[_], HtmlFormat.Appendable] {

  def apply(implicit messages: Messages, request: Request[_]) = {

    // Page body handed to the wrapper as its main content
    def mainContent =
      // Because mainContent is a def, it is built again each time it is referenced; below, it is
      // referenced once.
      _display_(
        Seq[Any](
          format.raw("\n    "),
          format.raw("<h1 id = session-timed-out-heading>"),
          _display_(messages("bt.message.session.timeout")),
          format.raw("</h1>\n    <h2 id=\"session-timed-out-heading2\">"),
          _display_(messages("bt.message.session.timeout.h2")),
          format.raw("</h2>\n    <p id=\"session-timed-out-paragraph\">"),
          _display_(messages("bt.message.session.timeout.paragraph")),
          format.raw(" "),
          format.raw("<a id =\"sign-in-link\" href=\""),
          _display_(BusinessTaxHomeController.home()),
          format.raw("\"> "),
          _display_(messages("bt.message.session.timeout.link")),
          format.raw("</a></p>\n")
        )
      )

    _display_(
      Seq[Any](
        format.raw("\n"),
        format.raw("\n\n"),
        _display_(govukWrapper(title = s"${messages("bt.message.session.timeout")} - ${messages("title.bta")} - ${messages("title.gov")}",
          mainClass = Some("full-width"),
          mainContent = mainContent,
          showHeaderNavLinks = false,
          scriptElem = None)),
        format.raw("\n")
      )
    )
  }

  /**
   * Positional form for Template2. messages comes first, matching the type parameters.
   */
  def render(messages: Messages, request: Request[_]): HtmlFormat.Appendable =
    apply(messages, request)

  /**
   * Same argument order as render; this lets the template be used as a plain function value.
   */
  def f: (Messages, Request[_]) => HtmlFormat.Appendable =
    (messages, request) => apply(messages, request)

  def ref: this.type = this
}
