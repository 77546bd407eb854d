/*
 * Renders the EPAYE contact details section as a heading, then a definition list with a business
 * block and a communication block, then a link to add, view or change those details. Each block is
 * chosen by whether its optional contact is present. If present, it shows phone, fax and email
 * rows from the contact's fields. If absent, it shows the same three rows filled with the "unable
 * to display" message. Each block opens with a hidden marker that records which case was rendered,
 * and render and f both forward to apply.
 */
package views.html.manageaccount.accountdetails.epaye

import javax.inject.Inject

import models.accountdetails.{EpayeBusinessContact, EpayeCommunicationContact}
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template4}
import views.html.manageaccount.accountdetails.{common_details_heading, common_details_link, designatory_details_row}
import views.html.manageaccount.visually_hidden_suffix

/**
 * The injected templates split the work: row draws each label and value row, heading draws the
 * section title, and hiddenSuffix builds link text with extra screen-reader text.
 * commonDetailsLink draws the closing link.
 */
class epaye_contact_details @Inject()(row: designatory_details_row,
                                      heading: common_details_heading,
                                      hiddenSuffix: visually_hidden_suffix,
                                      commonDetailsLink: common_details_link)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template4[Option[EpayeBusinessContact], Option[EpayeCommunicationContact], String, Messages, HtmlFormat.Appendable] {

  // scalastyle:off method.length
  def apply(maybeBusiness: Option[EpayeBusinessContact], maybeComms: Option[EpayeCommunicationContact], changeLinkUrl: String)(implicit messages: Messages): HtmlFormat.Appendable = {

    // Hidden marker telling which kind of data a section shows
    def dlSectionDescription(id: String, dataName: String): HtmlFormat.Appendable =
      // The id is the block key, such as "epaye-business-contact", and dataName is
      // "contact_details" or "unable_to_display" depending on which branch calls it. The div is
      // hidden both visually and from assistive technology, and its empty dt and dd give it the
      // shape of a list entry inside the dl.
      _display_(Seq[Any](
        format.raw("\n\n  "),
        format.raw("\n  "),
        format.raw("<div id=\""), _display_(id),
        format.raw("\" data-epaye-name=\""), _display_(dataName),
        format.raw("\" aria-hidden=\"true\" style=\"display:none;\"><dt></dt><dd></dd></div>\n")))

    // Output order is heading, opening dl, business block, communication block, closing dl, then
    // the link, so the link sits outside the list.
    _display_(Seq[Any](
      format.raw("\n"),
      format.raw("\n\n"),
      _display_(heading("epaye-contact-details-heading", "bt.manage_account.business_and_communication_contact_details", Some("service.name.ir-paye"))),
      format.raw("\n\n"),
      format.raw("<dl id=\"epaye-contact-summary-list-two-column\"\n    class=\"summary-list-two-column govuk-check-your-answers cya-questions-short margin-top-default\"\n>\n  "),
      _display_(maybeBusiness match {
        // The contact's phoneNumber, faxNumber and emailAddress are passed to row as they are, so
        // a contact that is present but missing one field leaves that empty value for row to
        // handle.
        case Some(details) =>
          _display_(Seq[Any](
            format.raw("\n      "),
            _display_(dlSectionDescription("epaye-business-contact", "contact_details")),
            format.raw("\n      "),
            _display_(row("epaye-business-phone", messages("bt.manage_account.business_phone"), Some(messages("service.name.ir-paye")), None, details.phoneNumber, None)),
            format.raw("\n      "),
            _display_(row("epaye-business-fax", messages("bt.manage_account.business_fax"), Some(messages("service.name.ir-paye")), None, details.faxNumber, None)),
            format.raw("\n      "),
            _display_(row("epaye-business-email", messages("bt.manage_account.business_email_address"), Some(messages("service.name.ir-paye")), None, details.emailAddress, None)),
            format.raw("\n    ")))
        // The wildcard catches None. The row ids match the present case exactly, so only the
        // marker's data-epaye-name attribute tells the two cases apart in the markup.
        case _ =>
          _display_(Seq[Any](
            format.raw("\n        "),
            _display_(dlSectionDescription("epaye-business-contact", "unable_to_display")),
            format.raw("\n        "),
            _display_(row("epaye-business-phone", messages("bt.manage_account.business_phone"), Some(messages("service.name.ir-paye")), None, Some(messages("bt.manage_account.unable_to_display")), None)),
            format.raw("\n        "),
            _display_(row("epaye-business-fax", messages("bt.manage_account.business_fax"), Some(messages("service.name.ir-paye")), None, Some(messages("bt.manage_account.unable_to_display")), None)),
            format.raw("\n        "),
            _display_(row("epaye-business-email", messages("bt.manage_account.business_email_address"), Some(messages("service.name.ir-paye")), None, Some(messages("bt.manage_account.unable_to_display")), None)),
            format.raw("\n    ")))
      }),
      format.raw("\n\n  "),
      _display_(maybeComms match {
        // The communication block mirrors the business one, but its fax and email labels come from
        // ct_communication_contact_details message keys rather than bt.manage_account keys.
        case Some(details) =>
          _display_(Seq[Any](
            format.raw("\n        "),
            _display_(dlSectionDescription("epaye-communication-contact", "contact_details")),
            format.raw("\n        "),
            _display_(row("epaye-communication-phone", messages("bt.manage_account.communication_phone"), Some(messages("service.name.ir-paye")), None, details.phoneNumber, None)),
            format.raw("\n        "),
            _display_(row("epaye-communication-fax", messages("ct_communication_contact_details.communication_fax"), Some(messages("service.name.ir-paye")), None, details.faxNumber, None)),
            format.raw("\n        "),
            _display_(row("epaye-communication-email", messages("ct_communication_contact_details.communication_email_address"), Some(messages("service.name.ir-paye")), None, details.emailAddress, None)),
            format.raw("\n    ")))
        // With no communication contact, every row shows the same unable-to-display message, just
        // as in the business fallback.
        case _ =>
          _display_(Seq[Any](
            format.raw("\n        "),
            _display_(dlSectionDescription("epaye-communication-contact", "unable_to_display")),
            format.raw("\n        "),
            _display_(row("epaye-communication-phone", messages("bt.manage_account.communication_phone"), Some(messages("service.name.ir-paye")), None, Some(messages("bt.manage_account.unable_to_display")), None)),
            format.raw("\n        "),
            _display_(row("epaye-communication-fax", messages("ct_communication_contact_details.communication_fax"), Some(messages("service.name.ir-paye")), None, Some(messages("bt.manage_account.unable_to_display")), None)),
            format.raw("\n        "),
            _display_(row("epaye-communication-email", messages("ct_communication_contact_details.communication_email_address"), Some(messages("service.name.ir-paye")), None, Some(messages("bt.manage_account.unable_to_display")), None)),
            format.raw("\n    ")))
      }),
      format.raw("\n"),
      format.raw("</dl>\n\n  "),
      _display_(commonDetailsLink(id = "add-view-change-epaye-contact-details",
        url = changeLinkUrl,
        gaAction = "link - click:Account details:EPAYE add view or change contact details",
        content = hiddenSuffix(
          text = messages("bt.manage_account.add_view_or_change_business_and_communication_"),
          assistiveText = Some(messages("bt.manage_account.for_paye_employer"))))),
      format.raw("\n")))
  }

  /**
   * Takes Messages as an ordinary parameter to match Template4's signature, then passes it to
   * apply's implicit list.
   */
  def render(maybeBusiness: Option[EpayeBusinessContact], maybeComms: Option[EpayeCommunicationContact], changeLinkUrl: String, messages: Messages): HtmlFormat.Appendable =
    apply(maybeBusiness, maybeComms, changeLinkUrl)(messages)

  /**
   * Curried form of apply: the three data arguments first, then Messages.
   */
  def f: (Option[EpayeBusinessContact], Option[EpayeCommunicationContact], String) => Messages => HtmlFormat.Appendable =
    (maybeBusiness, maybeComms, changeLinkUrl) => (messages) => apply(maybeBusiness, maybeComms, changeLinkUrl)(messages)

  /**
   * Returns this same injected instance, typed as its own singleton type.
   */
  def ref: this.type = this
}
