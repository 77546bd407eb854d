/*
 * Describes one card hyperlink with its tracking text; Play JSON's macro derives both reading and
 * writing.
 */
package models.viewmodels

import play.api.libs.json.Json

case class CardLink(href: String, ga: String, id: String, dataSso: Option[String] = None, external: Boolean = true)

object CardLink {
  implicit val cardLinkFormat = Json.format[CardLink]
}
