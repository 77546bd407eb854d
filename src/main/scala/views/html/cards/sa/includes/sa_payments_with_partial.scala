/*
 * Builds the Self Assessment payments section of a card in a fixed order: a localised heading, the
 * caller's ready-made partial, the payment history cards for "sa", an optional deferral paragraph
 * and an optional link block. The deferral paragraph appears only when deferral holds an amount.
 * The link block appears only when link is defined, and ssttp then picks between showing the link
 * alone or in a list next to a pay-in-instalments anchor that points at ssttpUrl. Each Link is
 * drawn by the injected link_from_object template, while the history cards come from a template
 * called directly by its full path.
 */
package views.html.cards.sa.includes

import javax.inject.Inject

import models.cards.Link
import models.cards.PaymentRecordFailure
import models.payments.PaymentRecord
import play.api.i18n.Messages
import play.twirl.api.{Html, HtmlFormat}
import utils.CurrencyFormatter._
import views.html.includes.link_from_object

/**
 * Only link_from_object is injected, and it is used for the one Link passed to apply, in both the
 * ssttp and non-ssttp branches.
 */
class sa_payments_with_partial @Inject()(linkFromObject: link_from_object) extends play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template7[Html,Either[PaymentRecordFailure.type, List[PaymentRecord]],Option[Link],Option[BigDecimal],Boolean,String,Messages,play.twirl.api.HtmlFormat.Appendable] {

  /*Displays the amount owed and optionally a link through to page.*/
  def apply/*4.2*/(partial: Html, paymentHistory: Either[PaymentRecordFailure.type, List[PaymentRecord]], link: Option[Link], deferral: Option[BigDecimal], ssttp: Boolean, ssttpUrl: String)(implicit messages: Messages):HtmlFormat.Appendable = {
    // partial is Html, so it goes in as built markup, while message text and formatted amounts
    // pass through _display_ as Strings and are HTML-escaped. Example: deferral Some(1500) gives
    // the if_you_delay text, then the formatCurrency result for 1500 inside strong, then the
    // because_your_business-affected text. With link None, ssttp and ssttpUrl have no effect at
    // all.
    _display_(

      Seq[Any](format.raw("""
"""),format.raw/*6.1*/("""<h3 id="sa-your-payments">"""),_display_(/*6.27*/messages("bt.message.your.balance")),format.raw/*6.62*/("""</h3>

"""),_display_(/*8.2*/partial),format.raw/*8.9*/("""

"""),_display_(/*10.2*/views/*10.7*/.html.payments.payment_history_cards("sa", paymentHistory)),format.raw/*10.65*/("""

"""),_display_(/*12.2*/if(deferral.isDefined)/*12.24*/{_display_(Seq[Any](format.raw("""
    """),format.raw("""<p>"""),_display_(/*13.9*/messages("card.sa.covid_19.payment_on_account_2.if_you_delay")),format.raw/*13.70*/(""" """),format.raw("""<strong>"""),_display_(/*13.79*/formatCurrency(deferral.get)),format.raw/*13.107*/("""</strong>"""),format.raw/*13.117*/(""" """),_display_(/*13.119*/messages("card.sa.covid_19.payment_on_account_2.because_your_business-affected")),format.raw/*13.200*/("""</p>
""")))}),format.raw/*14.2*/("""

"""),_display_(/*16.2*/link/*16.6*/.map/*16.10*/ { myLink =>_display_(Seq[Any](format.raw("""
    """),_display_(/*17.6*/if(ssttp)/*17.15*/{_display_(Seq[Any](format.raw("""
        """),format.raw("""<ul class="list">
            <li>
                """),_display_(/*19.18*/linkFromObject(myLink)),format.raw("""
            """),format.raw("""</li>
            <li>
                <a id="sa-pay-in-installments-link"
                   href="""),_display_(/*22.25*/ssttpUrl),format.raw("""
                   """),format.raw("""data-journey-click="link - click:Self Assessment:Card - Make a Self Assessment payment in installments">
                    """),_display_(/*23.22*/messages("sa.link.message.accountSummary.pay_in_installments")),format.raw("""
                """),format.raw("""</a>
            </li>
        </ul>
    """)))}/*26.7*/else/*26.11*/{_display_(Seq[Any](format.raw("""
        """),_display_(/*27.10*/linkFromObject(myLink)),format.raw("""
    """)))}),format.raw("""
""")))}),format.raw("""


""")))
  }

  /**
   * Takes all seven arguments, Messages included, in one plain list and passes them on to apply
   * unchanged.
   */
  def render(partial:Html,paymentHistory:Either[PaymentRecordFailure.type, List[PaymentRecord]],link:Option[Link],deferral:Option[BigDecimal],ssttp:Boolean,ssttpUrl:String,messages:Messages): play.twirl.api.HtmlFormat.Appendable = apply(partial,paymentHistory,link,deferral,ssttp,ssttpUrl)(messages)

  /**
   * Curried form: give the six data arguments first, then Messages, and the result is the same as
   * apply.
   */
  def f:((Html,Either[PaymentRecordFailure.type, List[PaymentRecord]],Option[Link],Option[BigDecimal],Boolean,String) => (Messages) => play.twirl.api.HtmlFormat.Appendable) = (partial,paymentHistory,link,deferral,ssttp,ssttpUrl) => (messages) => apply(partial,paymentHistory,link,deferral,ssttp,ssttpUrl)(messages)

  /**
   * Returns this same instance, typed as its own singleton type.
   */
  def ref: this.type = this

}
