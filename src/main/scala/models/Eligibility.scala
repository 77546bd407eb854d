/*
 * Holds five optional yes/no flags, and a macro-built Play JSON format reads and writes them as
 * same-named object fields.
 */
package models

import play.api.libs.json.Json

case class Eligibility (paymentPlanExists: Option[Boolean],
                        paymentOnAccountExists:Option[Boolean],
                        timeToPayExists: Option[Boolean],
                       existingObligations: Option[Boolean],
                       outstandingBalance: Option[Boolean])

object Eligibility {
  implicit  val formats = Json.format[Eligibility]
}
