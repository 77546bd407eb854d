/*
 * Renders the whole corporation tax block of the account details page. It shows a heading taken
 * from the service name message and a divider, then four sub-sections in a fixed order, each given
 * only its part of the CorporationTax value. These are the registered name and address, the
 * registered contact, the communication contact details and the tax return confirmations email
 * address.
 */
package views.html.manageaccount.accountdetails.corporation_tax

import javax.inject.Inject

import auth.models.UserProfile
import models.accountdetails.CorporationTax
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, StringInterpolation, Template3}

class ct_account_details @Inject()(
                                    communicationContactDetails: communication_contact_details,
                                    registeredContact: registered_contact,
                                    registeredNameAddress: registered_name_address,
                                    taxReturnConfirmationsEmailAddress: tax_return_confirmations_email_address)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template3[CorporationTax, UserProfile[_], Messages, HtmlFormat.Appendable] {

  /**
   * corporationTax.registered feeds both of the first two sections. ctAboutYourOrgUrl is passed to
   * both contact sections, so their change links lead to the same place. The communication value
   * stays optional here, and communication_contact_details decides how to show its absence.
   */
  def apply(corporationTax: CorporationTax)
           (implicit userProfile: UserProfile[_], messages: Messages) =
      html"""
<h2 id="ct_account_details_heading" class="heading-large">${messages("service.name.ir-ct")}</h2>
<div class="divider--bottom margin-bottom-default"></div>

${registeredNameAddress(corporationTax.registered)}

${registeredContact(corporationTax.registered, corporationTax.ctAboutYourOrgUrl)}

${communicationContactDetails(corporationTax.communication, corporationTax.ctAboutYourOrgUrl)}

${taxReturnConfirmationsEmailAddress(corporationTax.ggEmail)}
"""

  /**
   * Template3 form with explicit arguments in the order CorporationTax, UserProfile, Messages.
   */
  def render(corporationTax: CorporationTax, userProfile: UserProfile[_], messages: play.api.i18n.Messages) =
    apply(corporationTax)(userProfile, messages)

  def f: (CorporationTax) => ((UserProfile[_], play.api.i18n.Messages) => play.twirl.api.HtmlFormat.Appendable) =
    (corporationTax) => (userProfile, messages) => apply(corporationTax)(userProfile, messages)

  def ref: this.type = this
}
