package models.designatorydetails.vat

import play.api.libs.json.{Json, OFormat}

final case class VatDesignatoryDetailsAddress(addressLine1: String,
                                              addressLine2: Option[String],
                                              addressLine3: Option[String],
                                              addressLine4: Option[String],
                                              addressLine5: Option[String],
                                              postcode: String)

object VatDesignatoryDetailsAddress {
  implicit val vatAddressFormat: OFormat[VatDesignatoryDetailsAddress] = Json.format[VatDesignatoryDetailsAddress]
}
