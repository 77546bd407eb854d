/*
 * Renders one list item for the next payment, which NextPayment.nextPayment picks from the future
 * liabilities. Its total amount and due date fill the sa.credit.due.message text. The days-left
 * partial and the bill details for that due date follow the message. The defining block binds the
 * chosen payment once, so all three parts use the same value.
 */
package views.html.partials.account_summary.sa

import models.designatorydetails.sa.FutureLiability
import services.local.deprecated.viewhelpers.DateFormatting
import services.local.deprecated.viewhelpers.sa.NextPayment
import uk.gov.hmrc.play.views.formatting.Money
import _root_.play.twirl.api.Html
import _root_.play.twirl.api.TwirlFeatureImports._
import play.api.i18n.Messages

object summ_next_payment_no_credit extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template2[Seq[FutureLiability],Messages,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * The translated message is wrapped in Html, so any markup in the message text is output as HTML
   * and not escaped. The amount is formatted with two decimal places.
   */
  def apply/*1.2*/(futureLiabilities: Seq[FutureLiability])(implicit messages: Messages):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


Seq[Any](format.raw/*3.1*/("""
"""),format.raw/*4.1*/("""<li>
  """),_display_(/*5.4*/defining(NextPayment.nextPayment(futureLiabilities))/*5.55*/ { nps =>_display_(Seq[Any](format.raw/*5.64*/("""
    """),format.raw/*6.5*/("""<div class="panel-indent" style="margin-bottom: 9.5px">
      <p class="p--with-details">
        """),_display_(/*8.10*/Html(messages("sa.credit.due.message", Money.pounds(nps.totalAmount, 2), DateFormatting.formatDate(nps.dueDate)))),format.raw/*8.124*/("""
        """),_display_(/*9.10*/payment_days_left(nps)),format.raw/*9.32*/("""
      """),format.raw/*10.7*/("""</p>
    </div>

    """),_display_(/*13.6*/bill_details(nps.dueDate, nps.billDetails)),format.raw/*13.48*/("""
  """)))}),format.raw/*14.4*/("""
"""),format.raw/*15.1*/("""</li>
"""))
      }
    }
  }

  // render takes both arguments at once and f takes them curried. Both forward to apply unchanged,
  // so either one gives the same HTML as calling apply directly.
  def render(futureLiabilities:Seq[FutureLiability],messages:Messages): play.twirl.api.HtmlFormat.Appendable = apply(futureLiabilities)(messages)

  def f:((Seq[FutureLiability]) => (Messages) => play.twirl.api.HtmlFormat.Appendable) = (futureLiabilities) => (messages) => apply(futureLiabilities)(messages)

  def ref: this.type = this

}
