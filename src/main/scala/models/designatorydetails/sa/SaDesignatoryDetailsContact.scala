/*
 * Holds telephone and email details; both are required, so JSON lacking either key fails to read.
 */
package models.designatorydetails.sa

import play.api.libs.json.Json

case class SaDesignatoryDetailsContact(
                                        telephone: SaDesignatoryDetailsTelephone,
                                        email: SaDesignatoryDetailsEmail
                                      )
object SaDesignatoryDetailsContact{ implicit val saDesignatoryDetailsContactFormat = Json.format[SaDesignatoryDetailsContact] }
