package models.cards

import auth.models.SaEnrolment

/**
 * The card shown when the self assessment data cannot be had.
 */
final case class SaErrorCard(saEnrolment: SaEnrolment, seminarLink: Option[Link] = None)
