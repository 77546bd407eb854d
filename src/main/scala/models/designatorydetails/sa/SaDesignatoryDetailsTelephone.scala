/*
 * Daytime, evening, mobile and fax numbers, each optional and possibly absent, read and written as
 * JSON by Json.format.
 */
package models.designatorydetails.sa

import play.api.libs.json.Json

case class SaDesignatoryDetailsTelephone(daytime: Option[String], evening: Option[String], mobile: Option[String], fax: Option[String])
object SaDesignatoryDetailsTelephone{ implicit val saDesignatoryDetailsTelephoneFormat = Json.format[SaDesignatoryDetailsTelephone] }
