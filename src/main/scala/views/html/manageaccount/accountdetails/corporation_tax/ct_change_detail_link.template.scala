/*
 * Produces a corporation-tax change link by handing an id, a URL and an analytics event to the
 * shared link_with_inner_html. Its inner HTML is the translated label followed by a visually
 * hidden "for corporation tax" suffix, so screen readers can tell this link from similar links
 * elsewhere on the page.
 */
package views.html.manageaccount.accountdetails.corporation_tax

import javax.inject.Inject

import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, StringInterpolation, Template5}

import views.html.includes.link_with_inner_html
import views.html.manageaccount.visually_hidden_suffix

class ct_change_detail_link @Inject()(linkTemplate: link_with_inner_html,
                                      hiddenSuffix: visually_hidden_suffix)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template5[String, String, String, String, Messages, HtmlFormat.Appendable] {

  /**
   * labelKey is a message key, not display text. It is translated here before it goes into the
   * suffix helper, while id, url and gaEvent pass through unchanged.
   */
  def apply(id: String, url: String, gaEvent: String, labelKey: String)(implicit messages: Messages) = html"""
${linkTemplate(
  id,
  url,
  gaEvent,
  hiddenSuffix(messages(labelKey), Some(messages("bt.manage_account.for_corporation_tax")))
)}
"""

  def render(
    id: String, url: String, gaEvent: String, labelKey: String, messages: play.api.i18n.Messages
  ): play.twirl.api.HtmlFormat.Appendable = apply(id, url, gaEvent, labelKey)(messages)

  /**
   * Curried form: the four strings first, then Messages.
   */
  def f: ((String, String, String, String) => play.api.i18n.Messages => play.twirl.api.HtmlFormat.Appendable) = {
    (id, url, gaEvent, labelKey) => messages => apply(id, url, gaEvent, labelKey)(messages)
  }

  def ref: this.type = this

}
