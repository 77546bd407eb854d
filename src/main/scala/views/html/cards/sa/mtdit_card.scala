/*
 * Renders a card from MtdItCard with a heading, an intro paragraph and a description paragraph,
 * each looked up as a message key, followed by an anchor only when primaryLink is present. It
 * follows the same shape as mtd_marketing, except that the second paragraph comes from data.intro
 * rather than a fixed key, and the output ends without a trailing newline.
 */
package views.html.cards.sa

import models.cards.MtdItCard
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template2}

object mtdit_card
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template2[MtdItCard, Messages, HtmlFormat.Appendable] {

  def apply(
             data: MtdItCard
           )(implicit messages: Messages): play.twirl.api.HtmlFormat.Appendable =
    // The heading id is a fixed value, so two of these cards on one page would repeat the same id.
    _display_(Seq[Any](
      format.raw("\n"),
      format.raw("<div class=\"card-full-container column-full\">\n  <div class=\"column-two-thirds\">\n\n    <h2 id=\"mtdit-heading\" class=\"heading-small card-heading\">"),
      _display_(messages(data.title)),
      format.raw("</h2>\n    <p>"),
      _display_(messages(data.intro)),
      format.raw("</p>\n    <p>"),
      _display_(messages(data.description)),
      format.raw("</p>\n\n    "),
      _display_(data.primaryLink.map { link =>
        // Built only for Some(primaryLink); data-journey-click carries link.ga as given (escaped),
        // and the anchor text is the translated link.title.
        _display_(Seq[Any](
          format.raw("\n      "),
          format.raw("<a id=\""),
          _display_(link.id),
          format.raw("\" href=\""),
          _display_(link.href),
          format.raw("\" data-journey-click=\""),
          _display_(link.ga),
          format.raw("\">"),
          _display_(messages(link.title)),
          format.raw("</a>\n    ")
        ))
      }),
      format.raw("\n\n  "),
      format.raw("</div>\n</div>")
    ))

  /**
   * render takes Messages explicitly, so generic Template2 callers need no implicit in scope.
   */
  def render(data: MtdItCard, messages: Messages): play.twirl.api.HtmlFormat.Appendable =
    apply(data)(messages)

  def f: MtdItCard => (Messages => play.twirl.api.HtmlFormat.Appendable) =
    (data) => (messages) => apply(data)(messages)

  def ref: this.type = this
}
