/*
 * Optional daytime and mobile numbers as plain strings, mapped to and from JSON.
 */
package models.designatorydetails.vat

import play.api.libs.json.Json

final case class VatDesignatoryDetailsHodTelephone(daytime: Option[String], mobile: Option[String])

/**
 * A missing or null key reads as None, and a None field is left out when writing.
 */
object VatDesignatoryDetailsHodTelephone { implicit val vatHodTelephoneFormat = Json.format[VatDesignatoryDetailsHodTelephone] }
