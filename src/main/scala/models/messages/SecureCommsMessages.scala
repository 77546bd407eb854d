/*
 * Holds a message count, and its Play JSON format reads and writes it as {"count": n}.
 */
package models.messages

import play.api.libs.json.Json

case class SecureCommsMessages(count: Int)

object SecureCommsMessages {
  implicit val formats = Json.format[SecureCommsMessages]
}
