/*
 * Builds the error summary block shown above a form, with one link per form error pointing at the
 * field named by that error's key.
 */
package views.html.includes

import play.api.data.FormError
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template2}

object error_summary extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
  with Template2[Seq[FormError], Messages, HtmlFormat.Appendable] {

  /**
   * Nothing when there are no errors. Otherwise a focusable summary (error_summary_focus.js moves
   * focus to it) listing each error's message, linked to its field.
   */
  def apply(errors: Seq[FormError])(implicit messages: Messages): HtmlFormat.Appendable =
    // Twirl renders HtmlFormat.empty as nothing, so callers can include this call unconditionally.
    _display_(if (errors.nonEmpty) {
      _display_(Seq[Any](
        format.raw("<div class=\"error-summary\" role=\"alert\" aria-labelledby=\"error-summary-heading\" tabindex=\"-1\">\n  "),
        format.raw("<h2 class=\"heading-medium error-summary-heading\" id=\"error-summary-heading\">"),
        _display_(messages("error.summary.heading")),
        format.raw("</h2>\n  <ul class=\"error-summary-list\">\n"),
        _display_(errors.map { error =>
          // The anchor is #<error key>, so it reaches a field only when that field's element uses
          // the key as its id. The message is looked up with error.args filling its placeholders.
          _display_(Seq[Any](
            format.raw("    <li><a href=\"#"), _display_(error.key), format.raw("\">"),
            _display_(messages(error.message, error.args: _*)),
            format.raw("</a></li>\n")))
        }),
        format.raw("  </ul>\n</div>\n")))
    } else HtmlFormat.empty)

  /**
   * The uncurried form of apply that Template2 requires.
   */
  def render(errors: Seq[FormError], messages: Messages): HtmlFormat.Appendable = apply(errors)(messages)

  def f: Seq[FormError] => Messages => HtmlFormat.Appendable = errors => messages => apply(errors)(messages)

  def ref: this.type = this
}
