package configs.portal

import uk.gov.hmrc.time.TaxYear

/**
 * A tax year as the portal's self assessment pages name it: by the year it ends in, so 2023 to
 * 2024 is "2024".
 */
final case class TaxYearCode(taxYearEnd: Int) {
  val code: String = taxYearEnd.toString
}

object TaxYearCode {
  /** The tax year before the current one, whose return is the latest to file. */
  def previousTaxYear: TaxYearCode = TaxYearCode(TaxYear.current.startYear)
}
