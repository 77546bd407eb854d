/*
 * Models a count of new notices since a date, with JSON serialisation.
 */
package models.messages

import org.joda.time.LocalDate
import play.api.libs.json._
import play.api.libs.json.JodaReads._
import play.api.libs.json.JodaWrites._

case class NewNoticeDetail(newNotices: Long, since: LocalDate)

object NewNoticeDetail {
  /**
   * The Joda imports supply the LocalDate reads and writes this macro format needs.
   */
  implicit val format = Json.format[NewNoticeDetail]
}
