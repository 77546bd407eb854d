/*
 * Mixin that makes each implementer supply one tax year.
 */
package models.domain

import models.designatorydetails.sa.TaxYear

trait WithTaxYear {
  val taxYear: TaxYear
}
