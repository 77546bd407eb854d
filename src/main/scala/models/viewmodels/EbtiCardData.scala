/*
 * Builds the binding tariff information card, choosing its link at construction from the
 * activation state inherited from TaxesCardDataRequiresActivation.
 */
package models.viewmodels

import auth.models.{Enrolment, UserProfile}
import urls.deprecated.EmacUrlBuilder

final case class EbtiCardData()(implicit userProfile: UserProfile[_],
                                emacUrlBuilder: EmacUrlBuilder,
                                override implicit val enrolment: Enrolment) extends TaxesCardDataRequiresActivation {
  override lazy val eventLabel: String = "Electronic Binding Tariff Information"
  lazy val taxSpecificKeySuffix: String = "ebti"
  override val link: CardLink = {
    // Activated users get the external login page. Others get the internal activation url for this
    // enrolment, and ga is prefixed with Activate.
    if(isActivated) {
      CardLink("https://secure.hmce.gov.uk/ecom/login/index.html", ga, id, Some("false"), true)
    } else {
      CardLink(emacUrlBuilder.getActivationUrl(enrolment), ga, id, Some("false"), false)
    }
  }
}
