/*
 * Renders the tax return confirmations email address section as a single sub-section row. Its
 * answer and link text depend only on whether a GG email is present, and the email value itself is
 * never shown. Both branches share the row id, the question text with its hidden suffix, the link
 * id, the link target and the analytics action. With an email, the answer says the GG email is
 * used and the link offers view or change. Without one, the answer is not-held and the link offers
 * to add one.
 */
package views.html.manageaccount.accountdetails.corporation_tax

import javax.inject.Inject
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template2}
import views.html.includes.link_with_inner_html
import views.html.manageaccount.accountdetails.sub_section_row
import views.html.manageaccount.visually_hidden_suffix

  class tax_return_confirmations_email_address @Inject()(row: sub_section_row,
                                                         hiddenSuffix: visually_hidden_suffix,
                                                         link: link_with_inner_html)
    extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
      with Template2[Option[String], Messages, HtmlFormat.Appendable] {

    /**
     * Only ggEmail.isDefined is tested and the value inside is never read, so any Some takes the
     * first branch.
     */
    def apply(ggEmail: Option[String])(implicit messages: Messages): HtmlFormat.Appendable =
      _display_(Seq[Any](
        format.raw("\n"),
        format.raw("<section id=\"tax-returns-confirmations-email-address\" class=\"padding-top-bottom-small\">\n  <dl class=\"govuk-check-your-answers cya-questions-short\">\n      "),
        _display_(if (ggEmail.isDefined) {
          // The answer and link text are wrapped in Html, so the message text is emitted as markup
          // without escaping.
          _display_(Seq[Any](
            format.raw("\n        "),
            _display_(row(id = "tax_return_gg_email_details",
              question = Some(hiddenSuffix(
                text = messages("bt.account_details.tax_return_confirmations_email_address"),
                assistiveText = Some(messages("bt.account_details.tax_return_confirmations_email_address_hidden"))
              )),
              answer = Some(Html(messages("bt.account_details.uses_your_gg_email_"))),
              change = Some(link(
                id = "tax_return_gg_email_details_link",
                href = "/business-account/manage-account/government-gateway-warning",
                analyticsAction = "link - click:Account details: tax return confirmations email address",
                inner = Html(messages("bt.account_details.view_or_change_gg_email_"))
              ))
            )),
            format.raw("\n      ")
          ))
        } else {
          // This runs when ggEmail is None. The row is identical to the first branch apart from
          // the answer and the link text.
          _display_(Seq[Any](
            format.raw("\n        "),
            _display_(row(id = "tax_return_gg_email_details",
              question = Some(hiddenSuffix(
                text = messages("bt.account_details.tax_return_confirmations_email_address"),
                assistiveText = Some(messages("bt.account_details.tax_return_confirmations_email_address_hidden"))
              )),
              answer = Some(Html(messages("bt.account_details.not_held"))),
              change = Some(link(
                id = "tax_return_gg_email_details_link",
                href = "/business-account/manage-account/government-gateway-warning",
                analyticsAction = "link - click:Account details: tax return confirmations email address",
                inner = Html(messages("bt.account_details.add_gg_email_address"))
              ))
            )),
            format.raw("\n      ")
          ))
        }),
        format.raw("\n  "),
        format.raw("</dl>\n</section>\n\n")
      ))

    /**
     * This takes Messages as an ordinary parameter to fit Template2's render shape.
     */
    def render(ggEmail: Option[String], messages: Messages): HtmlFormat.Appendable =
      apply(ggEmail)(messages)

    /**
     * Curried form of apply: the email Option first, then Messages.
     */
    def f: Option[String] => (Messages => HtmlFormat.Appendable) =
      ggEmail => messages => apply(ggEmail)(messages)

    def ref: this.type = this

}
