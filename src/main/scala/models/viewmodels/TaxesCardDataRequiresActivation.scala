package models.viewmodels

import auth.models.{Enrolment, HmrcEnrolmentType}

/**
 * A card of a tax whose enrolment must be activated: it is activated when the enrolment is, and
 * until then it offers the link to ask for a new activation code.
 */
trait TaxesCardDataRequiresActivation extends TaxesCardData {

  implicit val enrolment: Enrolment

  def isActivated: Boolean = enrolment.isActivated

  override def hasLostActivationLink: Boolean = !isActivated

  override def lostActivationLink: Option[CardLink] = Some(CardLink(
    TaxesCardDataRequiresActivation.requestActivationCodeUrl(enrolment.key),
    gaRequestActivation,
    id = s"$taxSpecificKeySuffix-card-activation-code",
    dataSso = Some("false")))
}

object TaxesCardDataRequiresActivation {
  /** The enrolment service's page to ask for a new activation code for an enrolment key. */
  def requestActivationCodeUrl(key: HmrcEnrolmentType): String =
    s"/enrolment-management-frontend/$key/request-new-activation-code"
}
