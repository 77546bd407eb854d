/*
 * Renders the PAYE employer's business name and address section: a heading, a two-column
 * definition list and an add/view/change link. apply first builds the list, choosing its contents
 * by whether the optional model is present. It then places the list between the heading and the
 * link, so the heading and link appear in both cases. The injected row and address-row templates
 * produce each list entry, and visually_hidden_suffix adds screen-reader text to the link.
 */
package views.html.manageaccount.accountdetails.epaye

import javax.inject.Inject

import models.accountdetails.EpayeBusinessNameAndAddress
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template3}
import views.html.manageaccount.accountdetails.{common_details_heading, common_details_link, designatory_details_address_row, designatory_details_row}
import views.html.manageaccount.visually_hidden_suffix

class epaye_business_name_and_address @Inject()(
                                                 row: designatory_details_row,
                                                 addressRow: designatory_details_address_row,
                                                 heading: common_details_heading,
                                                 hiddenSuffix: visually_hidden_suffix,
                                                 commonDetailsLink: common_details_link
                                               )
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template3[Option[EpayeBusinessNameAndAddress], String, Messages, HtmlFormat.Appendable] {

  /**
   * changeLinkUrl is used only as the link target, and the same URL is shown whether or not
   * details exist.
   */
  def apply(maybeViewModel: Option[EpayeBusinessNameAndAddress], changeLinkUrl: String)(implicit messages: Messages): Html = {

    // The data-epaye-name attribute on the list shows which branch rendered:
    // business_name_and_address when details exist, and unable_to_display when maybeViewModel is
    // None.
    val html: Html = maybeViewModel match {
      // Trading name shows the unable-to-display message even in this branch, so only the business
      // name and address come from details. The address row gets its lines from
      // toListAssumingUkAddress, or Nil when address is None, and the not-held message is passed
      // as its fourth argument.
      case Some(details) =>
        _display_(Seq[Any](
          format.raw("\n    "),
          format.raw("<dl id=\"epaye-business-name-address-summary-list-two-column\"\n        class=\"summary-list-two-column govuk-check-your-answers cya-questions-short margin-top-default\"\n        data-epaye-name=\"business_name_and_address\"\n    >\n      "),
          _display_(row(
            "epaye-trading-name",
            messages("bt.manage_account.trading_name"),
            Some(messages("service.name.ir-paye")),
            None,
            Some(messages("bt.manage_account.unable_to_display")),
            None
          )),
          format.raw("\n      "),
          _display_(row(
            "epaye-business-name",
            messages("bt.manage_account.business_name"),
            Some(messages("service.name.ir-paye")),
            None,
            details.name.getFullName,
            None
          )),
          format.raw("\n      "),
          _display_(addressRow(
            "epaye-business-address",
            messages("bt.manage_account.business_address"),
            Some(messages("service.name.ir-paye")),
            messages("bt.account_details.not_held"),
            details.address.map(_.toListAssumingUkAddress).getOrElse(Nil),
            None
          )),
          format.raw("\n    "),
          format.raw("</dl>\n  ")
        ))
      // No details: all three entries, the address included, use the plain row template with the
      // unable-to-display message, so the address-row template is not used in this branch.
      case _ =>
        _display_(Seq[Any](
          format.raw("\n    "),
          format.raw("<dl\n        id=\"epaye-business-name-address-summary-list-two-column\"\n        class=\"summary-list-two-column govuk-check-your-answers cya-questions-short margin-top-default\"\n        data-epaye-name=\"unable_to_display\"\n    >\n      "),
          _display_(row(
            "epaye-trading-name",
            messages("bt.manage_account.trading_name"),
            Some(messages("service.name.ir-paye")),
            None,
            Some(messages("bt.manage_account.unable_to_display")),
            None
          )),
          format.raw("\n      "),
          _display_(row(
            "epaye-business-name",
            messages("bt.manage_account.business_name"),
            Some(messages("service.name.ir-paye")),
            None,
            Some(messages("bt.manage_account.unable_to_display")),
            None
          )),
          format.raw("\n      "),
          _display_(row(
            "epaye-business-address",
            messages("bt.manage_account.business_address"),
            Some(messages("service.name.ir-paye")),
            None,
            Some(messages("bt.manage_account.unable_to_display")),
            None
          )),
          format.raw("\n    "),
          format.raw("</dl>\n  ")
        ))
    }

    // The heading is passed message keys rather than translated text, unlike the rows, which
    // receive messages(...) results. The link's third argument is a fixed label string that is the
    // same in both branches.
    _display_(Seq[Any](
      format.raw("\n"),
      _display_(heading("epaye-business-name-and-address-heading", "bt.manage_account.business_name_and_address", Some("service.name.ir-paye"))),
      format.raw("\n\n"),
      _display_(html),
      format.raw("\n\n"),
      _display_(commonDetailsLink("add-view-change-epaye-business-name-and-address",
        changeLinkUrl, "link - click:Account details:EPAYE add view or change business name and address",
        hiddenSuffix(messages("bt.manage_account.add_view_or_change_business_name_and_address"), Some(messages("bt.manage_account.for_paye_employer"))))),
      format.raw("\n")
    ))
  }

  /**
   * render and f adapt apply to Twirl's Template3 shapes, and ref returns the same instance.
   */
  def render(maybeViewModel: Option[EpayeBusinessNameAndAddress], changeLinkUrl: String, messages: Messages): Html = apply(maybeViewModel, changeLinkUrl)(messages)

  def f: ((Option[EpayeBusinessNameAndAddress], String) => (Messages) => Html) = (maybeViewModel, changeLinkUrl) => (messages) => apply(maybeViewModel, changeLinkUrl)(messages)

  def ref: this.type = this

}
