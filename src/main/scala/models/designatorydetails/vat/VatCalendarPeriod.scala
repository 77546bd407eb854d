/*
 * Holds one VAT calendar period and derives its JSON format from the field names.
 */
package models.designatorydetails.vat

import org.joda.time.LocalDate
import play.api.libs.json.Json
import play.api.libs.json.JodaReads._
import play.api.libs.json.JodaWrites._

final case class VatCalendarPeriod(
  periodStartDate: LocalDate,
  periodEndDate: LocalDate,
  returnReceivedDate: Option[LocalDate],
  periodAnnAccInd: Boolean
)

object VatCalendarPeriod {
  /**
   * The Joda imports supply the LocalDate reads and writes that this macro needs in order to
   * compile.
   */
  implicit val vatCalendarPeriodFormat = Json.format[VatCalendarPeriod]
}
