/*
 * Name parts, all optional, unlike SaName, which requires title, forename and surname; any part
 * may be absent from the JSON.
 */
package models.designatorydetails.sa

import play.api.libs.json.Json

case class SaDesignatoryDetailsName(
                                     title: Option[String],
                                     forename: Option[String],
                                     secondForename: Option[String],
                                     surname: Option[String],
                                     honours: Option[String]
                                   )
object SaDesignatoryDetailsName{ implicit val saDesignatoryDetailsNameFormat = Json.format[SaDesignatoryDetailsName] }
