/*
 * Renders the Self Assessment section of a manage-account page as Play Twirl HTML. The injected
 * row, address-row, heading, suffix, link and paperless templates each return fragments, and apply
 * joins them in a fixed order: the section title, a divider, the contact heading, a description
 * list of contact details, a change-details link, and optionally the paperless block. The contact
 * list comes from the view model's designatory details when they exist. Otherwise the same seven
 * rows each show an unable-to-display message. render and f both delegate to apply, so apply is
 * the only place where the markup is built.
 */
package views.html.manageaccount.accountdetails.self_assessment

import javax.inject.Inject

import models.accountdetails.SaManageAccountViewModel
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template3}
import views.html.manageaccount.accountdetails.{common_details_heading, common_details_link, designatory_details_address_row, designatory_details_row, go_paperless}
import views.html.manageaccount.visually_hidden_suffix

/**
 * Extends BaseScalaTemplate over HtmlFormat and Template3 so that it can be used like a generated
 * Twirl template taking a view model, a Boolean and Messages. Its dependencies come in through
 * constructor injection.
 */
class sa_account_details @Inject()(row: designatory_details_row,
                                   addressRow: designatory_details_address_row,
                                   heading: common_details_heading,
                                   hiddenSuffix: visually_hidden_suffix,
                                   commonDetailsLink: common_details_link,
                                   goPaperless: go_paperless)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template3[SaManageAccountViewModel, Boolean, Messages, HtmlFormat.Appendable] {

  /**
   * Labels are resolved through the implicit Messages. The showGoPaperless flag alone decides
   * whether the paperless fragment is rendered.
   */
  def apply(viewModel: SaManageAccountViewModel, showGoPaperless: Boolean)(implicit messages: Messages): HtmlFormat.Appendable = {

    // Wraps the rows in a dl whose id is the same in both branches. Only the data-sa-name
    // attribute differs: for example, "communication_data" when details exist and
    // "unable_to_display" when they are absent. The name is escaped before it is placed inside the
    // attribute.
    def descriptionList(name: String)(content: Html) =
      // HtmlFormat.fill concatenates the Html pieces as they are, without escaping them again. The
      // newline-and-space pieces only shape the whitespace of the output.
      HtmlFormat.fill(
        List(
          Html("\n  "),
          Html(
            s"""<dl id="sa-communication-summary-list-two-column"
      class="summary-list-two-column govuk-check-your-answers cya-questions-short margin-top-default"
      data-sa-name="${HtmlFormat.escape(name)}"
  >
    """),
          content,
          Html("\n  "),
          Html("</dl>\n")
        )
      )

    // Matches on the Option of designatory details. Some renders real values, and any other value
    // (None) falls to the placeholder branch.
    val html = viewModel.designatoryDetails match {
      // Produces seven rows in this order: name, address, daytime phone, evening phone, mobile,
      // fax, email. Only the address uses addressRow; it receives details.address.toList, so a
      // missing address becomes an empty list, and it is given the not-held message as placeholder
      // text. The other rows pass their values straight through with no placeholder. The
      // interpolated fragment is wrapped in Html, so it is not escaped a second time.
      case Some(details) => Html(
        s"""
    ${
          descriptionList("communication_data") {
            HtmlFormat.fill(
              List(
                Html("\n      "),
                row(
                  id = "sa-full-name",
                  label = messages("bt.message.full.name"),
                  assistiveLabel = Some(messages("bt.manage_account.for_self_assessment")),
                  placeholderText = None,
                  content = details.name.getFullName,
                  changeLink = None
                ),
                Html("\n      "),
                addressRow(
                  id = "sa-address",
                  label = messages("bt.message.address"),
                  assistiveLabel = Some(messages("bt.manage_account.for_self_assessment")),
                  placeholderText = messages("bt.account_details.not_held"),
                  address = details.address.toList,
                  changeLink = None
                ),
                Html("\n      "),
                row(
                  id = "sa-daytime-phone",
                  label = messages("bt.manage_account.daytime_phone"),
                  assistiveLabel = Some(messages("bt.manage_account.for_self_assessment")),
                  placeholderText = None,
                  content = details.telephoneNumbers.daytime,
                  changeLink = None
                ),
                Html("\n      "),
                row(
                  id = "sa-evening-phone",
                  label = messages("bt.manage_account.evening_phone"),
                  assistiveLabel = Some(messages("bt.manage_account.for_self_assessment")),
                  placeholderText = None,
                  content = details.telephoneNumbers.evening,
                  changeLink = None
                ),
                Html("\n      "),
                row(
                  id = "sa-mobile-phone",
                  label = messages("bt.manage_account.mobile_phone"),
                  assistiveLabel = Some(messages("bt.manage_account.for_self_assessment")),
                  placeholderText = None,
                  content = details.telephoneNumbers.mobile,
                  changeLink = None
                ),
                Html("\n      "),
                row(
                  id = "sa-fax",
                  label = messages("bt.manage_account.fax"),
                  assistiveLabel = Some(messages("bt.manage_account.for_self_assessment")),
                  placeholderText = None,
                  content = details.fax,
                  changeLink = None
                ),
                Html("\n      "),
                row(
                  id = "sa-email",
                  label = messages("bt.message.email"),
                  assistiveLabel = Some(messages("bt.manage_account.for_self_assessment")),
                  placeholderText = None,
                  content = details.email,
                  changeLink = None
                ),
                Html("\n    ")
              )
            )
          }
        }
  """)

      // Repeats the same ids, labels and order as the Some branch, so the page keeps one layout
      // either way. Here even the address goes through the plain row, with content set to the
      // unable-to-display message. Any change to a row id or label must be made in both branches.
      case _ => Html(
        s"""
    ${
          descriptionList("unable_to_display") {
            HtmlFormat.fill(
              List(
                Html("\n      "),
                row(
                  id = "sa-full-name",
                  label = messages("bt.message.full.name"),
                  assistiveLabel = Some(messages("bt.manage_account.for_self_assessment")),
                  placeholderText = None,
                  content = Some(messages("bt.manage_account.unable_to_display")),
                  changeLink = None
                ),
                Html("\n      "),
                row(
                  id = "sa-address",
                  label = messages("bt.message.address"),
                  assistiveLabel = Some(messages("bt.manage_account.for_self_assessment")),
                  placeholderText = None,
                  content = Some(messages("bt.manage_account.unable_to_display")),
                  changeLink = None
                ),
                Html("\n      "),
                row(
                  id = "sa-daytime-phone",
                  label = messages("bt.manage_account.daytime_phone"),
                  assistiveLabel = Some(messages("bt.manage_account.for_self_assessment")),
                  placeholderText = None,
                  content = Some(messages("bt.manage_account.unable_to_display")),
                  changeLink = None
                ),
                Html("\n      "),
                row(
                  id = "sa-evening-phone",
                  label = messages("bt.manage_account.evening_phone"),
                  assistiveLabel = Some(messages("bt.manage_account.for_self_assessment")),
                  placeholderText = None,
                  content = Some(messages("bt.manage_account.unable_to_display")),
                  changeLink = None
                ),
                Html("\n      "),
                row(
                  id = "sa-mobile-phone",
                  label = messages("bt.manage_account.mobile_phone"),
                  assistiveLabel = Some(messages("bt.manage_account.for_self_assessment")),
                  placeholderText = None,
                  content = Some(messages("bt.manage_account.unable_to_display")),
                  changeLink = None
                ),
                Html("\n      "),
                row(
                  id = "sa-fax",
                  label = messages("bt.manage_account.fax"),
                  assistiveLabel = Some(messages("bt.manage_account.for_self_assessment")),
                  placeholderText = None,
                  content = Some(messages("bt.manage_account.unable_to_display")),
                  changeLink = None
                ),
                Html("\n      "),
                row(
                  id = "sa-email",
                  label = messages("bt.message.email"),
                  assistiveLabel = Some(messages("bt.manage_account.for_self_assessment")),
                  placeholderText = None,
                  content = Some(messages("bt.manage_account.unable_to_display")),
                  changeLink = None
                ),
                Html("\n    ")
              )
            )
          }
        }
  """)
    }

    // Assembles the final output. The section title is escaped explicitly because it is written
    // into raw HTML. The heading receives message keys rather than translated text, unlike the
    // rows. The change link takes its URL from the view model, and its text is the add-view-change
    // phrase with the for-Self-Assessment suffix built by hiddenSuffix.
    HtmlFormat.fill(
      List(
        Html("\n"),
        Html("\n\n"),
        Html(s"""<h2 id="sa_account_details_heading" class="heading-large">${HtmlFormat.escape(messages("service.name.ir-sa"))}</h2>"""),
        Html("""
<div class="divider--bottom margin-bottom-default"></div>

"""),
        heading("sa-contact-details-heading", "bt.manage.account.contact.heading", Some("bt.manage_account.for_self_assessment")),
        Html("\n\n"),
        html,
        Html("\n\n"),
        commonDetailsLink(
          id = "add-view-change-sa-contact-details",
          url = viewModel.changeDetailsUrl,
          gaAction = "link - click:Account details:SA add view or change contact details",
          content = hiddenSuffix(
            messages("bt.manage_account.add_view_or_change_contact_details"),
            Some(messages("bt.manage_account.for_self_assessment"))
          )
        ),
        Html("\n\n"),
        if (showGoPaperless) {
          // Reached only when showGoPaperless is true; in that case alone paperlessSectionModel is
          // read. When the flag is false, HtmlFormat.empty stands in its place, so nothing is
          // emitted between the surrounding newlines.
          HtmlFormat.fill(List(
            Html("\n  "),
            goPaperless(viewModel.paperlessSectionModel),
            Html("\n")
          ))
        } else HtmlFormat.empty,
        Html("\n")
      )
    )
  }

  /**
   * Template3 entry point that takes Messages as an ordinary argument and passes it to apply as
   * the implicit.
   */
  def render(viewModel: SaManageAccountViewModel, showGoPaperless: Boolean, messages: Messages): HtmlFormat.Appendable =
    apply(viewModel, showGoPaperless)(messages)

  /**
   * Curried function form of apply: the first call takes the view model and flag, the second takes
   * Messages.
   */
  def f: ((SaManageAccountViewModel, Boolean) => (Messages) => HtmlFormat.Appendable) =
    (viewModel, showGoPaperless) => (messages) => apply(viewModel, showGoPaperless)(messages)

  /**
   * Returns this same instance with its singleton type.
   */
  def ref: this.type = this

}
