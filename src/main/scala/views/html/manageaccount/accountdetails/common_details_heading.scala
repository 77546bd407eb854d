/*
 * Renders an account-details section heading as an h3. The visible text and the optional assistive
 * part are both translated before being passed to visually_hidden_suffix.
 */
package views.html.manageaccount.accountdetails

import javax.inject.Inject

import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template4}
import views.html.manageaccount.visually_hidden_suffix

class common_details_heading @Inject()(hiddenSuffix: visually_hidden_suffix)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template4[String, String, Option[String], Messages, HtmlFormat.Appendable] {

  /**
   * A section heading. heading and assistiveHeading are message keys, looked up here; the
   * assistive part is for screen readers only.
   */
  def apply(id: String, heading: String, assistiveHeading: Option[String])(implicit messages: Messages): HtmlFormat.Appendable =
    // Both keys are looked up here, so callers pass keys, not text; a None assistive heading is
    // passed on as None.
    _display_(Seq[Any](
      format.raw("<h3 id=\""), _display_(id), format.raw("\" class=\"heading-medium\">"),
      _display_(hiddenSuffix(messages(heading), assistiveHeading.map(messages(_)))),
      format.raw("</h3>\n")))

  /**
   * Template4's uncurried form; messages becomes an ordinary argument.
   */
  def render(id: String, heading: String, assistiveHeading: Option[String], messages: Messages): HtmlFormat.Appendable =
    apply(id, heading, assistiveHeading)(messages)

  def f: (String, String, Option[String]) => Messages => HtmlFormat.Appendable =
    (id, heading, assistiveHeading) => messages => apply(id, heading, assistiveHeading)(messages)

  def ref: this.type = this
}
