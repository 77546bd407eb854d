/*
 * Groups optional telephone and email details, each read and written by the macro format as a
 * nested sub-object or left out when absent.
 */
package models.designatorydetails

import play.api.libs.json.{Json, OFormat}

case class DesignatoryDetailsContact(telephone: Option[DesignatoryDetailsTelephone] = None,
                                     email: Option[DesignatoryDetailsEmail] = None)

object DesignatoryDetailsContact {
  implicit val designatoryDetailsContactFormat: OFormat[DesignatoryDetailsContact] = Json.format[DesignatoryDetailsContact]
}
