/*
 * Renders one paragraph with the localised text for card.sa.you_have_no_returns_to_complete and
 * takes no data. render, f and ref give the same output in the other forms Twirl templates offer.
 */
package views.html.cards.sa.includes

import javax.inject.Inject

import play.api.i18n.Messages
import play.twirl.api.HtmlFormat

class sa_no_returns @Inject()() extends play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[Messages,play.twirl.api.HtmlFormat.Appendable] {

  /*Takes no arguments, just displays a message to user*/
  def apply/*3.2*/()(implicit messages: Messages):HtmlFormat.Appendable = {
    _display_(

      Seq[Any](format.raw("""<p>"""),_display_(/*5.18*/messages/*5.26*/("card.sa.you_have_no_returns_to_complete")),format.raw/*5.74*/("""</p>
""")))
  }

  /**
   * Takes Messages as an ordinary argument instead of an implicit one and passes it on to apply,
   * so both calls give the same HTML.
   */
  def render(messages:Messages): play.twirl.api.HtmlFormat.Appendable = apply()(messages)

  def f:(() => (Messages) => play.twirl.api.HtmlFormat.Appendable) = () => (messages) => apply()(messages)

  def ref: this.type = this

}
