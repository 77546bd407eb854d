/*
 * Renders the MTD VAT block of the account details page as HTML: a heading, a sub-heading, a
 * two-column summary list of the business's designatory details, and a link to add, view or change
 * them. The injected row, address-row, heading and link templates each render one piece, and apply
 * joins their output with raw markup in page order. When the view model holds designatory details,
 * each row shows the stored value. When it holds none, every row is built by the local helper with
 * a fallback message instead. The dontShowChangeLink flag is passed to the plain rows, so the
 * caller decides whether their change links appear.
 */
package views.html.manageaccount.accountdetails

import javax.inject.Inject

import models.accountdetails.MtdVatAccountDetailsViewModel
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template3}
import views.html.manageaccount.visually_hidden_suffix

class mtd_vat_account_details @Inject()(row: designatory_details_row,
                                        addressRow: designatory_details_address_row,
                                        heading: common_details_heading,
                                        hiddenSuffix: visually_hidden_suffix,
                                        commonDetailsLink: common_details_link)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template3[MtdVatAccountDetailsViewModel, Boolean, Messages, HtmlFormat.Appendable] {

  /**
   * Builds the page fragment by appending raw markup and sub-template output in sequence, so the
   * order of the Seq is the order of the HTML; Messages supplies every label and fallback text.
   */
  def apply(viewModel: MtdVatAccountDetailsViewModel,
            dontShowChangeLink: Boolean)(implicit messages: Messages): HtmlFormat.Appendable = {

    // Row shown when the designatory details are not available
    def unableToDisplayRow(id: String,
                           messageKey: String,
                           content: Option[String] = None): Html = {
      // Fills the value cell with the given content, or with the unable-to-display message when
      // none is passed; for example the trading-name row passes the VAT certificate message, while
      // the landline row passes nothing and so shows unable-to-display.
      row(
        id,
        messages(messageKey),
        Some(messages("bt.manage_account.for_vat")),
        None,
        content.orElse(Some(messages("bt.manage_account.unable_to_display"))),
        None,
        dontShowChangeLink
      )
    }

    _display_(Seq[Any](
      format.raw("\n"),
      format.raw("\n\n"),
      format.raw("<h2 id=\"mtd_vat_account_details_heading\" class=\"heading-large\">"),
      _display_(messages("service.name.hmce-vatdec-org")),
      format.raw("</h2>\n\n"),
      _display_(heading("vat-business-details-heading", "bt.manage_account.vat_business_details", None)),
      format.raw("\n\n"),
      _display_(viewModel.maybeDesignatoryDetails match {
        // Details present: the address, landline, mobile and email rows are always rendered, and
        // empty optional fields are handed on as None for the row template to handle.
        case Some(designatoryDetails) => _display_(Seq[Any](
          format.raw("\n        "),
          format.raw("<dl id=\"vat-business-details-summary-list-two-column\"\n            class=\"summary-list-two-column govuk-check-your-answers cya-questions-short margin-top-default\"\n            data-vat-name=\"vat-business-details\">\n            "),
          _display_(if (designatoryDetails.shouldDisplayName) {
            // The trading-name row never shows a stored value; its cell always carries the message
            // saying the name is shown in the VAT certificate.
            _display_(Seq[Any](
              format.raw("\n                "),
              _display_(row("vat-business-name", messages("bt.manage_account.business_name"), Some(messages("bt.manage_account.for_vat")), None, designatoryDetails.businessName, None, dontShowChangeLink)),
              format.raw("\n\n                "),
              _display_(row("vat-trading-name", messages("bt.manage_account.trading_name"), Some(messages("bt.manage_account.for_vat")), None, Some(messages("bt.manage_account.shown_in_vat_certificate")), None, dontShowChangeLink)),
              format.raw("\n            ")
            ))
          }),
          format.raw("\n\n            "),
          _display_(addressRow("vat-principal-place-of-business-address", messages("bt.manage_account.principal_place_of_business_address"), Some(messages("bt.manage_account.for_vat")), messages("bt.account_details.not_held"), designatoryDetails.primaryPlaceOfBusinessAddress.toListAssumingUkAddress, None)),
          format.raw("\n\n            "),
          _display_(row("vat-landline", messages("bt.manage_account.landline_number"), Some(messages("bt.manage_account.for_vat")), None, designatoryDetails.landline, None, dontShowChangeLink)),
          format.raw("\n\n            "),
          _display_(row("vat-mobile", messages("bt.manage_account.mobile_number"), Some(messages("bt.manage_account.for_vat")), None, designatoryDetails.mobile, None, dontShowChangeLink)),
          format.raw("\n\n            "),
          _display_(row("vat-business-email-address", messages("bt.manage_account.email_address"), Some(messages("bt.manage_account.for_vat")), None, designatoryDetails.email, None, dontShowChangeLink)),
          format.raw("\n\n        "),
          format.raw("</dl>\n    ")
        ))
        // Details absent: the list is marked name="unable_to_display" but keeps the same six row
        // ids as the populated branch, so element ids match in both states.
        case None => _display_(Seq[Any](
          format.raw("\n        "),
          format.raw("<dl id=\"vat-business-details-summary-list-two-column\"\n            class=\"summary-list-two-column govuk-check-your-answers cya-questions-short margin-top-default\"\n            name=\"unable_to_display\">\n            "),
          _display_(unableToDisplayRow("vat-business-name", "bt.manage_account.business_name")),
          format.raw("\n            "),
          _display_(unableToDisplayRow("vat-trading-name", "bt.manage_account.trading_name", Some(messages("bt.manage_account.shown_in_vat_certificate")))),
          format.raw("\n            "),
          _display_(unableToDisplayRow("vat-principal-place-of-business-address", "bt.manage_account.principal_place_of_business_address")),
          format.raw("\n            "),
          _display_(unableToDisplayRow("vat-landline", "bt.manage_account.landline_number")),
          format.raw("\n            "),
          _display_(unableToDisplayRow("vat-mobile", "bt.manage_account.mobile_number")),
          format.raw("\n            "),
          _display_(unableToDisplayRow("vat-business-email-address", "bt.manage_account.email_address")),
          format.raw("\n        "),
          format.raw("</dl>\n    ")
        ))
      }),
      format.raw("\n\n"),
      _display_(commonDetailsLink(
        "add-view-change-MTD-VAT-business-details",
        viewModel.aboutYourOrgUrl,
        "link - click:Account details:VAT add view or change business details",
        Html(messages("bt.manage_account.add_view_or_change_VAT_business_details"))
      )),
      format.raw("\n")
    ))
  }

  /**
   * Positional entry point required by Template3; it takes Messages explicitly and delegates to
   * apply.
   */
  def render(viewModel: MtdVatAccountDetailsViewModel,
             dontShowChangeLink: Boolean,
             messages: Messages): HtmlFormat.Appendable = apply(viewModel, dontShowChangeLink)(messages)

  /**
   * Curried form of the same call, with Messages supplied last.
   */
  def f: (MtdVatAccountDetailsViewModel, Boolean) => Messages => HtmlFormat.Appendable = {
    (viewModel: MtdVatAccountDetailsViewModel, dontShowChangeLink: Boolean) =>
      (messages: Messages) =>
          apply(viewModel, dontShowChangeLink)(messages)
  }

  def ref: this.type = this
}
