/*
 * Play JSON reader that builds a T from a bare JSON string, or from the named string field of a
 * JSON object; any other JSON type becomes a JsError.
 */
package models

import play.api.libs.json.{JsError, JsObject, JsResult, JsString, JsValue, Reads}

import scala.util.{Failure, Success, Try}

class SimpleObjectReads[T](val fieldName: String,
                           val constructor: String => T) extends Reads[T] {
  override def reads(js: JsValue): JsResult[T] = {
    // If constructor throws, for example when rejecting a string, the Try turns the exception
    // message into a JsError so reads never throws.
    Try {
      js match {
        case string: JsString => string.validate[String].map(constructor)
        case obj: JsObject => (obj \ fieldName).validate[String].map(constructor)
        case _ => JsError(s"Could not read Json value of $fieldName in $js")
      }
    } match {
      case Success(jsResult) => jsResult
      case Failure(exception) => JsError(exception.getMessage)
    }
  }
}
