/*
 * Builds the employment intermediary report card with a fixed internal path. Its ga text follows
 * the enrolment's own activation state.
 */
package models.viewmodels

import auth.models.Enrolment

final case class EiReportCardData()(implicit val enrolment: Enrolment) extends TaxesCardData {
  override lazy val eventLabel: String = "Employment Intermediary Report"
  lazy val taxSpecificKeySuffix: String = "eireport"
  override val link: CardLink = CardLink("/employment-intermediary-report", ga, id, None, false)

  override def isActivated: Boolean = enrolment.isActivated
}
