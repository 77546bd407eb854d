/*
 * Renders the corporation tax communication contact details section: a heading, a two-column
 * summary list, then one link to add, view or change those details. The summary list comes from
 * the optional Communication. When it is present, each row shows one field from it. When it is
 * absent, each row shows the same unable-to-display message. Every row passes changeLink = None,
 * so the only way to make a change from this section is the link at the bottom, which goes to the
 * caller's ctAboutYourOrgUrl.
 */
package views.html.manageaccount.accountdetails.corporation_tax

import javax.inject.Inject

import models.accountdetails.Communication
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, StringInterpolation, Template3}

import views.html.manageaccount.visually_hidden_suffix
import views.html.manageaccount.accountdetails.{common_details_heading, common_details_link}

/**
 * Builds on injected sub-templates: row and addressRow draw the list entries, heading and
 * commonDetailsLink wrap the list, and hiddenSuffix gives the link its screen-reader text. The
 * Template3 parameters match the two explicit arguments of apply plus its implicit Messages.
 */
class communication_contact_details @Inject()(row: ct_designatory_details_row,
                                              heading: common_details_heading,
                                              addressRow: ct_designatory_details_address_row,
                                              hiddenSuffix: visually_hidden_suffix,
                                              commonDetailsLink: common_details_link)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template3[Option[Communication], String, Messages, HtmlFormat.Appendable] {

  /**
   * Gets its result in two steps: first the summary list is chosen from the option, then it is
   * placed between the heading and the change link.
   */
  def apply(maybeCommunication: Option[Communication],
            ctAboutYourOrgUrl: String)
           (implicit messages: Messages): Html = {
    // Both branches keep the same dl id, the same class list and the same row ids, so element ids
    // and styles stay the same with or without data. Only data-ct-name differs,
    // "communication_data" versus "unable_to_display", which tells the two renderings apart.
    val html = maybeCommunication match {
      // The address goes through addressRow as a list of lines, and the three phone numbers come
      // from the nested communication.phone. The other rows take their content straight from the
      // Communication fields.
      case Some(communication) =>       html"""
    <dl id="ct-communication-summary-list-two-column"
        class="summary-list-two-column govuk-check-your-answers cya-questions-short margin-top-default"
        data-ct-name="communication_data"
    >

      ${row(id = "ct-communication-contact-details-communication-name",
            label = messages("ct_communication_contact_details.communication_name"),
            content = communication.name,
            changeLink = None)}
      ${addressRow(id = "ct-communication-contact-details-communication-address",
                  label = messages("ct_communication_contact_details.communication_address"),
                  address = communication.addressLines,
                  changeLink = None)}
      ${row(id = "ct-communication-contact-details-communication-daytime-phone",
            label = messages("ct_communication_contact_details.communication_daytime_phone"),
            content = communication.phone.dayTime,
            changeLink = None)}
      ${row(id = "ct-communication-contact-details-communication-evening-phone",
            label = messages("ct_communication_contact_details.communication_evening_phone"),
            content = communication.phone.evening,
            changeLink = None)}
      ${row(id = "ct-communication-contact-details-communication-mobile-phone",
            label = messages("ct_communication_contact_details.communication_mobile_phone"),
            content = communication.phone.mobile,
            changeLink = None)}
      ${row(id = "ct-communication-contact-details-communication-fax",
            label = messages("ct_communication_contact_details.communication_fax"),
            content = communication.fax,
            changeLink = None)}
      ${row(id = "ct-communication-contact-details-communication-email-address",
            label = messages("ct_communication_contact_details.communication_email_address"),
            content = communication.email,
            changeLink = None)}

    </dl>
  """
      // Without communication details every row shows the "unable to display" message
      case None => html"""
    <dl id="ct-communication-summary-list-two-column"
        class="summary-list-two-column govuk-check-your-answers cya-questions-short margin-top-default"
        data-ct-name="unable_to_display"
    >

      ${row(id = "ct-communication-contact-details-communication-name",
            label = messages("ct_communication_contact_details.communication_name"),
            content = Some(messages("bt.manage_account.unable_to_display")),
            changeLink = None)}
      ${row(id = "ct-communication-contact-details-communication-address",
            label = messages("ct_communication_contact_details.communication_address"),
            content = Some(messages("bt.manage_account.unable_to_display")),
            changeLink = None)}
      ${row(id = "ct-communication-contact-details-communication-daytime-phone",
            label = messages("ct_communication_contact_details.communication_daytime_phone"),
            content = Some(messages("bt.manage_account.unable_to_display")),
            changeLink = None)}
      ${row(id = "ct-communication-contact-details-communication-evening-phone",
            label = messages("ct_communication_contact_details.communication_evening_phone"),
            content = Some(messages("bt.manage_account.unable_to_display")),
            changeLink = None)}
      ${row(id = "ct-communication-contact-details-communication-mobile-phone",
            label = messages("ct_communication_contact_details.communication_mobile_phone"),
            content = Some(messages("bt.manage_account.unable_to_display")),
            changeLink = None)}
      ${row(id = "ct-communication-contact-details-communication-fax",
            label = messages("ct_communication_contact_details.communication_fax"),
            content = Some(messages("bt.manage_account.unable_to_display")),
            changeLink = None)}
      ${row(id = "ct-communication-contact-details-communication-email-address",
            label = messages("ct_communication_contact_details.communication_email_address"),
            content = Some(messages("bt.manage_account.unable_to_display")),
            changeLink = None)}
    </dl>
  """
    }
    
    // The heading receives raw message keys for its title and suffix, so it resolves them itself.
    // The link's hidden suffix is resolved here through messages before it is passed on. The long
    // string is a fixed analytics event label for the link.
    html"""
${heading("ct-contact-details-heading",
         "ct_communication_contact_details.heading",
         Some("bt.manage_account.for_corporation_tax"))}

$html

${commonDetailsLink("add-view-change-communication-contact-details",
               ctAboutYourOrgUrl,
               "link - click:Account details:CT Add, view or change communication contact details",
               hiddenSuffix(messages("ct_communication_contact_details.add_view_or_change_"), Some(messages("bt.manage_account.for_corporation_tax"))))}
"""
  }

  /**
   * The Template3 entry point, which takes Messages as an ordinary third argument and forwards it
   * to the implicit parameter list of apply.
   */
  def render(
    maybeCommunication: Option[Communication], ctAboutYourOrgUrl: String, messages: play.api.i18n.Messages
  ): play.twirl.api.HtmlFormat.Appendable = apply(maybeCommunication, ctAboutYourOrgUrl)(messages)

  /**
   * The same rendering in curried form: both data arguments first, then Messages.
   */
  def f: ((Option[Communication], String) => play.api.i18n.Messages => play.twirl.api.HtmlFormat.Appendable) = {
    (maybeCommunication, ctAboutYourOrgUrl) => messages =>
      apply(maybeCommunication, ctAboutYourOrgUrl)(messages)
  }

  /**
   * Returns this instance with its singleton type, so callers get the concrete template rather
   * than only the Template3 view of it.
   */
  def ref: this.type = this

}
