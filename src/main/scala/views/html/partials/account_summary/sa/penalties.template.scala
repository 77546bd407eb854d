/*
 * Renders one paragraph holding a penalties link for the given year, followed by a separate
 * partial message. The link target is the help URL that the injected AppConfig returns for
 * "selfAssessmentHowToPay". Both render and f forward to apply.
 */
package views.html.partials.account_summary.sa

import configs.AppConfig
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template2}

import javax.inject.Inject

class penalties @Inject()(appConfig: AppConfig) extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template2[String, Messages, HtmlFormat.Appendable] {

  /**
   * The same year string goes into both the link id and its journey-click label, escaped as text.
   */
  def apply(year: String)(implicit messages: Messages): HtmlFormat.Appendable = {
    _display_(Seq[Any](
      format.raw("\n"),
      format.raw("<p>\n  <a id=\"penalties-"),
      _display_(year),
      format.raw("\" href=\""),
      _display_(appConfig.getHelpURL("selfAssessmentHowToPay")),
      format.raw("\"\n      data-journey-click=\"link - click:Self Assessment:Penalties "),
      _display_(year),
      format.raw("\"\n    class=\"penalties-and-appeals\">"),
      _display_(messages("bt.message.penalties")),
      format.raw("</a> "),
      _display_(messages("sa.penalties.message.partial")),
      format.raw("\n"),
      format.raw("</p>\n")
    ))
  }

  /**
   * Uncurried entry point for Template2, with messages passed explicitly.
   */
  def render(year: String, messages: Messages): HtmlFormat.Appendable = apply(year)(messages)

  def f: String => (Messages => HtmlFormat.Appendable) = (year) => (messages) => apply(year)(messages)

  def ref: this.type = this

}
