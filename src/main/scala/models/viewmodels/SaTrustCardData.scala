/*
 * Builds the trust Self Assessment card with an internal link to a url supplied by the caller.
 * Whether ga says Activate depends on the activation flag inherited from
 * TaxesCardDataRequiresActivation.
 */
package models.viewmodels

import auth.models.{Enrolment, UserProfile}
import urls.deprecated.EmacUrlBuilder

final case class SaTrustCardData(linkUrl: String)(implicit userProfile: UserProfile[_],
                                                      emacUrlBuilder: EmacUrlBuilder,
                                                      override implicit val enrolment: Enrolment) extends TaxesCardDataRequiresActivation {
  override lazy val eventLabel: String = "Self Assessment for trusts"
  lazy val taxSpecificKeySuffix: String = "satrust"
  override val link: CardLink = CardLink(linkUrl, ga, id, Some("false"), false)
}
