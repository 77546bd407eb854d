/*
 * Renders the VAT registration details section of an account page as Play Twirl HTML: a heading, a
 * two-column definition list of seven rows, and a link to the supplied about-your-organisation
 * URL. The injected row, address row, heading and link templates each produce a fragment, and
 * apply joins them with raw markup and whitespace through _display_. Whether designatory details
 * are present decides which of two list bodies is emitted; the heading and the trailing link are
 * emitted either way. render and f return the same output in the shapes that Twirl's Template3
 * interface and function-style callers expect.
 */
package views.html.manageaccount.accountdetails.non_mtd_vat

import javax.inject.Inject

import models.accountdetails.ManageAccountNonMtdVatDesignatoryDetails
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template3}
import views.html.manageaccount.accountdetails.{common_details_heading, common_details_link, designatory_details_address_row, designatory_details_row}
import views.html.manageaccount.visually_hidden_suffix

/**
 * Holds no state of its own beyond the injected sub-templates, so a single instance can render any
 * number of pages.
 */
class non_mtd_vat_registered_details @Inject()(row: designatory_details_row,
                                               addressRow: designatory_details_address_row,
                                               heading: common_details_heading,
                                               hiddenSuffix: visually_hidden_suffix,
                                               commonDetailsLink: common_details_link)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template3[Option[ManageAccountNonMtdVatDesignatoryDetails], String, Messages, HtmlFormat.Appendable] {

  /**
   * Output order is fixed: heading, then one definition list chosen by matching on the details,
   * then the link. Messages is implicit so each label key is resolved in the caller's language.
   */
  def apply(maybeDesignatoryDetails: Option[ManageAccountNonMtdVatDesignatoryDetails], aboutYourOrgUrl: String)
           (implicit messages: Messages): HtmlFormat.Appendable = {
    // _display_ flattens this Seq[Any] into one HtmlFormat.Appendable. format.raw inserts text
    // unescaped, so each branch's opening dl tag must stay paired with the closing tag at the end
    // of that branch.
    _display_(
      Seq[Any](
        format.raw("\n"),
        _display_(heading("vat-registration-details-heading", "bt.manage_account.vat_registration_details", None)),
        format.raw("\n\n"),
        _display_(maybeDesignatoryDetails match {
          // Details present: the business name, phone, mobile and email rows pass the not-held
          // message together with the matching field from details, and data-vat-name is set to
          // registered_details. Trading name and bank account rows never read details; they always
          // show the certificate message.
          case Some(details) =>
            // The address row differs from the others: it goes through addressRow, receives the
            // not-held text as a plain String rather than an Option, and takes
            // details.principalPlaceOfBusinessAddress converted with toList. The bank account row
            // uses a different suffix key from the six rows above it.
            _display_(
              Seq[Any](
                format.raw("\n        "),
                format.raw("<dl id=\"vat-registered-summary-list-two-column\"\n            class=\"summary-list-two-column govuk-check-your-answers cya-questions-short margin-top-default\"\n            data-vat-name=\"registered_details\"\n        >\n            "),
                _display_(row("vat-business-name",
                  messages("bt.manage_account.business_name"),
                  Some(messages("bt.manage_account.for_vat")),
                  Some(messages("bt.account_details.not_held")),
                  details.businessName.getFullName,
                  None)),
                format.raw("\n\n            "),
                _display_(row("vat-trading-name",
                  messages("bt.manage_account.trading_name"),
                  Some(messages("bt.manage_account.for_vat")),
                  None,
                  Some(messages("bt.manage_account.shown_in_vat_certificate")),
                  None)),
                format.raw("\n\n            "),
                _display_(addressRow("vat-principal-place-of-business-address",
                  messages("bt.manage_account.principal_place_of_business_address"),
                  Some(messages("bt.manage_account.for_vat")),
                  messages("bt.account_details.not_held"),
                  details.principalPlaceOfBusinessAddress.toList,
                  None)),
                format.raw("\n\n            "),
                _display_(row("vat-landline",
                  messages("bt.manage_account.business_contact_phone"),
                  Some(messages("bt.manage_account.for_vat")),
                  Some(messages("bt.account_details.not_held")),
                  details.contactDetails.daytimePhone,
                  None)),
                format.raw("\n\n            "),
                _display_(row("vat-mobile",
                  messages("bt.manage_account.business_mobile"),
                  Some(messages("bt.manage_account.for_vat")),
                  Some(messages("bt.account_details.not_held")),
                  details.contactDetails.mobilePhone,
                  None)),
                format.raw("\n\n            "),
                _display_(row("vat-business-email-address",
                  messages("bt.manage_account.business_email"),
                  Some(messages("bt.manage_account.for_vat")),
                  Some(messages("bt.account_details.not_held")),
                  details.contactDetails.emailAddress,
                  None)),
                format.raw("\n\n            "),
                _display_(row("vat-business-bank-account",
                  messages("bt.manage_account.bank_account_for_repayments"),
                  Some(messages("bt.manage_account.for_vat_after_other_for")),
                  None,
                  Some(messages("bt.manage_account.shown_in_vat_certificate")),
                  None)),
                format.raw("\n        "),
                format.raw("</dl>\n    ")
              )
            )

          // Details absent: every row, including the address, goes through the plain row template
          // with None in the not-held position. Five rows show the unable-to-display message,
          // while trading name and bank account keep the same certificate message as the other
          // branch. As a result, those two rows render alike in both cases.
          case None =>
            // The list id and all seven row ids match the other branch, so the same element ids
            // exist whichever branch runs. Only data-vat-name, set here to unable_to_display,
            // shows which branch produced the list.
            _display_(
              Seq[Any](
                format.raw("\n        "),
                format.raw("<dl id=\"vat-registered-summary-list-two-column\"\n            class=\"summary-list-two-column govuk-check-your-answers cya-questions-short margin-top-default\"\n            data-vat-name=\"unable_to_display\"\n        >\n            "),
                _display_(row("vat-business-name",
                  messages("bt.manage_account.business_name"),
                  Some(messages("bt.manage_account.for_vat")),
                  None,
                  Some(messages("bt.manage_account.unable_to_display")),
                  None)),
                format.raw("\n\n            "),
                _display_(row("vat-trading-name",
                  messages("bt.manage_account.trading_name"),
                  Some(messages("bt.manage_account.for_vat")),
                  None,
                  Some(messages("bt.manage_account.shown_in_vat_certificate")),
                  None)),
                format.raw("\n\n            "),
                _display_(row("vat-principal-place-of-business-address",
                  messages("bt.manage_account.principal_place_of_business_address"),
                  Some(messages("bt.manage_account.for_vat")),
                  None,
                  Some(messages("bt.manage_account.unable_to_display")),
                  None)),
                format.raw("\n\n            "),
                _display_(row("vat-landline",
                  messages("bt.manage_account.business_contact_phone"),
                  Some(messages("bt.manage_account.for_vat")),
                  None,
                  Some(messages("bt.manage_account.unable_to_display")),
                  None)),
                format.raw("\n\n            "),
                _display_(row("vat-mobile",
                  messages("bt.manage_account.business_mobile"),
                  Some(messages("bt.manage_account.for_vat")),
                  None,
                  Some(messages("bt.manage_account.unable_to_display")),
                  None)),
                format.raw("\n\n            "),
                _display_(row("vat-business-email-address",
                  messages("bt.manage_account.business_email"),
                  Some(messages("bt.manage_account.for_vat")),
                  None,
                  Some(messages("bt.manage_account.unable_to_display")),
                  None)),
                format.raw("\n\n            "),
                _display_(row("vat-business-bank-account",
                  messages("bt.manage_account.bank_account_for_repayments"),
                  Some(messages("bt.manage_account.for_vat_after_other_for")),
                  None,
                  Some(messages("bt.manage_account.shown_in_vat_certificate")),
                  None)),
                format.raw("\n\n        "),
                format.raw("</dl>\n    ")
              )
            )
        }),
        format.raw("\n\n"),
        _display_(commonDetailsLink("add-view-change-VAT-registered-details", aboutYourOrgUrl,
          "link - click:Account details:VAT add view or change registered details",
          Html(messages("bt.manage_account.add_view_or_change_VAT_registration_details")))),
        format.raw("\n")
      )
    )
  }

  /**
   * Template3 requires a render method with Messages as an ordinary third parameter; this one
   * passes it explicitly to apply.
   */
  def render(maybeDesignatoryDetails: Option[ManageAccountNonMtdVatDesignatoryDetails], aboutYourOrgUrl: String,
             messages: Messages): HtmlFormat.Appendable =
    apply(maybeDesignatoryDetails, aboutYourOrgUrl)(messages)

  /**
   * Curried form of apply, taking the details and URL first and Messages second; for example,
   * f(None, url)(messages) gives the same unable-to-display list as apply(None, url)(messages).
   */
  def f: (Option[ManageAccountNonMtdVatDesignatoryDetails], String) => Messages => HtmlFormat.Appendable =
    (maybeDesignatoryDetails, aboutYourOrgUrl) => messages => apply(maybeDesignatoryDetails, aboutYourOrgUrl)(messages)

  /**
   * Returns this same instance, typed as its singleton type.
   */
  def ref: this.type = this

}
