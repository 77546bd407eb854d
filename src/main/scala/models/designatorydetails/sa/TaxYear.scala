/*
 * Tax year as start and end integers, converted to and from JSON.
 */
package models.designatorydetails.sa

import play.api.libs.json.Json

case class TaxYear(start: Int, end: Int)

object TaxYear {
  implicit val taxYearFormat = Json.format[TaxYear]
}
