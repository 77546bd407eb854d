/*
 * Builds the Shared Workspace card with a fixed external link. Its ga text follows the enrolment's
 * own activation state.
 */
package models.viewmodels

import auth.models.Enrolment

final case class SharedWorkspaceCardData()(implicit val enrolment: Enrolment) extends TaxesCardData {
  override lazy val eventLabel: String = "Shared Workspace"
  lazy val taxSpecificKeySuffix: String = "sharedworkspace"
  override val link: CardLink = CardLink("https://ecw.hmrc.gov.uk/er1/eroom", ga, id, Some("false"), true)

  override def isActivated: Boolean = enrolment.isActivated
}
