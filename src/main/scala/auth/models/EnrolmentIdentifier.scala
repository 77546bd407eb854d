/*
 * Models an enrolment's key-value identifier, built from the auth library's identifier and
 * serialised as a JSON object.
 */
package auth.models

import play.api.libs.json.{Json, _}
import uk.gov.hmrc.auth.core.{EnrolmentIdentifier => AuthEnrolmentIdentifier}

final case class EnrolmentIdentifier(key: String, value: String)

object EnrolmentIdentifier {
  def from(authEnrolmentIdentifier: AuthEnrolmentIdentifier): EnrolmentIdentifier =
    EnrolmentIdentifier(authEnrolmentIdentifier.key, authEnrolmentIdentifier.value)

  /**
   * Being a def, each implicit use builds a fresh format.
   */
  implicit def format: OFormat[EnrolmentIdentifier] = Json.format[EnrolmentIdentifier]
}
