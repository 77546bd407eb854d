package models.cards

/**
 * The payment history could not be had.
 */
case object PaymentRecordFailure
