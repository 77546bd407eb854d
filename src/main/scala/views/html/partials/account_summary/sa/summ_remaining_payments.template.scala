/*
 * Renders one list item for each payment that NextPayment.getRemainingPayments returns from the
 * future liabilities. Each item uses the same layout as the next-payment item: the amount and due
 * date in sa.credit.due.message, then the days left and the bill details for that date.
 */
package views.html.partials.account_summary.sa

import models.designatorydetails.sa.FutureLiability
import services.local.deprecated.viewhelpers.DateFormatting
import services.local.deprecated.viewhelpers.sa.NextPayment
import uk.gov.hmrc.play.views.formatting.Money
import _root_.play.twirl.api.Html
import play.api.i18n.Messages

object summ_remaining_payments extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template2[Seq[FutureLiability],Messages,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(futureLiabilities: Seq[FutureLiability])(implicit messages: Messages):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// The for/yield builds one li for each remaining payment, in the order the helper returns them. If
// no payments remain, only whitespace is output and the list gets no item from here.
Seq[Any](format.raw/*3.1*/("""
"""),_display_(/*5.2*/for (payment <- NextPayment.getRemainingPayments(futureLiabilities)) yield {_display_(Seq[Any](format.raw("""
  """),format.raw("""<li class="section__li">
    <div class="panel-indent" style="margin-bottom: 9.5px">
      <p class="p--with-details">
        """),_display_(Html(messages("sa.credit.due.message", Money.pounds(payment.totalAmount, 2), DateFormatting.formatDate(payment.dueDate)))),format.raw("""
        """),_display_(payment_days_left(payment)),format.raw("""
      """),format.raw("""</p>
    </div>

    """),_display_(bill_details(payment.dueDate, payment.billDetails)),format.raw("""

  """),format.raw("""</li>
""")))}),format.raw("""
"""))
      }
    }
  }

  // render and f forward to apply, with the arguments uncurried and curried respectively.
  def render(futureLiabilities:Seq[FutureLiability],messages:Messages): play.twirl.api.HtmlFormat.Appendable = apply(futureLiabilities)(messages)

  def f:((Seq[FutureLiability]) => (Messages) => play.twirl.api.HtmlFormat.Appendable) = (futureLiabilities) => (messages) => apply(futureLiabilities)(messages)

  def ref: this.type = this

}
