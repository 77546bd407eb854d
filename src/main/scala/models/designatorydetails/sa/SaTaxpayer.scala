/*
 * Combines name, address and contact, each required as a nested JSON object.
 */
package models.designatorydetails.sa

import play.api.libs.json.Json

case class SaTaxpayer(name: SaDesignatoryDetailsName, address: SaDesignatoryDetailsAddress, contact: SaDesignatoryDetailsContact)
object SaTaxpayer{ implicit val saTaxpayerFormat = Json.format[SaTaxpayer] }
