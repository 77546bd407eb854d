/*
 * Renders the list item for a credit that covers only part of the next payment. A paragraph states
 * the credit, the payment total, its due date and what is still owed, with the payment_days_left
 * markup inside that same paragraph, followed by the bill_details breakdown. The amount still owed
 * comes from NextPayment.remainingLiability, applied to the payment that NextPayment.nextPayment
 * picks. render and f are the Template3 forms and forward to apply.
 */
package views.html.partials.account_summary.sa

import models.designatorydetails.sa.{FutureLiability, SaAccountSummary}
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template3}
import services.local.deprecated.viewhelpers.DateFormatting
import services.local.deprecated.viewhelpers.sa.NextPayment
import uk.gov.hmrc.play.views.formatting.Money

object summ_next_payment_credit_partial extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template3[SaAccountSummary, Seq[FutureLiability], Messages, HtmlFormat.Appendable] {

  /**
   * The credit pays part of the next payment; the rest is still to pay by the due date.
   */
  def apply(accountSummary: SaAccountSummary, futureLiabilities: Seq[FutureLiability])(implicit messages: Messages): HtmlFormat.Appendable = {
    // One payment value feeds the message, the days-left markup and the bill breakdown, keeping
    // them consistent.
    val nps = NextPayment.nextPayment(futureLiabilities)
    // Unlike the equal and excess items, the days-left markup is placed before the closing p tag,
    // so it sits in the same paragraph as the message.
    _display_(Seq[Any](
      format.raw("\n<li class=\"section__li\">\n  <div class=\"panel-indent\" style=\"margin-bottom: 9.5px\">\n    <p id=\"sa-credit-partial\" class=\"p--with-details\">"),
      _display_(Html(messages("sa.credit.partial.message",
        Money.pounds(accountSummary.amountHmrcOwe.getOrElse(BigDecimal(0)), 2), Money.pounds(nps.totalAmount, 2),
        DateFormatting.formatDate(nps.dueDate), Money.pounds(NextPayment.remainingLiability(nps, accountSummary), 2)))),
      format.raw("\n      "),
      _display_(payment_days_left(nps)),
      format.raw("    </p>\n  </div>\n  "),
      _display_(bill_details(nps.dueDate, nps.billDetails)),
      format.raw("</li>\n")
    ))
  }

  def render(accountSummary: SaAccountSummary, futureLiabilities: Seq[FutureLiability], messages: Messages): HtmlFormat.Appendable =
    apply(accountSummary, futureLiabilities)(messages)

  def f: (SaAccountSummary, Seq[FutureLiability]) => (Messages => HtmlFormat.Appendable) =
    (accountSummary, futureLiabilities) => (messages) => apply(accountSummary, futureLiabilities)(messages)

  def ref: this.type = this
}
