package models.payments

import org.joda.time.LocalDateTime

/**
 * A payment the user made: its reference, its amount in pence and when it was made.
 */
final case class PaymentRecord(reference: String, amountInPence: Long, createdOn: LocalDateTime)
