/*
 * Builds the duty deferment statements card, whose one link is chosen at construction from the
 * activation state inherited from TaxesCardDataRequiresActivation.
 */
package models.viewmodels

import auth.models.{Enrolment, UserProfile}
import urls.deprecated.EmacUrlBuilder

final case class DdesCardData()(implicit userProfile: UserProfile[_],
                                emacUrlBuilder: EmacUrlBuilder,
                                override implicit val enrolment: Enrolment) extends TaxesCardDataRequiresActivation {
  override lazy val eventLabel: String = "Duty Deferment Electronic Statements"
  lazy val taxSpecificKeySuffix: String = "ddes"
  override val link: CardLink = {
    // Activated users go to the external login page. The rest go to the internal activation url
    // built from this enrolment.
    if(isActivated) {
      CardLink("https://secure.hmce.gov.uk/ecom/login/index.html", ga, id, Some("false"), true)
    } else {
      CardLink(emacUrlBuilder.getActivationUrl(enrolment), ga, id, Some("false"), false)
    }
  }
}
