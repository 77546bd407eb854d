/*
 * Pairs a designatory name with an address, each nested as its own JSON object.
 */
package models.designatorydetails.sa

import play.api.libs.json.Json

case class SaActingInCapacity(name: SaDesignatoryDetailsName, address: SaDesignatoryDetailsAddress)
object SaActingInCapacity{ implicit val saActingInCapacityFormat = Json.format[SaActingInCapacity] }
