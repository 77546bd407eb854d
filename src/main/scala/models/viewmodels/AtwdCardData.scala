/*
 * Builds the warehousing declarations card from an aggregate enrolment status rather than from one
 * enrolment's state. The status chooses the main link, an optional second link and the activation
 * flag, and that flag decides whether ga says Activate.
 */
package models.viewmodels

import auth.models.{Enrolment, UserProfile}
import models.{AllUnActivated, EnrolmentStatus, SomeActivated}
import services.local.deprecated.ViewHelpers
import urls.deprecated.EmacUrlBuilder

final case class AtwdCardData(status: EnrolmentStatus)(implicit userProfile: UserProfile[_],
                                                       viewHelpers: ViewHelpers,
                                                       emacUrlBuilder: EmacUrlBuilder,
                                                       override implicit val enrolment: Enrolment) extends TaxesCardDataRequiresActivation {
  override lazy val eventLabel: String = "Alcohol and Tobacco Warehousing Declarations"
  lazy val taxSpecificKeySuffix: String = "atwd"

  override lazy val lostActivationLink: Option[CardLink] = Option(
    CardLink(
      "/enrolment-management-frontend/HMCE-ATWD-ORG/request-new-activation-code",
      "link - click:Your business taxes cards:I've lost my activation code for Alcohol and Tobacco Warehousing Declarations",
      id = "atwd-card-activation-code",
      dataSso = Some("false")))

  /**
   * With every enrolment unactivated, the link goes to activation. Otherwise it opens the customs
   * service with client single sign-on, marked external by CardLink's default.
   */
  override val link: CardLink = if(status == AllUnActivated) {
    CardLink(emacUrlBuilder.getATWDActivationUrl, ga, id, Some("false"))
  } else {
    CardLink(viewHelpers.customsUrl("atwd/httpssl/start.do"), ga, id, Some("client"))
  }

  /**
   * Only a partly activated status adds a second activation link beside the customs one.
   */
  override val link2: Option[CardLink] = if(status == SomeActivated) {
    Some(CardLink(emacUrlBuilder.getATWDActivationUrl, ga, id, Some("false")))
  } else {
    None
  }
  /**
   * Only AllUnActivated counts as not activated, so SomeActivated yields ga without Activate.
   */
  override def isActivated: Boolean = status match {
    case AllUnActivated => false
    case  _ => true
  }
}
