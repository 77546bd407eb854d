/*
 * Writes any T as a plain JSON string produced by the supplied getter function.
 */
package models

import play.api.libs.json.{JsString, JsValue, Writes}

class SimpleObjectWrites[T](val valueGetter: T => String) extends Writes[T] {
  def writes(value: T): JsValue = JsString(valueGetter(value))
}
