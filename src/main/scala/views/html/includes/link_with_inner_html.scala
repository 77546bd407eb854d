/*
 * Renders an anchor with an id, href and analytics action around markup supplied by the caller.
 */
package views.html.includes

import javax.inject.Inject

import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template4}

class link_with_inner_html @Inject()()
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template4[String, String, String, Html, HtmlFormat.Appendable] {

  /**
   * A link whose text is ready-made markup, such as text with a visually hidden suffix.
   */
  def apply(id: String, href: String, analyticsAction: String, inner: Html): HtmlFormat.Appendable =
    // inner is Html and goes out unescaped, while id, href and analyticsAction are Strings and are
    // escaped, so any escaping inside inner is the caller's job.
    _display_(Seq[Any](
      format.raw("<a id=\""), _display_(id),
      format.raw("\" href=\""), _display_(href),
      format.raw("\" data-journey-click=\""), _display_(analyticsAction),
      format.raw("\">"), _display_(inner),
      format.raw("</a>")
    ))

  /**
   * Same as apply; present for Template4.
   */
  def render(id: String, href: String, analyticsAction: String, inner: Html): HtmlFormat.Appendable =
    apply(id, href, analyticsAction, inner)

  def f: (String, String, String, Html) => HtmlFormat.Appendable =
    (id, href, analyticsAction, inner) => apply(id, href, analyticsAction, inner)

  def ref: this.type = this
}
