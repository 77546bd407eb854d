/*
 * Holds an audit record for a card and a Play JSON format for it, which reads and writes Joda
 * dates as strings.
 */
package models.cards

import play.api.libs.json.{Format, JsError, JsResult, JsString, JsSuccess, JsValue, Json, Reads, Writes}
import org.joda.time.{DateTime => JodaDateTime}

import scala.util.{Failure, Success, Try}

case class CtCardAudit(
  credId: Option[String],
  ref: String,
  balance: BigDecimal,
  lastPaymentRef: Option[String],
  lastPaymentDate: Option[JodaDateTime],
  lastPaymentAmount: Option[BigDecimal],
  links: List[String])

object CtCardAudit {
  private def dateTimeReads: Reads[JodaDateTime] = new Reads[JodaDateTime] {
    def reads(json: JsValue): JsResult[JodaDateTime] = json.validate[String] match {
      case JsSuccess(string, jsPath) => {
        // The DateTime constructor throws on a string it cannot parse, so Try turns that into a
        // JsError instead of an exception.
        Try { new JodaDateTime(string) } match {
          case Success(value) => JsSuccess(value, jsPath)
          case Failure(exception) => JsError("not a valid date " + exception)
        }
      }
      // Input that is not a string keeps the errors from validate[String] unchanged.
      case JsError(err) => JsError(err)
    }
  }

  private def dateTimeWrites: Writes[JodaDateTime] = new Writes[JodaDateTime] {
    override def writes(dateTime: JodaDateTime): JsValue = JsString(dateTime.toString)
  }

  private implicit lazy val dateTimeFormat: Format[JodaDateTime] = {
    Format(dateTimeReads, dateTimeWrites)
  }

  /**
   * The macro uses the private date format above for lastPaymentDate, and a missing Option field
   * reads as None.
   */
  implicit lazy val formats = Json.format[CtCardAudit]
}
