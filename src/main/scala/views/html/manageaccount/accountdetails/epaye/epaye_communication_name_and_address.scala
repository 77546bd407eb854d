/*
 * Renders the PAYE employer's communication name and address section with the same layout as the
 * business section: a heading, a definition list and an add/view/change link. apply chooses the
 * list contents by whether the optional model is present. It then places the list between the
 * heading and the link, which render in both cases. Unlike the business section, the list has two
 * entries and no trading name.
 */
package views.html.manageaccount.accountdetails.epaye

import javax.inject.Inject

import models.accountdetails.EpayeCommunicationNameAndAddress
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template3}
import views.html.manageaccount.accountdetails.{common_details_heading, common_details_link, designatory_details_address_row, designatory_details_row}
import views.html.manageaccount.visually_hidden_suffix

class epaye_communication_name_and_address @Inject()(
                                                 row: designatory_details_row,
                                                 addressRow: designatory_details_address_row,
                                                 heading: common_details_heading,
                                                 hiddenSuffix: visually_hidden_suffix,
                                                 commonDetailsLink: common_details_link
                                               )
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template3[Option[EpayeCommunicationNameAndAddress], String, Messages, HtmlFormat.Appendable] {

  /**
   * Both branches give each row a hint to add the value only if it differs from the business one,
   * and the hint stays even when details are missing.
   */
  def apply(maybeViewModel: Option[EpayeCommunicationNameAndAddress], changeLinkUrl: String)(implicit messages: Messages): Html = {

    val html: Html = maybeViewModel match {
      // The name comes from details.name.getFullName, and the address lines come from
      // toListAssumingUkAddress, or Nil when address is None. The address row's fourth argument is
      // the add-if-different message, in the place where the business section passes the not-held
      // message.
      case Some(details) =>
        _display_(Seq[Any](
          format.raw("\n    "),
          format.raw("<dl id=\"epaye-communication-name-address-summary-list-two-column\"\n        class=\"summary-list-two-column govuk-check-your-answers cya-questions-short margin-top-default\"\n        data-epaye-name=\"communication_name_and_address\"\n    >\n      "),
          _display_(row(
            "epaye-communication-name",
            messages("bt.manage_account.communication_name"),
            Some(messages("service.name.ir-paye")),
            Some(messages("bt.manage_account.add_if_different_from_business_name")),
            details.name.getFullName,
            None
          )),
          format.raw("\n      "),
          _display_(addressRow(
            "epaye-communication-address",
            messages("bt.manage_account.communication_address"),
            Some(messages("service.name.ir-paye")),
            messages("bt.manage_account.add_if_different_from_business_address"),
            details.address.map(_.toListAssumingUkAddress).getOrElse(Nil),
            None
          )),
          format.raw("\n    "),
          format.raw("</dl>\n  ")
        ))
      // maybeViewModel is None: both entries use the plain row template with the unable-to-display
      // message. data-epaye-name becomes unable_to_display instead of
      // communication_name_and_address, which tells the two branches apart in the markup.
      case _ =>
        _display_(Seq[Any](
          format.raw("\n    "),
          format.raw("<dl\n        id=\"epaye-communication-name-address-summary-list-two-column\"\n        class=\"summary-list-two-column govuk-check-your-answers cya-questions-short margin-top-default\"\n        data-epaye-name=\"unable_to_display\"\n    >\n      "),
          _display_(row(
            "epaye-communication-name",
            messages("bt.manage_account.communication_name"),
            Some(messages("service.name.ir-paye")),
            Some(messages("bt.manage_account.add_if_different_from_business_name")),
            Some(messages("bt.manage_account.unable_to_display")),
            None
          )),
          format.raw("\n      "),
          _display_(row(
            "epaye-communication-address",
            messages("bt.manage_account.communication_address"),
            Some(messages("service.name.ir-paye")),
            Some(messages("bt.manage_account.add_if_different_from_business_address")),
            Some(messages("bt.manage_account.unable_to_display")),
            None
          )),
          format.raw("\n    "),
          format.raw("</dl>\n  ")
        ))
    }

    // The heading gets message keys, not translated text. The link reuses the for-PAYE-employer
    // suffix shared with the business section, so only its id, label string and main text differ.
    _display_(Seq[Any](
      format.raw("\n"),
      _display_(heading("epaye-communication-name-and-address-heading", "bt.manage_account.communication_name_and_address", Some("service.name.ir-paye"))),
      format.raw("\n\n"),
      _display_(html),
      format.raw("\n\n"),
      _display_(commonDetailsLink("add-view-change-epaye-communication-name-and-address",
        changeLinkUrl, "link - click:Account details:EPAYE add view or change communication name and address",
        hiddenSuffix(messages("bt.manage_account.add_view_or_change_communication_name_and_address"), Some(messages("bt.manage_account.for_paye_employer"))))),
      format.raw("\n")
    ))
  }

  /**
   * Delegates to apply with messages passed explicitly, as Template3 requires; f and ref below
   * serve the same Twirl contract.
   */
  def render(maybeViewModel: Option[EpayeCommunicationNameAndAddress], changeLinkUrl: String, messages: Messages): Html = apply(maybeViewModel, changeLinkUrl)(messages)

  def f: ((Option[EpayeCommunicationNameAndAddress], String) => (Messages) => Html) =
    (maybeViewModel, changeLinkUrl) => (messages) => apply(maybeViewModel, changeLinkUrl)(messages)

  def ref: this.type = this

}
