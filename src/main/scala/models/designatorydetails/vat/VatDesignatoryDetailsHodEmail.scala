/*
 * Optional primary email in VAT designatory details, with a macro-derived Play JSON format.
 */
package models.designatorydetails.vat

import play.api.libs.json.{Json, OFormat}

final case class VatDesignatoryDetailsHodEmail(primary: Option[String])
object VatDesignatoryDetailsHodEmail {
  /**
   * Parsing succeeds with None when "primary" is absent, so objects without an email still read.
   */
  implicit val vatHodEmailFormat: OFormat[VatDesignatoryDetailsHodEmail] = Json.format[VatDesignatoryDetailsHodEmail]
}
