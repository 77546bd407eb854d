/*
 * Renders one summary-list row whose answer is a single escaped string rather than a list of
 * lines. The question term is built through visually_hidden_suffix, as in the address row. render
 * and f forward to apply, but only apply supplies a default for dontShowChangeLink.
 */
package views.html.manageaccount.accountdetails

import javax.inject.Inject

import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template7}
import views.html.manageaccount.visually_hidden_suffix

class designatory_details_row @Inject()(hiddenSuffix: visually_hidden_suffix)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template7[String, String, Option[String], Option[String], Option[String], Option[Html], Boolean, HtmlFormat.Appendable] {

  /**
   * One row of a summary list. A content of None shows placeholderText instead (nothing when that
   * is None too). Element ids derive from id: id, id-question, id-answer and id-change; the change
   * cell is left out when dontShowChangeLink is true.
   */
  def apply(id: String,
            label: String,
            assistiveLabel: Option[String],
            placeholderText: Option[String],
            content: Option[String],
            changeLink: Option[Html],
            dontShowChangeLink: Boolean = false): HtmlFormat.Appendable =
    _display_(Seq[Any](
      format.raw("<div id=\""), _display_(id), format.raw("\">\n  "),
      format.raw("<dt class=\"cya-question\" id=\""), _display_(id), format.raw("-question\">"),
      _display_(hiddenSuffix(label, assistiveLabel)),
      format.raw("</dt>\n  <dd class=\"cya-answer\" id=\""), _display_(id), format.raw("-answer\">"),
      _display_(content.orElse(placeholderText)),
      format.raw("</dd>\n"),
      _display_(if (dontShowChangeLink) HtmlFormat.empty else _display_(Seq[Any](
        format.raw("  <dd class=\"cya-change\" id=\""), _display_(id), format.raw("-change\">"),
        _display_(changeLink),
        format.raw("</dd>\n")))),
      format.raw("</div>\n")))

  /**
   * render and f declare no default, so their callers must always pass dontShowChangeLink.
   */
  def render(id: String, label: String, assistiveLabel: Option[String], placeholderText: Option[String],
             content: Option[String], changeLink: Option[Html], dontShowChangeLink: Boolean): HtmlFormat.Appendable =
    apply(id, label, assistiveLabel, placeholderText, content, changeLink, dontShowChangeLink)

  def f: (String, String, Option[String], Option[String], Option[String], Option[Html], Boolean) => HtmlFormat.Appendable =
    (id, label, assistiveLabel, placeholderText, content, changeLink, dontShowChangeLink) =>
      apply(id, label, assistiveLabel, placeholderText, content, changeLink, dontShowChangeLink)

  def ref: this.type = this
}
