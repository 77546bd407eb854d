/*
 * Wraps a form count, read and written as a JSON object with a numberOfForms field.
 */
package models

import play.api.libs.json.Json

final case class FormTrackingCount(numberOfForms: Int)

object FormTrackingCount { implicit val formats = Json.format[FormTrackingCount] }
