/*
 * Groups the optional address, contact and name parts into one record mapped to and from JSON.
 */
package models.designatorydetails.vat

import play.api.libs.json.Json

final case class VatDesignatoryDetails(
  address: Option[VatDesignatoryDetailsAddress],
  contact: Option[VatDesignatoryDetailsContact],
  name: Option[VatDesignatoryDetailsHodName]
)

object VatDesignatoryDetails {
  /**
   * This compiles only if each nested type's format is implicitly available; an absent key reads
   * as None.
   */
  implicit val vatDesignatoryDetailsFormat = Json.format[VatDesignatoryDetails]
}
