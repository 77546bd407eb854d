/*
 * Renders, for one NextPayment, the markup from days_left when NextPayment.showDaysLeft holds,
 * followed by a newline; render and f only forward their arguments to apply.
 */
package views.html.partials.account_summary.sa

import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template2}
import services.local.deprecated.viewhelpers.sa.NextPayment

object payment_days_left extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template2[NextPayment, Messages, HtmlFormat.Appendable] {

  def apply(nextPayment: NextPayment)(implicit messages: Messages): HtmlFormat.Appendable = {
    // When NextPayment.showDaysLeft is false, only the trailing newline is output, and days_left
    // is never called, so nextPayment.daysLeft is not read.
    _display_(Seq[Any](
      _display_(if (NextPayment.showDaysLeft(nextPayment)) {
        // The whitespace is literal, so a true showDaysLeft gives a newline, two spaces, the
        // days_left markup, a newline, then the outer newline.
        _display_(Seq[Any](
          format.raw("\n  "),
          _display_(days_left(nextPayment.daysLeft)),
          format.raw("\n")
        ))
      }),
      format.raw("\n")
    ))
  }

  def render(nextPayment: NextPayment, messages: Messages): HtmlFormat.Appendable = apply(nextPayment)(messages)

  /**
   * Curried form of render: supplying both arguments gives the same output as apply.
   */
  def f: NextPayment => (Messages => HtmlFormat.Appendable) = (nextPayment) => (messages) => apply(nextPayment)(messages)

  def ref: this.type = this
}
