/*
 * An amount due with a flag for whether payment is needed.
 */
package models.designatorydetails.sa

import play.api.libs.json.Json

case class AmountDue (amount : BigDecimal, requiresPayment : Boolean){
/**
 * Not written to or read from JSON; 12.34 becomes 1234.00.
 */
val amountInPennies = amount * 100
}
object AmountDue{ implicit val saAmountDueFormat = Json.format[AmountDue] }
