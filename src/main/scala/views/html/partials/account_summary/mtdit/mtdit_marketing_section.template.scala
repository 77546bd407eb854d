/*
 * Renders a fixed promotional panel with a heading, a paragraph and a link to external guidance on
 * Making Tax Digital for Income Tax. Apart from Messages it takes no input, so its output changes
 * only with the language.
 */
package views.html.partials.account_summary.mtdit

import javax.inject.Inject
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template1}

/**
 * Tells self assessment users about Making Tax Digital for Income Tax, above the SA section.
 */
class mtdit_marketing_section @Inject()() extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template1[Messages, HtmlFormat.Appendable] {

  def apply()(implicit messages: Messages): HtmlFormat.Appendable = {
    // The link opens in a new tab through target _blank, which matches its more_info_newtab text
    // key. The data-journey-click value labels the click for journey tracking.
    _display_(Seq[Any](
      format.raw("\n<div id=\"mtdit-marketing\" class=\"panel panel-border-wide\">\n  <h3 class=\"heading-small\">"),
      _display_(messages("card.mtd.itsa.promotion.title")),
      format.raw("</h3>\n  <p>"),
      _display_(messages("card.mtd.itsa.promotion.body")),
      format.raw("</p>\n  <p><a id=\"mtdit-marketing-link\" href=\"https://www.gov.uk/guidance/follow-the-rules-for-making-tax-digital-for-income-tax\" target=\"_blank\"\n     data-journey-click=\"link - click:Self Assessment:Find out more about Making Tax Digital for Income Tax\">"),
      _display_(messages("card.mtd.itsa.promotion.more_info_newtab")),
      format.raw("</a></p>\n</div>\n")
    ))
  }

  def render(messages: Messages): HtmlFormat.Appendable = apply()(messages)

  /**
   * f takes an empty parameter list first, mirroring apply(), and then the Messages.
   */
  def f: () => (Messages => HtmlFormat.Appendable) = () => (messages) => apply()(messages)

  def ref: this.type = this
}
