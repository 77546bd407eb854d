/*
 * Pairs the optional email and telephone parts of the VAT contact, with a derived JSON format.
 */
package models.designatorydetails.vat

import play.api.libs.json.Json

final case class VatDesignatoryDetailsContact(
 email: Option[VatDesignatoryDetailsHodEmail],
 telephone: Option[VatDesignatoryDetailsHodTelephone]
)

/**
 * The nested formats come from each part's companion object.
 */
object VatDesignatoryDetailsContact { implicit val vatContactFormat = Json.format[VatDesignatoryDetailsContact] }
