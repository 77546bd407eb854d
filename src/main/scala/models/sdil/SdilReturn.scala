/*
 * Maps an optional submission timestamp to and from JSON, using hand-written Joda LocalDateTime
 * readers and writers that the derived format picks up.
 */
package models.sdil

import org.joda.time.{DateTime, LocalDateTime}
import play.api.libs.json._

import scala.util.Try

case class SdilReturn(submittedOn: Option[LocalDateTime] = None)

object SdilReturn {
  implicit val format = Json.format[SdilReturn]

  implicit def dateWrites: Writes[LocalDateTime] = new Writes[LocalDateTime]{
    def writes(localDateTime: LocalDateTime): JsValue = JsString(localDateTime.toString)
  }

  implicit def dateReads: Reads[LocalDateTime] = new Reads[LocalDateTime]{
    // A non-string value or unparseable text throws inside the Try and comes back as a JsError
    // instead of an exception.
    def reads(json: JsValue): JsResult[LocalDateTime] = Try {
      JsSuccess(DateTime.parse(json.as[String]).toLocalDateTime, JsPath)
    }.getOrElse(JsError())
  }

}
