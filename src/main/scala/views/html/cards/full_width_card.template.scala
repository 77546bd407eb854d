/*
 * Renders a full-width card from GenericMicroserviceTaxCardData: a heading whose id and text come
 * from titleId and title, one paragraph per entry in paragraphs, and a subpage link only when
 * primaryLink holds a value. apply builds the page as a sequence of raw markup fragments and
 * displayed values inside _display_. render, f and ref expose that same apply through the
 * Template1 interface.
 */
package views.html.cards

import play.twirl.api._
import models.cards._

object full_width_card extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[GenericMicroserviceTaxCardData,play.twirl.api.HtmlFormat.Appendable] {

  /*
 * This card renders only heading, optional paragraphs and link
 */
  def apply/*7.2*/(data: GenericMicroserviceTaxCardData):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {


      // Literal markup passes through format.raw unchanged, while each data value goes through
      // _display_, which escapes plain text for HTML; paragraphs.map yields one <p> per entry, so
      // an empty list leaves the second column without paragraphs.
      Seq[Any](format.raw/*8.1*/("""
"""),format.raw/*9.1*/("""<div class="card-full-container column-full">
  <div class="column-two-thirds">
    <h2 id=""""),_display_(/*11.14*/data/*11.18*/.titleId),format.raw/*11.26*/("""" class="heading-medium card-heading">"""),_display_(/*11.65*/data/*11.69*/.title),format.raw/*11.75*/("""</h2>
  </div>
  <div class="column-two-thirds">
    """),_display_(/*14.6*/data/*14.10*/.paragraphs.map/*14.25*/{para =>_display_(Seq[Any](format.raw/*14.32*/("""
      """),format.raw/*15.7*/("""<p>"""),_display_(/*15.11*/para),format.raw/*15.15*/("""</p>
    """)))}),format.raw/*16.6*/("""
    """),_display_(/*17.6*/data/*17.10*/.primaryLink.map/*17.26*/{link =>_display_(Seq[Any](format.raw/*17.34*/("""
      """),format.raw/*18.7*/("""<p class="subpage-link"><a id=""""),_display_(/*18.39*/link/*18.43*/.id),format.raw/*18.46*/("""" href=""""),_display_(/*18.55*/link/*18.59*/.href),format.raw/*18.64*/("""" data-journey-click=""""),_display_(/*18.86*/link/*18.90*/.ga),format.raw/*18.93*/("""">"""),_display_(/*18.95*/link/*18.99*/.title),format.raw/*18.105*/("""</a></p>
    """)))}),format.raw/*19.6*/("""
  """),format.raw/*20.3*/("""</div>
</div>
"""))
    }
  }

  def render(data:GenericMicroserviceTaxCardData): play.twirl.api.HtmlFormat.Appendable = apply(data)

  /**
   * f gives apply as a function value, so the template can be passed where a function from card
   * data to HTML is wanted.
   */
  def f:((GenericMicroserviceTaxCardData) => play.twirl.api.HtmlFormat.Appendable) = (data) => apply(data)

  def ref: this.type = this

}
