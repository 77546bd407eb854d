/*
 * Audit record of a card's reference, balance and links, serialisable as JSON.
 */
package models.cards

import play.api.libs.json.Json

case class VatCardAudit(credId: Option[String], ref: String, balance: BigDecimal, links: List[String])

object VatCardAudit {
  /**
   * Macro-derived Play format; a None credId is left out when writing.
   */
  implicit val formats = Json.format[VatCardAudit]
}
