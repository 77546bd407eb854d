/*
 * Wraps pre-rendered Self Assessment content in a section headed by the service name and a line
 * showing saUtr. When asked, an injected marketing partial is placed before that section. Unlike
 * the object templates beside it, this is a class, so it must come from the injector or be built
 * with that partial. apply renders the markup, and render and f forward to it.
 */
package views.html.partials.account_summary.sa

import play.twirl.api._
import play.twirl.api.TemplateMagic._

import play.api.templates.PlayMagic._
import play.api.i18n._
import scala.collection.JavaConversions._
import scala.collection.JavaConverters._
import javax.inject.Inject

/**
 * mtdItMarketing is called with no arguments, and only when showMtditMarketing is true.
 */
class wrapper @Inject() (
        mtdItMarketing: views.html.partials.account_summary.mtdit.mtdit_marketing_section
) extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template4[String,Html,Boolean,Messages,play.twirl.api.HtmlFormat.Appendable] {

  /*
 * Renders the SA section.
 *
 */
  def apply/*9.2*/(saUtr: String, content: Html, showMtditMarketing: Boolean)(implicit messages: Messages):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {

        // The marketing block sits before the section, not inside it. saUtr is a String, so it is
        // HTML-escaped, while content is Html and goes in unescaped. For example, saUtr
        // "1234567890" renders as the UTR message, a space, then "1234567890.", with the full stop
        // added here.
        Seq[Any](format.raw/*10.2*/("""
"""),_display_(/*11.2*/if(showMtditMarketing)/*11.24*/ {_display_(Seq[Any](format.raw/*11.26*/("""
  """),_display_(/*12.4*/mtdItMarketing()),format.raw/*12.20*/("""
""")))}),format.raw/*13.2*/("""

"""),format.raw/*15.1*/("""<section id="section-sa">
  <h2>"""),_display_(/*16.8*/messages("service.name.ir-sa")),format.raw/*16.38*/("""</h2>
  <p class="utr-heading">"""),_display_(/*17.26*/messages("sa.subpage.your.utr.is")),format.raw/*17.59*/(""" """),_display_(/*17.61*/saUtr),format.raw/*17.66*/(""".</p>
  """),_display_(/*18.4*/content),format.raw/*18.11*/("""
"""),format.raw/*19.1*/("""</section>
"""))}
    }
  }

  /**
   * Explicit-Messages form for callers that use the Template4 interface.
   */
  def render(saUtr:String,content:Html,showMtditMarketing:Boolean,messages:Messages): play.twirl.api.HtmlFormat.Appendable = apply(saUtr,content,showMtditMarketing)(messages)

  def f:((String,Html,Boolean) => (Messages) => play.twirl.api.HtmlFormat.Appendable) = (saUtr,content,showMtditMarketing) => (messages) => apply(saUtr,content,showMtditMarketing)(messages)

  def ref: this.type = this

}
