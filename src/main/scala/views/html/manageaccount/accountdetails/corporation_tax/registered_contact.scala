/*
 * Builds the corporation tax company contact section from a heading, a two-column list of five
 * rows (daytime, evening and mobile phone, fax, email) and a link to add, view or change them. The
 * link points at the URL the caller passes. Every row goes through ct_designatory_details_row
 * without a change link. When contact data is present, each row receives its matching optional
 * field. When it is absent, every row shows the unable-to-display message, and the list's
 * data-ct-name switches from registered_contact to unable_to_display. The heading and the link are
 * rendered in both cases.
 */
package views.html.manageaccount.accountdetails.corporation_tax

import javax.inject.Inject

import models.accountdetails.Registered
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template3}
import views.html.manageaccount.accountdetails.{common_details_heading, common_details_link}
import views.html.manageaccount.visually_hidden_suffix

class registered_contact @Inject()(row: ct_designatory_details_row,
                                   heading: common_details_heading,
                                   hiddenSuffix: visually_hidden_suffix,
                                   commonDetailsLink: common_details_link)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template3[Option[Registered], String, Messages, HtmlFormat.Appendable] {

  /**
   * The heading id, heading and assistive heading are passed as message keys and are not resolved
   * here. The row labels and link text below are resolved with messages before they are passed on.
   */
  def apply(maybeRegistered: Option[Registered], ctAboutYourOrgUrl: String)(implicit messages: Messages): HtmlFormat.Appendable =
    _display_(Seq[Any](
      format.raw("\n"),
      _display_(heading(
        id = "ct-company-contact-details-heading",
        heading = "bt.manage_account.company_contact_details",
        assistiveHeading = Some("bt.manage_account.for_corporation_tax")
      )),
      format.raw("\n\n"),
      _display_(maybeRegistered match {
        // Each contact field is an Option passed on unchanged. A field that is None, such as a
        // missing fax, still produces its row with empty content and leaves the row template to
        // handle it. ct_designatory_details_row supplies the not-held placeholder for that case.
        case Some(registered) =>
          _display_(Seq[Any](
            format.raw("\n    "),
            format.raw("<dl id=\"ct-registered-summary-list-two-column\"\n        class=\"summary-list-two-column govuk-check-your-answers cya-questions-short margin-top-default\"\n        data-ct-name=\"registered_contact\"\n    >\n\n      "),
            _display_(row("ct_company_daytime_phone", messages("bt.manage_account.company_daytime_phone"), registered.phone.dayTime, None)),
            format.raw("\n      "),
            _display_(row("ct_company_evening_phone", messages("bt.manage_account.company_evening_phone"), registered.phone.evening, None)),
            format.raw("\n      "),
            _display_(row("ct_company_mobile_phone", messages("bt.manage_account.company_mobile_phone"), registered.phone.mobile, None)),
            format.raw("\n      "),
            _display_(row("ct_company_fax", messages("bt.manage_account.company_fax"), registered.fax, None)),
            format.raw("\n      "),
            _display_(row("ct_company_email", messages("bt.manage_account.company_email"), registered.email, None)),
            format.raw("\n    "),
            format.raw("</dl>\n  ")
          ))
        // This branch runs when there is no Registered value. It keeps the same list id and the
        // same five row ids as the present case. Only data-ct-name and the row content differ.
        // Because content is always Some(unable to display), the not-held placeholder is never
        // used here.
        case _ =>
          _display_(Seq[Any](
            format.raw("\n    "),
            format.raw("<dl id=\"ct-registered-summary-list-two-column\"\n        class=\"summary-list-two-column govuk-check-your-answers cya-questions-short margin-top-default\"\n        data-ct-name=\"unable_to_display\"\n    >\n      "),
            _display_(row(
              id = "ct_company_daytime_phone",
              label = messages("bt.manage_account.company_daytime_phone"),
              content = Some(messages("bt.manage_account.unable_to_display")),
              changeLink = None)),
            format.raw("\n      "),
            _display_(row(
              id = "ct_company_evening_phone",
              label = messages("bt.manage_account.company_evening_phone"),
              content = Some(messages("bt.manage_account.unable_to_display")),
              changeLink = None)),
            format.raw("\n      "),
            _display_(row(
              id = "ct_company_mobile_phone",
              label = messages("bt.manage_account.company_mobile_phone"),
              content = Some(messages("bt.manage_account.unable_to_display")),
              changeLink = None)),
            format.raw("\n      "),
            _display_(row(
              id = "ct_company_fax",
              label = messages("bt.manage_account.company_fax"),
              content = Some(messages("bt.manage_account.unable_to_display")),
              changeLink = None)),
            format.raw("\n      "),
            _display_(row(
              id = "ct_company_email",
              label = messages("bt.manage_account.company_email"),
              content = Some(messages("bt.manage_account.unable_to_display")),
              changeLink = None)),
            format.raw("\n    "),
            format.raw("</dl>\n  ")
          ))
      }),
      format.raw("\n\n"),
      _display_(commonDetailsLink(
        id = "ct_add_view_or_change_company_contact_link",
        url = ctAboutYourOrgUrl,
        gaAction = "link - click:Account details:CT Add, view or change company contact details",
        content = hiddenSuffix(
          messages("bt.manage_account.add_view_or_change_company_contact_details"),
          assistiveText = Some(messages("bt.manage_account.for_corporation_tax"))))),
      format.raw("\n")
    ))

  /**
   * This takes Messages as an ordinary parameter to fit Template3's render shape, then calls apply
   * with it as the implicit.
   */
  def render(maybeRegistered: Option[Registered], ctAboutYourOrgUrl: String, messages: Messages): HtmlFormat.Appendable =
    apply(maybeRegistered, ctAboutYourOrgUrl)(messages)

  /**
   * Curried form of apply with the two data arguments first and Messages last.
   */
  def f: (Option[Registered], String) => Messages => HtmlFormat.Appendable =
    (maybeRegistered, ctAboutYourOrgUrl) => messages => apply(maybeRegistered, ctAboutYourOrgUrl)(messages)

  def ref: this.type = this

}
