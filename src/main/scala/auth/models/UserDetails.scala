/*
 * Holds the identity and role data retrieved for a signed-in user and derives role checks and a
 * display name from it. isOrganisationAdmin combines the affinity-group test with isAdmin.
 */
package auth.models

import uk.gov.hmrc.auth.core.retrieve.Name
import uk.gov.hmrc.auth.core.AffinityGroup.Organisation
import uk.gov.hmrc.auth.core._

final case class UserDetails(
                              name: Option[Name],
                              email: Option[String],
                              affinityGroup: AffinityGroup,
                              credentialRole: CredentialRole,
                              nino: Option[String],
                              groupProfile: Option[String],
                              confidenceLevel: ConfidenceLevel
                            ){

  /**
   * Blank emails become None, but a non-blank email is kept untrimmed, so Some(" a@b ") stays as
   * is.
   */
  lazy val emailTrimmed: Option[String] = email.filterNot(_.trim.isEmpty)

  def isAdmin: Boolean =
    // Both Admin and User pass, so only other roles, such as Assistant, fail.
    credentialRole == Admin || credentialRole == User

  def isAssistant: Boolean =
    credentialRole == Assistant

  def isNotAssistant: Boolean = !isAssistant

  def isOrganisation: Boolean = affinityGroup == Organisation

  def isOrganisationAdmin: Boolean = isOrganisation && isAdmin

  def nameAsString: Option[String] =
    name match {
      // Name(Some(" Ann "), Some("Lee")) gives "Ann Lee", while a missing first name gives None
      // even if a last name exists.
      case Some(Name(Some(firstName), Some(lastName))) => Some(s"${firstName.trim} ${lastName.trim}")
      case Some(Name(Some(firstName), None)) => Some(firstName.trim)
      case _ => None
    }

}
