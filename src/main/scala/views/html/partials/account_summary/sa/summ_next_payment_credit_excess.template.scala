/*
 * Renders the list item for a credit larger than the next payment: a paragraph with four figures,
 * then the bill_details breakdown of that payment, then the injected refund link for the
 * enrolment. The payment comes from NextPayment.nextPayment over futureLiabilities, and the amount
 * left to claim comes from NextPayment.remainingCredit. render and f are the Template5 positional
 * and curried forms and forward to apply with the implicit profile and messages.
 */
package views.html.partials.account_summary.sa

import auth.models.{SaEnrolment, UserProfile}
import javax.inject.Inject
import models.designatorydetails.sa.{FutureLiability, SaAccountSummary}
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template5}
import services.local.deprecated.viewhelpers.DateFormatting
import services.local.deprecated.viewhelpers.sa.NextPayment
import uk.gov.hmrc.play.views.formatting.Money

/**
 * The credit is more than the next payment: it pays it all, and what is left can be claimed back.
 */
class summ_next_payment_credit_excess @Inject()(refundLink: sa_refund_link) extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template5[SaEnrolment, SaAccountSummary, Seq[FutureLiability], UserProfile[_], Messages, HtmlFormat.Appendable] {

  def apply(saEnrolment: SaEnrolment, accountSummary: SaAccountSummary, futureLiabilities: Seq[FutureLiability])(implicit userProfile: UserProfile[_], messages: Messages): HtmlFormat.Appendable = {
    // Reused for the stated total, the due date, the remainingCredit calculation and the bill
    // breakdown, so all of them refer to the one payment.
    val nps = NextPayment.nextPayment(futureLiabilities)
    // The message arguments, in order, are the credit (zero when amountHmrcOwe is absent), the
    // payment total, the formatted due date and the remaining credit. The Html wrapper leaves
    // markup in the translated text unescaped.
    _display_(Seq[Any](
      format.raw("\n<li class=\"section__li\">\n  <div class=\"panel-indent\" style=\"margin-bottom: 9.5px\">\n    <p id=\"sa-credit-excess\" class=\"p--with-details\">"),
      _display_(Html(messages("sa.credit.excess.message",
        Money.pounds(accountSummary.amountHmrcOwe.getOrElse(BigDecimal(0)), 2), Money.pounds(nps.totalAmount, 2),
        DateFormatting.formatDate(nps.dueDate), Money.pounds(NextPayment.remainingCredit(nps, accountSummary), 2)))),
      format.raw("</p>\n  </div>\n  "),
      _display_(bill_details(nps.dueDate, nps.billDetails)),
      format.raw("  "),
      _display_(refundLink(saEnrolment)),
      format.raw("</li>\n")
    ))
  }

  def render(saEnrolment: SaEnrolment, accountSummary: SaAccountSummary, futureLiabilities: Seq[FutureLiability], userProfile: UserProfile[_], messages: Messages): HtmlFormat.Appendable =
    apply(saEnrolment, accountSummary, futureLiabilities)(userProfile, messages)

  def f: (SaEnrolment, SaAccountSummary, Seq[FutureLiability]) => (UserProfile[_], Messages) => HtmlFormat.Appendable =
    (saEnrolment, accountSummary, futureLiabilities) => (userProfile, messages) => apply(saEnrolment, accountSummary, futureLiabilities)(userProfile, messages)

  def ref: this.type = this
}
