/*
 * Renders one summary-list row for an address: a div holding a question term, an answer and a
 * change cell, each with an id built from id. The label goes through the injected
 * visually_hidden_suffix, so assistiveLabel reaches screen readers only. The answer is built from
 * the address lines or from placeholderText. render and f only forward to apply, in the shapes
 * that Twirl's Template6 expects.
 */
package views.html.manageaccount.accountdetails

import javax.inject.Inject

import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template6}
import views.html.manageaccount.visually_hidden_suffix

class designatory_details_address_row @Inject()(hiddenSuffix: visually_hidden_suffix)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template6[String, String, Option[String], String, List[String], Option[Html], HtmlFormat.Appendable] {

  /**
   * Like designatory_details_row, with the address lines one to a line; an empty address shows
   * placeholderText.
   */
  def apply(id: String,
            label: String,
            assistiveLabel: Option[String],
            placeholderText: String,
            address: List[String],
            changeLink: Option[Html]): HtmlFormat.Appendable =
    // format.raw writes its fragments unchanged, while id, label text, placeholderText and every
    // address line pass through _display_, which HTML-escapes strings; markup inside an address
    // line therefore shows as literal text.
    _display_(Seq[Any](
      format.raw("<div id=\""), _display_(id), format.raw("\">\n  "),
      format.raw("<dt class=\"cya-question\" id=\""), _display_(id), format.raw("-question\">"),
      _display_(hiddenSuffix(label, assistiveLabel)),
      format.raw("</dt>\n  <dd class=\"cya-answer\" id=\""), _display_(id), format.raw("-answer\">"),
      _display_(if (address.isEmpty) _display_(placeholderText) else {
        // zipWithIndex lets only the first line skip the break: List("a", "b", "c") renders
        // a<br>b<br>c, and a single line renders with no break at all.
        _display_(address.zipWithIndex.map { case (line, index) =>
          _display_(Seq[Any](if (index > 0) format.raw("<br>") else HtmlFormat.empty, _display_(line)))
        })
      }),
      format.raw("</dd>\n  <dd class=\"cya-change\" id=\""), _display_(id), format.raw("-change\">"),
      _display_(changeLink),
      format.raw("</dd>\n</div>\n")))

  /**
   * render and f exist for Twirl's template interface; both pass every argument to apply
   * unchanged.
   */
  def render(id: String, label: String, assistiveLabel: Option[String], placeholderText: String,
             address: List[String], changeLink: Option[Html]): HtmlFormat.Appendable =
    apply(id, label, assistiveLabel, placeholderText, address, changeLink)

  def f: (String, String, Option[String], String, List[String], Option[Html]) => HtmlFormat.Appendable =
    (id, label, assistiveLabel, placeholderText, address, changeLink) =>
      apply(id, label, assistiveLabel, placeholderText, address, changeLink)

  def ref: this.type = this
}
