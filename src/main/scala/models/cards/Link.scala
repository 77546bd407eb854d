/*
 * Card link data with a macro-derived Play JSON format for reading and writing it.
 */
package models.cards

import play.api.libs.json.Json

case class Link(
                id: String,
                title: String,
                href: String,
                ga: String,
                dataSso: Option[String] = None,
                external: Boolean = false
                )

object Link{
  implicit val formats = Json.format[Link]
}
