/*
 * Builds the Construction Industry Scheme card around a url supplied by the caller and opened
 * internally. Its activation flag, and with it the Activate prefix in ga, comes from
 * TaxesCardDataRequiresActivation.
 */
package models.viewmodels

import auth.models.{Enrolment, UserProfile}
import urls.deprecated.EmacUrlBuilder

final case class CisCardData(linkUrl: String)(implicit userProfile: UserProfile[_],
                                              emacUrlBuilder: EmacUrlBuilder,
                                              override implicit val enrolment: Enrolment) extends TaxesCardDataRequiresActivation {
  override lazy val eventLabel: String = "Construction Industry Scheme"
  lazy val taxSpecificKeySuffix: String = "cis"
  override val link: CardLink = CardLink(linkUrl, ga, id, Some("false"), false)
}
