package models.designatorydetails.sa

import org.joda.time.LocalDate
import play.api.libs.json.Json
import play.api.libs.json.JodaReads._
import play.api.libs.json.JodaWrites._

/**
 * A payment falling due later. descriptionCode says which bill it is (one of the codes below);
 * taxYear is the year the bill belongs to.
 */
case class FutureLiability(descriptionCode: String, amount: BigDecimal, dueDate: LocalDate, taxYear: TaxYear) {
  def isPaymentOnAccount: Boolean =
    descriptionCode == FutureLiability.FirstPaymentOnAccount || descriptionCode == FutureLiability.SecondPaymentOnAccount
}

object FutureLiability {
  val FirstPaymentOnAccount = "FIRST_PAYMENT_ON_ACCOUNT"
  val SecondPaymentOnAccount = "SECOND_PAYMENT_ON_ACCOUNT"
  val BalancingPayment = "BALANCING_PAYMENT"

  implicit val futureLiabilityFormat = Json.format[FutureLiability]
}
