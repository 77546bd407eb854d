/*
 * Renders one regime's payment history from an Either: a failure paragraph for Left, nothing at
 * all for an empty Right, and otherwise a headed list with one item per payment in the order
 * given. The regime string prefixes the element ids; for example, sa gives sa-payment-history.
 * render and f are the Template3 forms and forward to apply.
 */
package views.html.payments

import models.cards.PaymentRecordFailure
import models.payments.PaymentRecord
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template3}
import services.local.deprecated.viewhelpers.DateFormatting
import uk.gov.hmrc.play.views.formatting.Money

object payment_history_cards extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template3[String, Either[PaymentRecordFailure.type, List[PaymentRecord]], Messages, HtmlFormat.Appendable] {

  /**
   * The user's recent payments of one regime ("sa", "epaye", ...), which prefixes the ids. A failed
   * lookup says the payments cannot be shown; no payments render nothing.
   */
  def apply(regime: String, paymentHistory: Either[PaymentRecordFailure.type, List[PaymentRecord]])(implicit messages: Messages): HtmlFormat.Appendable = {
    _display_(paymentHistory match {
      case Left(_) =>
        _display_(Seq[Any](
          format.raw("\n<p id=\""), _display_(regime), format.raw("-payment-history-failure\">"),
          _display_(messages("payment.history.failure")), format.raw("</p>\n")))
      // An empty history produces no heading, so a regime with no payments adds nothing to the
      // page.
      case Right(Nil) => HtmlFormat.empty
      case Right(payments) =>
        _display_(Seq[Any](
          format.raw("\n<div id=\""), _display_(regime), format.raw("-payment-history\">\n  <h4 class=\"heading-small\">"),
          _display_(messages("payment.history.heading")), format.raw("</h4>\n  <ul>\n"),
          _display_(payments.map { payment =>
            // Amounts arrive in pence and are divided as BigDecimal, so 12345 shows as 123.45 with
            // no rounding. Only the date part of createdOn is passed to formatDate, as text. The
            // message is not wrapped in Html, so any markup in a reference is escaped.
            _display_(Seq[Any](
              format.raw("    <li>"),
              _display_(messages("payment.history.payment", Money.pounds(BigDecimal(payment.amountInPence) / 100, 2),
                DateFormatting.formatDate(payment.createdOn.toLocalDate.toString), payment.reference)),
              format.raw("</li>\n")))
          }),
          format.raw("  </ul>\n</div>\n")))
    })
  }

  def render(regime: String, paymentHistory: Either[PaymentRecordFailure.type, List[PaymentRecord]], messages: Messages): HtmlFormat.Appendable =
    apply(regime, paymentHistory)(messages)

  def f: (String, Either[PaymentRecordFailure.type, List[PaymentRecord]]) => (Messages => HtmlFormat.Appendable) =
    (regime, paymentHistory) => (messages) => apply(regime, paymentHistory)(messages)

  def ref: this.type = this
}
