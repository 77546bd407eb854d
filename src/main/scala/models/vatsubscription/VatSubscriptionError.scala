/*
 * Closed set of failure outcomes for VAT subscription lookups; because the trait is sealed, the
 * compiler checks that matches over these cases are exhaustive.
 */
package models.vatsubscription

sealed trait VatSubscriptionError

object VatSubscriptionError {
  case object NotFound extends VatSubscriptionError
  case object PartialMigration extends VatSubscriptionError
  case object ServiceUnavailable extends VatSubscriptionError
  case object UnexpectedResponse extends VatSubscriptionError
  case object UnexpectedError extends VatSubscriptionError
}
