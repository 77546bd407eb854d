package models.sdil

import org.joda.time.LocalDate
import play.api.libs.json.Json

case class ReturnPeriod(year: Int, quarter: SdilQuarter) {
  // Due on the 30th of the first month of the following quarter
  def deadline: LocalDate = {
    // Only OctToDec rolls into the next year, e.g. 2023 OctToDec falls due in 2024.
    val adjustedYear = if (quarter == SdilQuarter.OctToDec) year + 1 else year
    new LocalDate(adjustedYear, quarter.nextQuarter.startMonth, 30)
  }
}

object ReturnPeriod { implicit val formats = Json.format[ReturnPeriod] }
