/*
 * Renders a Link model as one anchor element carrying its id, href, analytics action and
 * translated title.
 */
package views.html.includes

import javax.inject.Inject

import models.cards.Link
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template2}

class link_from_object @Inject()()
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template2[Link, Messages, HtmlFormat.Appendable] {

  /**
   * The link's title is a message key. An external link opens in a new tab, and dataSso, when
   * given, is written as data-sso.
   */
  def apply(link: Link)(implicit messages: Messages): HtmlFormat.Appendable =
    // dataSso is an Option, so None adds no attribute. For external links, rel noopener noreferrer
    // keeps the new tab from reaching this page through window.opener and stops the referrer
    // header being sent.
    _display_(Seq[Any](
      format.raw("<a id=\""), _display_(link.id),
      format.raw("\" href=\""), _display_(link.href),
      format.raw("\" data-journey-click=\""), _display_(link.ga), format.raw("\""),
      _display_(link.dataSso.map(sso => _display_(Seq[Any](format.raw(" data-sso=\""), _display_(sso), format.raw("\""))))),
      _display_(if (link.external) format.raw(" target=\"_blank\" rel=\"external noopener noreferrer\"") else HtmlFormat.empty),
      format.raw(">"), _display_(messages(link.title)),
      format.raw("</a>")
    ))

  /**
   * Template2's uncurried form of apply.
   */
  def render(link: Link, messages: Messages): HtmlFormat.Appendable = apply(link)(messages)

  def f: Link => Messages => HtmlFormat.Appendable = link => messages => apply(link)(messages)

  def ref: this.type = this
}
