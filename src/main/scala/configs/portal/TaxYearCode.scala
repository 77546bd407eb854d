package configs.portal

import uk.gov.hmrc.time.TaxYear

/** A tax year as the portal's paths name it: the tax year ending in 2020 is "1920". */
final case class TaxYearCode(taxYearEnd: Int) {
  def code: String = f"${(taxYearEnd - 1) % 100}%02d${taxYearEnd % 100}%02d"
}

object TaxYearCode {
  /** The tax year before the current one, which ended when the current one began. */
  def previousTaxYear: TaxYearCode = TaxYearCode(TaxYear.current.startYear)
}
