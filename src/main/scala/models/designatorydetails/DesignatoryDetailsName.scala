/*
 * Holds up to two optional name lines; either key may be missing from the JSON and then reads as
 * None.
 */
package models.designatorydetails

import play.api.libs.json.{Json, OFormat}

case class DesignatoryDetailsName(nameLine1: Option[String] = None,
                                  nameLine2: Option[String] = None)

object DesignatoryDetailsName {
  implicit val designatoryDetailsNameFormat: OFormat[DesignatoryDetailsName] = Json.format[DesignatoryDetailsName]
}
