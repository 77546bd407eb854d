// Stand-in for the platform's auth client library (uk.gov.hmrc.auth.core.retrieve): the user's name
// as the auth service holds it.
package uk.gov.hmrc.auth.core.retrieve

import play.api.libs.json.{Json, Reads}

final case class Name(name: Option[String], lastName: Option[String])

object Name {
  implicit val reads: Reads[Name] = Json.reads[Name]
}
