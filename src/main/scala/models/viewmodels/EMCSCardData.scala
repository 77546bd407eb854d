/*
 * Builds the excise movement card from an aggregate enrolment status. The status selects either an
 * internal activation link or the portal's manage-tax link, adds an optional second activation
 * link, and sets the activation flag that shapes ga. A lost-code link is always offered.
 */
package models.viewmodels

import auth.models.{Enrolment, EnrolmentState, UserProfile}
import configs.portal.PortalUrlConfig
import models.{AllUnActivated, EnrolmentStatus, SomeActivated}
import urls.deprecated.EmacUrlBuilder

final case class EMCSCardData(status: EnrolmentStatus)(implicit userProfile: UserProfile[_],
                                                       portalUrlConfig: PortalUrlConfig,
                                                       emacUrlBuilder: EmacUrlBuilder,
                                                       override implicit val enrolment: Enrolment) extends TaxesCardDataRequiresActivation {
  override lazy val eventLabel: String = "Excise Movement Control System"
  lazy val taxSpecificKeySuffix: String = "emcs"

  /**
   * A copy of the enrolment forced to Activated, so the portal builds the url it would build for
   * an activated tax, whatever the enrolment's real state.
   */
  lazy val activeEMCS: Enrolment = enrolment.copy(state = EnrolmentState.Activated)

  /**
   * Lazy, so the lookup and its get run only when link needs them, which is only when status is
   * not AllUnActivated.
   */
  lazy val linkUrl: String = portalUrlConfig.manageActivatedTax.getManageTaxDynamicUrl(activeEMCS).get

  override val link: CardLink = if(status == AllUnActivated) {
    CardLink("/enrolment-management-frontend/HMRC-EMCS-ORG/activate?continue=%2Fbusiness-account", ga, id, Some("false"), false)
  } else CardLink(linkUrl, ga, id, Some("false"), false)

  /**
   * Only SomeActivated adds this second activation link, marked external.
   */
  override val link2: Option[CardLink] = if(status == SomeActivated) {
    Some(CardLink(emacUrlBuilder.getEMCSActivationUrl(), ga, id, Some("false"), true))
  } else {
    None
  }

  override lazy val lostActivationLink: Option[CardLink] = Option(
    CardLink(
      "/enrolment-management-frontend/HMRC-EMCS-ORG/request-new-activation-code",
      "link - click:Your business taxes cards:I've lost my activation code for Excise Movement Control System",
      id = "emcs-card-activation-code",
      dataSso = Some("false")))

  override def isActivated: Boolean = status match {
    case AllUnActivated => false
    case _ => true
  }
}
