/*
 * Renders the corporation tax registered name and address as a two-row definition list. Each row
 * carries a change link to a ManageAccountController route. The Option is matched twice, once for
 * each row, so both rows always appear. With data, the name row shows the optional name and the
 * address row uses the address-row template with the address lines. Without data, both rows are
 * plain rows showing the unable-to-display message, and their link ids, analytics events and label
 * keys switch to view-or-change wording. The URLs stay the same in both cases.
 */
package views.html.manageaccount.accountdetails.corporation_tax

import controllers.manageaccount.routes._
import javax.inject.Inject
import models.{accountdetails => m}
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template2}

class registered_name_address @Inject()(addressRow: ct_designatory_details_address_row,
                                        changeLink: ct_change_detail_link,
                                        row: ct_designatory_details_row)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template2[Option[m.Registered], Messages, HtmlFormat.Appendable] {

  def apply(maybeRegisteredNameAndAddress: Option[m.Registered])(implicit messages: Messages): HtmlFormat.Appendable =
    _display_(Seq[Any](
      format.raw("\n"),
      format.raw("<dl class=\"govuk-check-your-answers cya-questions-short\">\n    "),
      _display_(maybeRegisteredNameAndAddress match {
        // The name is an Option passed on unchanged, so a missing name still renders the row and
        // its change link.
        case Some(nameAndAddress) =>
          row(
            id = "ct_registered_name",
            label = messages("bt.manage.account.company.name"),
            content = nameAndAddress.name,
            changeLink = Some(changeLink(
              id = "ct_change_registered_name_link",
              url = ManageAccountController.ctChangeRegisteredName().url,
              gaEvent = "link - click:Account details:CT change registered name",
              labelKey = "bt.manage_account.change_company_name"
            ))
          )
        // This runs when there is no Registered value. The row id and URL stay the same, but the
        // link id, analytics event and label key use view-or-change wording instead of change.
        case _ =>
          row(
            id = "ct_registered_name",
            label = messages("bt.manage.account.company.name"),
            content = Some(messages("bt.manage_account.unable_to_display")),
            changeLink = Some(changeLink(
              id = "ct_view_or_change_registered_name_link",
              url = ManageAccountController.ctChangeRegisteredName().url,
              gaEvent = "link - click:Account details:CT view or change registered name",
              labelKey = "bt.manage_account.view_or_change_company_name"
            ))
          )
      }),
      format.raw("\n    "),
      _display_(maybeRegisteredNameAndAddress match {
        // Only this branch uses the address-row template, which takes the address lines. The
        // fallback below uses the plain row because there are no lines to lay out.
        case Some(nameAndAddress) =>
          addressRow(
            id = "ct_registered_address",
            label = messages("bt.manage.account.registered.address"),
            address = nameAndAddress.addressLines,
            changeLink = Some(changeLink(
              id = "ct_change_registered_address_link",
              url = ManageAccountController.ctChangeRegisteredAddress().url,
              gaEvent = "link - click:Account details:CT change registered address",
              labelKey = "bt.manage_account.change_company_address"
            ))
          )
        // The address row keeps its id in the fallback, so the list holds the same two row ids
        // whether or not data is present.
        case _ =>
          row(
            id = "ct_registered_address",
            label = messages("bt.manage.account.registered.address"),
            content = Some(messages("bt.manage_account.unable_to_display")),
            changeLink = Some(changeLink(
              id = "ct_view_or_change_registered_address_link",
              url = ManageAccountController.ctChangeRegisteredAddress().url,
              gaEvent = "link - click:Account details:CT view or change registered address",
              labelKey = "bt.manage_account.view_or_change_company_address"
            ))
          )
      }),
      format.raw("\n"),
      format.raw("</dl>\n")
    ))

  def render(maybeRegisteredNameAndAddress: Option[m.Registered], messages: Messages): HtmlFormat.Appendable =
    apply(maybeRegisteredNameAndAddress)(messages)

  /**
   * Curried form of apply: the Option first, then Messages.
   */
  def f: Option[m.Registered] => (Messages => HtmlFormat.Appendable) =
    maybeRegisteredNameAndAddress => messages => apply(maybeRegisteredNameAndAddress)(messages)

  def ref: this.type = this

}
