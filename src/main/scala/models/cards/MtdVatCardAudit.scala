/*
 * Audit payload with an optional credId, a ref and one links string, given a Play JSON Format.
 */
package models.cards

import play.api.libs.json.Json

case class MtdVatCardAudit(credId: Option[String], ref: String, links: String)

object MtdVatCardAudit {
  implicit val formats = Json.format[MtdVatCardAudit]
}
