/*
 * Renders a bold span stating how many days remain before a payment is due, choosing one of three
 * message keys.
 */
package views.html.partials.account_summary.sa

import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template2}

object days_left extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template2[Int, Messages, HtmlFormat.Appendable] {

  /**
   * The days until a payment is due: "due today", "1 day left" or "n days left".
   */
  def apply(daysLeft: Int)(implicit messages: Messages): HtmlFormat.Appendable = {
    // Only 0 and 1 have their own keys. Any other count, such as 5 or a negative value, uses
    // sa.payment.days.left with the number as its argument.
    _display_(Seq[Any](
      format.raw("<span class=\"bold-small days-left\">"),
      _display_(
        if (daysLeft == 0) messages("sa.payment.due.today")
        else if (daysLeft == 1) messages("sa.payment.one.day.left")
        else messages("sa.payment.days.left", daysLeft)),
      format.raw("</span>")
    ))
  }

  def render(daysLeft: Int, messages: Messages): HtmlFormat.Appendable = apply(daysLeft)(messages)

  /**
   * f curries daysLeft before messages and then calls apply.
   */
  def f: Int => (Messages => HtmlFormat.Appendable) = (daysLeft) => (messages) => apply(daysLeft)(messages)

  def ref: this.type = this
}
