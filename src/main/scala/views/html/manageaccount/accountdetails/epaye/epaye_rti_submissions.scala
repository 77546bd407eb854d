/*
 * Renders the PAYE RTI submissions email section as a single sub_section_row inside a definition
 * list. The only fact read from ggEmail is whether it is defined, and that one test picks both the
 * answer message and the link message. The label gains a screen-reader suffix through
 * visually_hidden_suffix. The link goes through link_with_inner_html to the same warning route in
 * both states.
 */
package views.html.manageaccount.accountdetails.epaye

import javax.inject.Inject
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template2}
import views.html.includes.link_with_inner_html
import views.html.manageaccount.accountdetails.sub_section_row
import views.html.manageaccount.visually_hidden_suffix

/**
 * The PAYE RTI submission confirmations email row. Like the corporation tax confirmations row, it
 * shows only whether a Government Gateway email is held, never the address.
 */
class epaye_rti_submissions @Inject()(row: sub_section_row,
                                      hiddenSuffix: visually_hidden_suffix,
                                      link: link_with_inner_html)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template2[Option[String], Messages, HtmlFormat.Appendable] {

  def apply(ggEmail: Option[String])(implicit messages: Messages): HtmlFormat.Appendable =
    // The answer and the link text are wrapped in Html, so the message strings reach the page
    // unescaped. Some(address) selects uses_your_gg_email_ with view_or_change_gg_email_, and None
    // selects not_held with add_gg_email_address. The link target and the journey-click label stay
    // the same in both cases.
    _display_(Seq[Any](
      format.raw("\n"),
      format.raw("<section id=\"epaye-rti-submissions-email-address\" class=\"padding-top-bottom-small\">\n  <dl class=\"govuk-check-your-answers cya-questions-short\">\n    "),
      _display_(row("epaye_rti_gg_email_details",
        Some(hiddenSuffix(messages("bt.account_details.epaye.rti_submissions.email_address"), Some(messages("bt.manage_account.for_paye_employer")))),
        Some(Html(messages(if (ggEmail.isDefined) "bt.account_details.uses_your_gg_email_" else "bt.account_details.not_held"))),
        Some(link(
          "epaye_rti_gg_email_details_link",
          "/business-account/manage-account/government-gateway-warning",
          "link - click:Account details:EPAYE RTI submissions email address",
          Html(messages(if (ggEmail.isDefined) "bt.account_details.view_or_change_gg_email_" else "bt.account_details.add_gg_email_address"))
        ))
      )),
      format.raw("\n  "),
      format.raw("</dl>\n</section>\n")
    ))

  /**
   * render takes Messages explicitly, and f curries ggEmail before messages; both only call apply.
   */
  def render(ggEmail: Option[String], messages: Messages): HtmlFormat.Appendable = apply(ggEmail)(messages)

  def f: Option[String] => (Messages => HtmlFormat.Appendable) = ggEmail => messages => apply(ggEmail)(messages)

  def ref: this.type = this

}
