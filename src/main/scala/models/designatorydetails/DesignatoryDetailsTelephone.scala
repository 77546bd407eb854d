/*
 * Holds optional phone numbers by kind, each a plain string under a JSON key of the same name.
 */
package models.designatorydetails

import play.api.libs.json.{Json, OFormat}

case class DesignatoryDetailsTelephone(daytime: Option[String] = None,
                                       fax: Option[String] = None,
                                       evening: Option[String] = None,
                                       mobile: Option[String] = None,
                                       telephoneNumber: Option[String] = None)

object DesignatoryDetailsTelephone {
  /**
   * Writing leaves out every None field, so a value with no numbers becomes an empty JSON object.
   */
  implicit val designatoryDetailsTelephoneFormat: OFormat[DesignatoryDetailsTelephone] = Json.format[DesignatoryDetailsTelephone]
}
