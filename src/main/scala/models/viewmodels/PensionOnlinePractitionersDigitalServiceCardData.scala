/*
 * Builds the pension practitioners card around a url supplied by the caller and opened as an
 * internal link. Its activation flag, and so ga, follows the enrolment's state.
 */
package models.viewmodels

import auth.models.{Enrolment, UserProfile}

final case class PensionOnlinePractitionersDigitalServiceCardData(linkUrl: String)(implicit userProfile: UserProfile[_], implicit val enrolment: Enrolment)
  extends TaxesCardData {

  override lazy val eventLabel: String = "Managing Pension Schemes for practitioners"
  lazy val taxSpecificKeySuffix: String = "pensionpractitioneronlinedigitalservice"
  override val link: CardLink = CardLink(linkUrl, ga, id, Some("false"), false)

  override def isActivated: Boolean = enrolment.isActivated
}
