/*
 * Builds the older transit system card, choosing its link at construction from the activation
 * state inherited from TaxesCardDataRequiresActivation. When activated, the link goes to a customs
 * portal page; otherwise it starts activation.
 */
package models.viewmodels

import auth.models.{Enrolment, UserProfile}
import services.local.deprecated.ViewHelpers
import urls.deprecated.EmacUrlBuilder

final case class NewComputerisedTransitSystemCardData()(implicit userProfile: UserProfile[_],
                                                      viewHelpers: ViewHelpers,
                                                      emacUrlBuilder: EmacUrlBuilder,
                                                      override implicit val enrolment: Enrolment) extends TaxesCardDataRequiresActivation {
  override lazy val eventLabel: String = "New Computerised Transit System"
  lazy val taxSpecificKeySuffix: String = "newcomputerisedtransitsystem"
  override val link: CardLink = {
    // Activated: the customs url from viewHelpers with client single sign-on, marked external by
    // default. Otherwise: the internal activation url built from this enrolment.
    if(isActivated) {
      CardLink(viewHelpers.customsUrl("nctsPortalWebApp/ncts.portal?_nfpb=true&pageLabel=httpssIPageOnlineServicesAppNCTS_Home"), ga, id, Some("client"))
    } else {
      CardLink(emacUrlBuilder.getActivationUrl(enrolment), ga, id, Some("false"), false)
    }
  }
}
