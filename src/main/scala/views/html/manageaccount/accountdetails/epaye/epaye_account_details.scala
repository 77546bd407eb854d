/*
 * Renders the PAYE employer account-details block: a translated heading and a divider, followed by
 * five injected sub-templates that each receive their part of EpayeDesignatoryDetailsViewModel.
 * apply fixes the order of the sections on the page, and that order differs from the constructor's
 * parameter order, so moving a section means editing apply. render and f wrap apply so the class
 * meets Twirl's Template2 contract.
 */
package views.html.manageaccount.accountdetails.epaye

import javax.inject.Inject

import models.accountdetails.EpayeDesignatoryDetailsViewModel
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template2}

class epaye_account_details @Inject()(
                                       businessNameAndAddress: epaye_business_name_and_address,
                                       communicationNameAndAddress: epaye_communication_name_and_address,
                                       rtiSubmissions: epaye_rti_submissions,
                                       messageNotificationsEmailAddress: epaye_message_notifications_email_address,
                                       contactDetails: epaye_contact_details)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template2[EpayeDesignatoryDetailsViewModel, Messages, HtmlFormat.Appendable] {

  def apply(viewModel: EpayeDesignatoryDetailsViewModel)(implicit messages: Messages): Html =
    // The order is business, communication, contact details, RTI submissions, then notification
    // email. Both address sections and contact details share aboutYourOrgLink as their change
    // link. The notification section's flag is true only when businessContact is Some and its
    // emailAddress is defined, so a contact with emailAddress None gives false.
    _display_(Seq[Any](
      format.raw("\n"),
      format.raw("<h2 id=\"epaye_account_details_heading\" class=\"heading-large\">"),
      _display_(messages("service.name.ir-paye")),
      format.raw("</h2>\n<div class=\"divider--bottom margin-bottom-default\"></div>\n\n"),
      _display_(businessNameAndAddress(viewModel.businessNameAndAddress, viewModel.aboutYourOrgLink)),
      format.raw("\n\n"),
      _display_(communicationNameAndAddress(viewModel.communicationNameAndAddress, viewModel.aboutYourOrgLink)),
      format.raw("\n\n"),
      _display_(contactDetails(viewModel.businessContact, viewModel.communicationContact, viewModel.aboutYourOrgLink)),
      format.raw("\n\n"),
      _display_(rtiSubmissions(viewModel.ggEmail)),
      format.raw("\n\n"),
      _display_(messageNotificationsEmailAddress(viewModel.businessContact.exists(_.emailAddress.isDefined), viewModel.notificationEmailLink)),
      format.raw("\n")
    ))

  def render(viewModel: EpayeDesignatoryDetailsViewModel, messages: Messages): Html = apply(viewModel)(messages)

  def f: ((EpayeDesignatoryDetailsViewModel) => (Messages) => Html) = (viewModel) => (messages) => apply(viewModel)(messages)

  def ref: this.type = this

}
