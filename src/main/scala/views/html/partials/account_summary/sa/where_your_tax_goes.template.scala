/*
 * Conditionally renders a "Where your tax goes" heading and a link to /annual-tax-summary, with
 * both texts looked up in Messages. When hasAnnualTaxSummary is false, the result holds only
 * whitespace, so callers can include it unconditionally. render and f forward to apply.
 */
package views.html.partials.account_summary.sa

import play.twirl.api._
import play.twirl.api.TemplateMagic._

import play.api.templates.PlayMagic._
import play.api.i18n._
import scala.collection.JavaConversions._
import scala.collection.JavaConverters._

object where_your_tax_goes extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template2[Boolean,Messages,play.twirl.api.HtmlFormat.Appendable] {

  /*
 * Displays the "Where your tax goes" section
 *
 */
  def apply/*9.2*/(hasAnnualTaxSummary: Boolean)(implicit messages: Messages):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {

        // The if has no else branch, so a false flag emits nothing but a newline. The link's href
        // and its data-journey-click value are fixed strings, not parameters.
        Seq[Any](_display_(/*11.4*/if(hasAnnualTaxSummary)/*11.27*/ {_display_(Seq[Any](format.raw/*11.29*/("""
  """),format.raw/*12.3*/("""<h2>"""),_display_(/*12.8*/messages("sa.subpage.where.tax.goes.heading")),format.raw/*12.53*/("""</h2>

  <p>
      <a id="where-your-tax-goes" data-journey-click="link - click:Your Self Assessment:Find out how your tax is spent" href="/annual-tax-summary">"""),_display_(/*15.117*/messages("sa.subpage.where.tax.goes.link.text")),format.raw/*15.164*/("""</a>
  </p>
""")))}),format.raw/*17.2*/("""
"""))}
    }
  }

  def render(hasAnnualTaxSummary:Boolean,messages:Messages): play.twirl.api.HtmlFormat.Appendable = apply(hasAnnualTaxSummary)(messages)

  /**
   * Curried form that takes the flag first and Messages second, then delegates to apply.
   */
  def f:((Boolean) => (Messages) => play.twirl.api.HtmlFormat.Appendable) = (hasAnnualTaxSummary) => (messages) => apply(hasAnnualTaxSummary)(messages)

  def ref: this.type = this

}
