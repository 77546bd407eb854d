/*
 * Lays out the Self Assessment submitted returns page body by placing three already-rendered HTML
 * fragments inside a business-tax div and a content article. The apply method produces the markup.
 * render and f are other call shapes that forward to apply, and ref returns the object itself.
 * Messages is taken implicitly, but nothing here reads it.
 */
package views.html.partials.account_summary.sa

import play.twirl.api._
import play.twirl.api.TemplateMagic._

import play.api.templates.PlayMagic._
import play.api.i18n._
import scala.collection.JavaConversions._
import scala.collection.JavaConverters._

object summ_submitted_returns extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template4[Html,Html,Html,Messages,play.twirl.api.HtmlFormat.Appendable] {

  /*
* Returns the main structure of the Submitted Returns page.
* *
*   Required params are:
* accountSummaryHtml - Summary of the account and return history
* whereYourTaxGoesHtml - The "Where your tax goes" section
* submittedReturnsHtml - The BTA submitted returns table
*/
  def apply/*8.2*/(accountSummaryHtml: Html, whereYourTaxGoesHtml: Html, submittedReturnsHtml: Html)(implicit messages: Messages):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {

        // The fragments are Html values, so _display_ appends their markup unescaped. They appear
        // in a fixed order: account summary first, then where your tax goes, then the returns
        // table.
        Seq[Any](format.raw/*9.2*/("""
"""),format.raw/*11.1*/("""<div class="business-tax">
  <article class="content__body">
    """),_display_(/*13.6*/accountSummaryHtml),format.raw/*13.24*/("""
    """),_display_(/*14.6*/whereYourTaxGoesHtml),format.raw/*14.26*/("""
    """),_display_(/*15.6*/submittedReturnsHtml),format.raw/*15.26*/("""
  """),format.raw/*16.3*/("""</article>
</div>
"""))}
    }
  }

  /**
   * Positional form with Messages passed explicitly as the last argument, matching the Template4
   * interface.
   */
  def render(accountSummaryHtml:Html,whereYourTaxGoesHtml:Html,submittedReturnsHtml:Html,messages:Messages): play.twirl.api.HtmlFormat.Appendable = apply(accountSummaryHtml,whereYourTaxGoesHtml,submittedReturnsHtml)(messages)

  /**
   * Curried function value that takes the three fragments first and Messages second.
   */
  def f:((Html,Html,Html) => (Messages) => play.twirl.api.HtmlFormat.Appendable) = (accountSummaryHtml,whereYourTaxGoesHtml,submittedReturnsHtml) => (messages) => apply(accountSummaryHtml,whereYourTaxGoesHtml,submittedReturnsHtml)(messages)

  def ref: this.type = this

}
