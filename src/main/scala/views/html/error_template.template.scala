package views.html

import javax.inject.Inject

import play.api.i18n.Messages
import play.api.mvc.Request
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template5}

class error_template @Inject()(mainTemplate: main_template)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template5[String, String, String, Request[_], Messages, HtmlFormat.Appendable] {

  /**
   * The page title goes to main_template, which then leaves out its own header; the heading and
   * the message are escaped by _display_ before they are placed in the page.
   */
  def apply(pageTitle: String, heading: String, message: String)(implicit request: Request[_], messages: Messages): HtmlFormat.Appendable = {
    _display_(Seq[Any](
      format.raw("\n"),
      _display_(mainTemplate(title = pageTitle, includePageHeader = false)(
        _display_(Seq[Any](format.raw("\n  <h1 id=\"page-title\" class=\"bold-large\">"), _display_(heading), format.raw("</h1>\n  "), format.raw("<p>"), _display_(message), format.raw("</p>\n")))
      )),
      format.raw("\n")
    ))
  }

  /**
   * Forwards to apply and supplies the implicits explicitly, as Template5 requires, so both entry
   * points render the same page.
   */
  def render(pageTitle: String, heading: String, message: String, request: Request[_], messages: Messages): HtmlFormat.Appendable =
    apply(pageTitle, heading, message)(request, messages)

  def f: (String, String, String) => (Request[_], Messages) => HtmlFormat.Appendable =
    (pageTitle, heading, message) => (request, messages) => apply(pageTitle, heading, message)(request, messages)

  def ref: this.type = this
}
