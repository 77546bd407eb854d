/*
 * Wraps per-category message counts in a JSON model that can total them.
 */
package models.messages

import play.api.libs.json.Json

case class EpayeMessages(count: EpayeMessagesSummary) {
  /**
   * Missing categories count as zero, so Some(2), None and Some(3) sum to 5.
   */
  def totalCount: Int = count.employer.getOrElse(0) + count.studentLoans.getOrElse(0) + count.rti.getOrElse(0) + count.taxCode.getOrElse(0) + count.generic.getOrElse(0)
}

object EpayeMessages {
  implicit val formats = Json.format[EpayeMessages]
}
