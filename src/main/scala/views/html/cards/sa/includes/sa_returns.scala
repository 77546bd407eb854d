/*
 * Renders the returns part of the Self Assessment card: a localised heading with id
 * sa-your-returns, followed by the caller's returnInfo. returnInfo is Html, so it is inserted as
 * markup without escaping.
 */
package views.html.cards.sa.includes

import play.api.i18n.Messages
import play.twirl.api.Html

/**
 * A singleton object with no constructor arguments, so callers use sa_returns directly rather than
 * receiving it by injection.
 */
object sa_returns extends play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template2[Html,Messages,play.twirl.api.HtmlFormat.Appendable] {

  /*1.2*/def apply/*1.11*/(returnInfo: Html)(implicit messages: Messages):play.twirl.api.HtmlFormat.Appendable = {
    _display_(

      Seq[Any](format.raw("""
"""),format.raw/*4.1*/("""<h3 id="sa-your-returns">"""),_display_(/*4.27*/messages("cards.your_returns")),format.raw/*4.56*/("""</h3>

"""),_display_(/*6.2*/returnInfo)))
  }

  /**
   * Takes Messages as an ordinary argument and passes it on to apply.
   */
  def render(returnInfo:Html,messages:Messages): play.twirl.api.HtmlFormat.Appendable = apply(returnInfo)(messages)

  def f:(Html => (Messages) => play.twirl.api.HtmlFormat.Appendable) = (returnInfo) => (messages) => apply(returnInfo)(messages)

  def ref: this.type = this

}
