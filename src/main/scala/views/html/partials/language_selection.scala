/*
 * Renders a two-item list for switching between English and Welsh: the current language appears as
 * plain text, and the other appears as a link to the LanguageController route that switches to it.
 */
package views.html.partials

import controllers.routes.LanguageController
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template1}

object language_selection extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
  with Template1[Messages, HtmlFormat.Appendable] {

  /**
   * English and Welsh, each named in its own language: the language in use as text, the other as
   * a link to switch to it.
   */
  def apply()(implicit messages: Messages): HtmlFormat.Appendable = {
    // Only the exact code cy counts as Welsh. Every other code, including one with a region
    // suffix, gets English as text and Cymraeg as the link.
    val welsh = messages.lang.code == "cy"
    _display_(Seq[Any](
      format.raw("<ul class=\"language-select\">\n  <li>"),
      _display_(if (welsh) {
        // The link carries lang and hreflang, so the word English is marked as English on a Welsh
        // page.
        _display_(Seq[Any](format.raw("<a id=\"switch-to-english\" href=\""), _display_(LanguageController.switchToEnglish()),
          format.raw("\" lang=\"en\" hreflang=\"en\" data-journey-click=\"link - click:lang-select:English\">English</a>")))
      } else format.raw("English")),
      format.raw("</li>\n  <li>"),
      _display_(if (welsh) format.raw("Cymraeg") else {
        _display_(Seq[Any](format.raw("<a id=\"switch-to-welsh\" href=\""), _display_(LanguageController.switchToWelsh()),
          format.raw("\" lang=\"cy\" hreflang=\"cy\" data-journey-click=\"link - click:lang-select:Cymraeg\">Cymraeg</a>")))
      }),
      format.raw("</li>\n</ul>\n")))
  }

  def render(messages: Messages): HtmlFormat.Appendable = apply()(messages)

  def f: () => Messages => HtmlFormat.Appendable = () => messages => apply()(messages)

  def ref: this.type = this
}
