/*
 * Builds the employment related securities card from an EPAYE enrolment rather than a generic one.
 * Both the activation flag and the portal link come from that enrolment.
 */
package models.viewmodels

import auth.models.{EpayeEnrolment, UserProfile}
import configs.portal.PortalUrlConfig

final case class ERSCardData(epayeEnrolment: EpayeEnrolment)(implicit portalUrlConfig: PortalUrlConfig,
                                                            userProfile: UserProfile[_]) extends TaxesCardData {
  // overide as we always want to show the ga link
  override lazy val isAutoActivatedTax: Boolean = true
  override lazy val eventLabel: String = "Employment Related Securities"
  lazy val taxSpecificKeySuffix: String = "ers"
  override def isActivated: Boolean = epayeEnrolment.isActivated

  /**
   * Because isAutoActivatedTax is true, ga reads link - click:Your business taxes cards:Employment
   * Related Securities even when the EPAYE enrolment is not activated.
   */
  override val link: CardLink = CardLink(portalUrlConfig.epaye.ersService(epayeEnrolment), ga, id, Some("false"), false)
}
