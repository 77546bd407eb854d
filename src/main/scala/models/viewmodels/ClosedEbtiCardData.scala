/*
 * Builds the closed binding tariff card and picks its single link from the activation state
 * inherited from TaxesCardDataRequiresActivation, read once while the card is constructed.
 */
package models.viewmodels

import auth.models.{Enrolment, UserProfile}
import urls.deprecated.EmacUrlBuilder

final case class ClosedEbtiCardData()(implicit userProfile: UserProfile[_],
                                      emacUrlBuilder: EmacUrlBuilder,
                                      override implicit val enrolment: Enrolment) extends TaxesCardDataRequiresActivation {
  override lazy val eventLabel: String = "Electronic Binding Tariff Information"
  lazy val taxSpecificKeySuffix: String = "closedebti"
  override val link: CardLink = {
    // Activated users get the external guidance page. Everyone else gets the internal activation
    // url the builder makes for this enrolment, and ga then says Activate.
    if(isActivated) {
      CardLink("https://www.gov.uk/guidance/check-what-youll-need-to-get-a-legally-binding-decision-on-a-commodity-code", ga, id, Some("false"), true)
    } else {
      CardLink(emacUrlBuilder.getActivationUrl(enrolment), ga, id, Some("false"), false)
    }
  }
}
