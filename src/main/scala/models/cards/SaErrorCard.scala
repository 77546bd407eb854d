package models.cards

import auth.models.SaEnrolment

/**
 * Shown in place of the Self Assessment card when the account cannot be had: the enrolment gives
 * the link to the account on the older online services.
 */
final case class SaErrorCard(saEnrolment: SaEnrolment, seminarLink: Option[Link] = None) extends MicroserviceTaxCardData
