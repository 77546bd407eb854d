package models.designatorydetails.vat

import play.api.libs.json.{Json, OFormat}

final case class VatDesignatoryDetailsHodName(traderName1: Option[String], traderName2: Option[String], traderName3: Option[String])

object VatDesignatoryDetailsHodName {
  implicit val vatHodNameFormat: OFormat[VatDesignatoryDetailsHodName] = Json.format[VatDesignatoryDetailsHodName]
}
