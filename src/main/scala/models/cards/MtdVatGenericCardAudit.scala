/*
 * Audit payload whose links are a list, written as a JSON array; a None credId is left out of the
 * JSON.
 */
package models.cards

import play.api.libs.json.Json

case class MtdVatGenericCardAudit(credId: Option[String], ref: String, links: List[String])

object MtdVatGenericCardAudit {
  implicit val formats = Json.format[MtdVatGenericCardAudit]

}
