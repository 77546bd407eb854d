/*
 * Wraps caller-supplied Html in a two-thirds-width card-body column, forming the body column of a
 * card.
 */
package views.html.cards

import play.twirl.api._
import play.twirl.api.Html

object two_thirds_partial extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[Html,play.twirl.api.HtmlFormat.Appendable] {

  /*
 * This partial renders the second column for the card with body content in the two-third grid
 */
  def apply/*7.2*/(content: Html):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {


      // content is already Html, so _display_ inserts it without escaping it again, and any markup
      // the caller built is kept as is.
      Seq[Any](format.raw/*7.18*/("""
"""),format.raw/*8.1*/("""<div class="column-two-thirds card-body">
  """),_display_(/*9.4*/content),format.raw/*9.11*/("""
"""),format.raw/*10.1*/("""</div>"""))
    }
  }

  def render(content:Html): play.twirl.api.HtmlFormat.Appendable = apply(content)

  def f:((Html) => play.twirl.api.HtmlFormat.Appendable) = (content) => apply(content)

  def ref: this.type = this

}
