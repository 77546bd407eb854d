/*
 * Builds the vehicle arrivals card, linking internally to the portal's NOVA url. The enrolment's
 * activation state decides whether ga is prefixed with Activate.
 */
package models.viewmodels

import auth.models.{Enrolment, UserProfile}
import configs.portal.PortalUrlConfig

final case class NOVACardData()(implicit userProfile: UserProfile[_], portalUrlConfig: PortalUrlConfig, implicit val enrolment: Enrolment) extends TaxesCardData {
  override lazy val eventLabel: String = "Notification of Vehicle Arrivals"
  lazy val taxSpecificKeySuffix: String = "nova"
  override val link: CardLink = CardLink(portalUrlConfig.manageTaxes.nova, ga, id, Some("false"), false)

  override def isActivated: Boolean = enrolment.isActivated
}
