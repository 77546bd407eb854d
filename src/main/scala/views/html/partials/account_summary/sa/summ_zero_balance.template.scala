/*
 * Renders a single list item holding a success-styled alert that says there is nothing to pay. Its
 * text comes from Messages under the key sa.message.nothingToPay. It takes no data other than
 * Messages, and render and f forward to apply.
 */
package views.html.partials.account_summary.sa

import play.twirl.api._
import play.twirl.api.TemplateMagic._

import play.api.templates.PlayMagic._
import play.api.i18n._
import scala.collection.JavaConversions._
import scala.collection.JavaConverters._

object summ_zero_balance extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[Messages,play.twirl.api.HtmlFormat.Appendable] {

  /*
 * Displays the section which shows there are no current outstanding payment requirements.
 *
 */
  def apply/*9.2*/()(implicit messages: Messages):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {

        // The output is an li element, so it belongs inside a list in the caller's markup. The
        // fixed id sa-payment-nothing-due is the same on every render.
        Seq[Any](format.raw/*10.2*/("""
"""),format.raw/*11.1*/("""<li class="section__li">
    <p id="sa-payment-nothing-due" class="alert alert--slim alert--success">"""),_display_(/*12.82*/messages("sa.message.nothingToPay")),format.raw/*12.117*/("""</p>
</li>

"""))}
    }
  }

  def render(messages:Messages): play.twirl.api.HtmlFormat.Appendable = apply()(messages)

  def f:(() => (Messages) => play.twirl.api.HtmlFormat.Appendable) = () => (messages) => apply()(messages)

  def ref: this.type = this

}
