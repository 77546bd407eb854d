package models.domain

/**
 * Abstract; each implementing type must supply its own tax year.
 */
trait WithTaxYear {
  val taxYear: TaxYear
}
