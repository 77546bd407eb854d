/*
 * Renders an overdue list item. It shows the amount owed to HMRC as a pound value with two
 * decimals, next to an urgent overdue flag, and then a penalty message.
 */
package views.html.partials.account_summary.sa

import models.designatorydetails.sa._
import uk.gov.hmrc.play.views.formatting.Money

object summ_payment_overdue extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template2[SaAccountSummary,play.api.i18n.Messages,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Callers must only use this when totalAmountDueToHmrc is present, because .get is applied to
   * it. abs drops the sign, so an amount of -120.5 is formatted from 120.5.
   */
  def apply/*1.2*/(as: SaAccountSummary)(implicit messages: play.api.i18n.Messages):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


Seq[Any](format.raw/*3.23*/("""
"""),format.raw/*4.1*/("""<li class="section__li">
    <p class="alert alert--slim alert--failure">
        """),_display_(/*6.10*/Money/*6.15*/.pounds(as.totalAmountDueToHmrc.get.amount.abs, 2)),format.raw/*6.65*/("""
        """),format.raw/*7.9*/("""<span class="flag flag--urgent">"""),_display_(/*7.42*/messages("bt.message.overdue")),format.raw/*7.72*/("""</span>
    </p>
    <p>"""),_display_(/*9.9*/messages("sa.penalty.message")),format.raw/*9.39*/("""</p>
</li>
"""))
      }
    }
  }

  // render takes both arguments together and just calls apply. f offers the same call in curried
  // form.
  def render(as:SaAccountSummary,messages:play.api.i18n.Messages): play.twirl.api.HtmlFormat.Appendable = apply(as)(messages)

  def f:((SaAccountSummary) => (play.api.i18n.Messages) => play.twirl.api.HtmlFormat.Appendable) = (as) => (messages) => apply(as)(messages)

  def ref: this.type = this

}
