/*
 * Holds optional per-category message counts, read from and written to JSON by a Play macro
 * format.
 */
package models.messages

import play.api.libs.json.Json

case class EpayeMessagesSummary(
                                 employer: Option[Int],
                                 studentLoans: Option[Int],
                                 rti: Option[Int],
                                 taxCode: Option[Int],
                                 generic: Option[Int]
                               )

object EpayeMessagesSummary {
  /**
   * For the Option fields, an absent or null key reads as None, and None fields are left out when
   * written.
   */
  implicit val formats = Json.format[EpayeMessagesSummary]
}
