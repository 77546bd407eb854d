/*
 * Name with required title, forename and surname; reading JSON without them fails.
 */
package models.designatorydetails.sa

import play.api.libs.json.Json

case class SaName(title: String, forename: String, secondForename: Option[String], surname: String, honours: Option[String])
object SaName{ implicit val saNameFormat = Json.format[SaName] }
