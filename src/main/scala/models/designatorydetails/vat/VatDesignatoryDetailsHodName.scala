package models.designatorydetails.vat

import play.api.libs.json.Json

final case class VatDesignatoryDetailsHodName(traderName1: Option[String], traderName2: Option[String], traderName3: Option[String])

object VatDesignatoryDetailsHodName { implicit val vatHodNameFormat = Json.format[VatDesignatoryDetailsHodName] }
