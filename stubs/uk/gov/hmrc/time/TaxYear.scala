// Stand-in for the platform's time library (uk.gov.hmrc.time): the UK tax year, which starts on
// 6 April.
package uk.gov.hmrc.time

import java.time.{LocalDate, ZoneId}

case class TaxYear(startYear: Int)

object TaxYear {
  /** The tax year of today's date in the UK: before 6 April it began the year before. */
  def current: TaxYear = {
    val today = LocalDate.now(ZoneId.of("Europe/London"))
    TaxYear(if (today.isBefore(LocalDate.of(today.getYear, 4, 6))) today.getYear - 1 else today.getYear)
  }
}
