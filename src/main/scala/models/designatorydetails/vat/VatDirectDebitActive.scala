/*
 * Holds the period end date and the payment date of an active direct debit, mapped to and from
 * JSON.
 */
package models.designatorydetails.vat

import org.joda.time.LocalDate
import play.api.libs.json.Json
import play.api.libs.json.JodaReads._
import play.api.libs.json.JodaWrites._

final case class VatDirectDebitActive(periodEndDate: LocalDate, periodPaymentDate: LocalDate)

object VatDirectDebitActive{
  /**
   * Both dates are required; the Joda imports provide the LocalDate reads and writes.
   */
  implicit val vatDirectDebitActive = Json.format[VatDirectDebitActive]
}
