package models.designatorydetails.vat

import play.api.libs.json.Json

/**
 * A VAT customer's return periods and direct debit, as the VAT service gives them.
 */
final case class VatCalendar(directDebit: VatDirectDebit, currentPeriods: List[VatCalendarPeriod])

object VatCalendar { implicit val vatCalendarFormat = Json.format[VatCalendar] }
