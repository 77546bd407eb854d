package models.designatorydetails.vat

import play.api.libs.json.Json

final case class VatDesignatoryDetailsAddress(addressLine1: String,
                                              addressLine2: Option[String],
                                              addressLine3: Option[String],
                                              addressLine4: Option[String],
                                              addressLine5: Option[String],
                                              postcode: String)

object VatDesignatoryDetailsAddress { implicit val vatAddressFormat = Json.format[VatDesignatoryDetailsAddress] }
