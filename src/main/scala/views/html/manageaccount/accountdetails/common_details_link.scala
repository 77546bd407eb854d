/*
 * Wraps a link_with_inner_html anchor in a paragraph with a bottom margin, for links under an
 * account-details section.
 */
package views.html.manageaccount.accountdetails

import javax.inject.Inject

import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template4}
import views.html.includes.link_with_inner_html

class common_details_link @Inject()(link: link_with_inner_html)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template4[String, String, String, Html, HtmlFormat.Appendable] {

  /**
   * The add, view or change link under a section, in its own paragraph.
   */
  def apply(id: String, url: String, gaAction: String, content: Html): HtmlFormat.Appendable =
    // gaAction becomes the anchor's data-journey-click value and content becomes its unescaped
    // inner markup; id and url pass through unchanged.
    _display_(Seq[Any](
      format.raw("<p class=\"margin-bottom-default\">"),
      _display_(link(id, url, gaAction, content)),
      format.raw("</p>\n")))

  /**
   * Gives the same result as apply, in the form Template4 expects.
   */
  def render(id: String, url: String, gaAction: String, content: Html): HtmlFormat.Appendable =
    apply(id, url, gaAction, content)

  def f: (String, String, String, Html) => HtmlFormat.Appendable =
    (id, url, gaAction, content) => apply(id, url, gaAction, content)

  def ref: this.type = this
}
