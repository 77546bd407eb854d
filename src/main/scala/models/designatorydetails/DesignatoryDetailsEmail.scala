/*
 * Wraps an optional primary email address; an empty JSON object reads back with primary as None.
 */
package models.designatorydetails

import play.api.libs.json.{Json, OFormat}

case class DesignatoryDetailsEmail(primary: Option[String] = None)

object DesignatoryDetailsEmail {
  implicit val designatoryDetailsEmailFormat: OFormat[DesignatoryDetailsEmail] = Json.format[DesignatoryDetailsEmail]
}
