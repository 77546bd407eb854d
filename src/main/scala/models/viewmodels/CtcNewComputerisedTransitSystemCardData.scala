/*
 * Builds the transit movements card, choosing its single link from the inherited activation state.
 * Because link is a val, that state is read once at construction, and the chosen link does not
 * change afterwards.
 */
package models.viewmodels

import auth.models.{Enrolment, UserProfile}
import services.local.deprecated.ViewHelpers
import urls.deprecated.EmacUrlBuilder

final case class CtcNewComputerisedTransitSystemCardData()(implicit userProfile: UserProfile[_],
                                                           viewHelpers: ViewHelpers,
                                                           emacUrlBuilder: EmacUrlBuilder,
                                                           override implicit val enrolment: Enrolment) extends TaxesCardDataRequiresActivation {
  override lazy val eventLabel: String = "New Computerised Transit System"
  lazy val taxSpecificKeySuffix: String = "ctcnewcomputerisedtransitsystem"
  override val link: CardLink = {
    // If activated, the card links to the transit movements service, flagged external. If not, it
    // uses the builder's internal activation url for this enrolment, and ga gains the Activate
    // prefix.
    if(isActivated) {
      CardLink("https://tax.service.gov.uk/manage-transit-movements/what-do-you-want-to-do", ga, id, Some("false"), true)
    } else {
      CardLink(emacUrlBuilder.getActivationUrl(enrolment), ga, id, Some("false"), false)
    }
  }
}
