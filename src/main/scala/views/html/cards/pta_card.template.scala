/*
 * Renders the personal tax account card. The title, description and link title in the data are
 * message keys translated with the implicit Messages. Between them sits a fixed bullet list of six
 * translated items. render and f pass data and messages through to the curried apply.
 */
package views.html.cards

import play.api.i18n._
import play.twirl.api._
import models.cards._
import play.twirl.api.Html

object pta_card extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template2[GenericMicroserviceTaxCardData,Messages,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Unlike full_width_card, the data fields here are looked up as message keys before display, so
   * the card data must carry keys rather than ready text.
   */
  def apply(data: GenericMicroserviceTaxCardData)(implicit messages:Messages):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {

      // Only the description is wrapped in Html, so markup in its translation is kept; the title
      // and list items are escaped. The link is a bare anchor with no paragraph around it, and
      // nothing is written when primaryLink is None.
      Seq[Any](format.raw("""
"""),format.raw("""<div class="card-full-container column-full">
  <div class="column-two-thirds">

    <h2 id="pta-heading" class="heading-medium card-heading">"""),_display_(/*8.63*/messages(data.title)),format.raw("""</h2>
    <p>"""),_display_(/*9.9*/Html(messages(data.description))),format.raw("""</p>

    <p>"""),_display_(/*11.9*/messages("card.pta.you_can")),format.raw("""</p>
    <ul class ="list list-bullet">
      <li>"""),_display_(/*13.12*/messages("card.pta.manage_personal")),format.raw("""</li>
      <li>"""),_display_(/*14.12*/messages("card.pta.view_income")),format.raw("""</li>
      <li>"""),_display_(/*15.12*/messages("card.pta.check")),format.raw("""</li>
      <li>"""),_display_(/*16.12*/messages("card.pta.claim_refund")),format.raw("""</li>
      <li>"""),_display_(/*17.12*/messages("card.pta.view_national_insurance")),format.raw("""</li>
      <li>"""),_display_(/*18.12*/messages("card.pta.manage_tax_credits")),format.raw("""</li>
    </ul>

    """),_display_(/*21.6*/data/*21.10*/.primaryLink.map/*21.26*/ {link =>_display_(Seq[Any](format.raw("""
      """),format.raw("""<a id=""""),_display_(/*22.14*/link/*22.18*/.id),format.raw("""" href=""""),_display_(/*22.27*/link/*22.31*/.href),format.raw("""" data-journey-click=""""),_display_(/*22.53*/link/*22.57*/.ga),format.raw("""">"""),_display_(/*22.60*/messages(link.title)),format.raw("""</a>
    """)))}),format.raw("""

  """),format.raw("""</div>
</div>
"""))
    }
  }

  def render(data:GenericMicroserviceTaxCardData,messages:Messages): play.twirl.api.HtmlFormat.Appendable = apply(data)(messages)

  /**
   * f is curried like apply: first the card data, then the Messages, returning the rendered card.
   */
  def f:((GenericMicroserviceTaxCardData) => (Messages) => play.twirl.api.HtmlFormat.Appendable) = (data) => (messages) => apply(data)(messages)

  def ref: this.type = this

}
