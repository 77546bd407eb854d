/*
 * Builds the Automatic Exchange of Information card around a url supplied by the caller and opened
 * as an internal link. The enrolment's own state decides the activation flag and so ga.
 */
package models.viewmodels

import auth.models.{Enrolment, UserProfile}

final case class AutoExchangeOfInfoCardData(linkUrl: String)(implicit userProfile: UserProfile[_], implicit val enrolment: Enrolment)
  extends TaxesCardData {

  override lazy val eventLabel: String = "Automatic Exchange of Information"
  lazy val taxSpecificKeySuffix: String = "autoexchangeofinfo"
  override val link: CardLink = CardLink(linkUrl, ga, id, Some("false"), false)

  override def isActivated: Boolean = enrolment.isActivated
}
