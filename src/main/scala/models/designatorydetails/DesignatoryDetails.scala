/*
 * Holds a required name with optional address and contact, read from and written to JSON as one
 * nested object.
 */
package models.designatorydetails

import play.api.libs.json.{Json, OFormat}

case class DesignatoryDetails(name: DesignatoryDetailsName,
                              address: Option[DesignatoryDetailsAddress] = None,
                              contact: Option[DesignatoryDetailsContact] = None)

object DesignatoryDetails {
  /**
   * An absent address or contact key reads as None, and a None field is left out on write.
   */
  implicit val designatoryDetailsFormat: OFormat[DesignatoryDetails] = Json.format[DesignatoryDetails]
}
