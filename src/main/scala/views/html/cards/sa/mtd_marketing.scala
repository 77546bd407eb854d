/*
 * Renders an HTML card whose heading and description are message keys taken from
 * GenericMicroserviceTaxCardData, with a fixed subheading key between them and an anchor only when
 * the data carries a primary link. render and f are the Template2 entry points, and both forward
 * to apply, which builds the whole output.
 */
package views.html.cards.sa

import models.cards.GenericMicroserviceTaxCardData
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template2}

object mtd_marketing
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template2[GenericMicroserviceTaxCardData, Messages, HtmlFormat.Appendable] {

  /**
   * Each field passed to messages is a message key, not display text; Play's Messages returns the
   * key itself when no translation exists, so a misspelt key shows as raw text on the page.
   */
  def apply(data: GenericMicroserviceTaxCardData)(implicit messages: Messages): play.twirl.api.HtmlFormat.Appendable =
    _display_(Seq[Any](
      format.raw("\n"),
      format.raw("<div class=\"card-full-container column-full\">\n  <div class=\"column-two-thirds\">\n\n    <h2 id=\"mtd-marketing-heading\" class=\"heading-small card-heading\">"),
      _display_(messages(data.title)),
      format.raw("</h2>\n\n    <p>"),
      _display_(messages("mtd.it.unsubscribed.subheading")),
      format.raw("</p>\n\n    <p>"),
      _display_(messages(data.description)),
      format.raw("</p>\n\n    "),
      _display_(data.primaryLink.map { link =>
        // When primaryLink is None, the map yields None and _display_ writes nothing; id, href and
        // ga are HTML-escaped but untranslated, and only title goes through messages.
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
      format.raw("</div>\n</div>\n")
    ))

  def render(data: GenericMicroserviceTaxCardData, messages: Messages): play.twirl.api.HtmlFormat.Appendable =
    apply(data)(messages)

  /**
   * Curried form of apply, for callers that supply the data first and the Messages later.
   */
  def f: GenericMicroserviceTaxCardData => (Messages => play.twirl.api.HtmlFormat.Appendable) =
    (data) => (messages) => apply(data)(messages)

  def ref: this.type = this
}
