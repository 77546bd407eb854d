/*
 * A due date and amount; the Joda imports let Json.format read and write the LocalDate.
 */
package models.designatorydetails.sa

import org.joda.time.LocalDate
import play.api.libs.json.Json
import play.api.libs.json.JodaReads._
import play.api.libs.json.JodaWrites._

case class Liability(dueDate: LocalDate, amount: BigDecimal)
object Liability{ implicit val saLiability = Json.format[Liability] }
