// Stand-in for the platform's auth client library (uk.gov.hmrc.auth.core): the facts the auth
// service holds about a signed-in user (affinity group, credential role, confidence level,
// enrolments), read from the JSON the auth stand-in answers (see AuthConnector).
package uk.gov.hmrc.auth.core

import play.api.libs.json._

sealed trait AffinityGroup

object AffinityGroup {
  case object Individual extends AffinityGroup
  case object Organisation extends AffinityGroup
  case object Agent extends AffinityGroup

  implicit val reads: Reads[AffinityGroup] = Reads.StringReads.collect(JsonValidationError("unknown affinity group")) {
    case "Individual" => Individual
    case "Organisation" => Organisation
    case "Agent" => Agent
  }
}

sealed trait CredentialRole
case object Admin extends CredentialRole
case object User extends CredentialRole
case object Assistant extends CredentialRole

object CredentialRole {
  implicit val reads: Reads[CredentialRole] = Reads.StringReads.collect(JsonValidationError("unknown credential role")) {
    case "Admin" => Admin
    case "User" => User
    case "Assistant" => Assistant
  }
}

final case class ConfidenceLevel(level: Int)

object ConfidenceLevel {
  implicit val reads: Reads[ConfidenceLevel] = Reads.IntReads.map(ConfidenceLevel(_))
}

final case class EnrolmentIdentifier(key: String, value: String)

final case class Enrolment(key: String, identifiers: Seq[EnrolmentIdentifier], state: String)

final case class Enrolments(enrolments: Set[Enrolment])

object Enrolments {
  private implicit val identifierReads: Reads[EnrolmentIdentifier] = Json.reads[EnrolmentIdentifier]
  private implicit val enrolmentReads: Reads[Enrolment] = Json.reads[Enrolment]
  implicit val reads: Reads[Enrolments] = Reads.set[Enrolment].map(Enrolments(_))
}
