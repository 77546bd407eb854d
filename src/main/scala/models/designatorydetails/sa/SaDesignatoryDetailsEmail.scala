/*
 * Optional primary email carried in SA designatory details, with its Play JSON format.
 */
package models.designatorydetails.sa

import play.api.libs.json.{Json, OFormat}

final case class SaDesignatoryDetailsEmail(primary: Option[String])

object SaDesignatoryDetailsEmail {
  /**
   * Macro-derived format: a missing or null "primary" reads as None, and None writes no key.
   */
  implicit val saDesignatoryDetailsEmailFormat: OFormat[SaDesignatoryDetailsEmail] =
    Json.format[SaDesignatoryDetailsEmail]

}
