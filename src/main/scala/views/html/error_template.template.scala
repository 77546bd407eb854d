package views.html

import javax.inject.Inject

import play.api.i18n.Messages
import play.api.mvc.Request
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template5}

class error_template @Inject()(mainTemplate: main_template)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template5[String, String, String, Request[_], Messages, HtmlFormat.Appendable] {

  /**
   * The heading becomes the title passed to main_template. The message is escaped by _display_
   * before it is placed inside the paragraph.
   */
  def apply(pageTitle: String, heading: String, message: String)(implicit request: Request[_], messages: Messages): HtmlFormat.Appendable = {
    _display_(Seq[Any](
      format.raw("\n"),
      _display_(mainTemplate(title = heading)(
        _display_(Seq[Any](format.raw("\n  "), format.raw("<p>"), _display_(message), format.raw("</p>\n")))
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
