/*
 * Address block where every field is optional, so JSON with any subset of these keys reads
 * successfully.
 */
package models.designatorydetails.sa

import play.api.libs.json.Json

/**
 * Options absorb missing keys and JSON null, but a value of the wrong JSON type, such as
 * returnedLetter given as a string, still fails the read.
 */
case class SaDesignatoryDetailsAddress(
                                        addressLine1: Option[String],
                                        addressLine2: Option[String],
                                        addressLine3: Option[String],
                                        addressLine4: Option[String],
                                        addressLine5: Option[String],
                                        postcode: Option[String],
                                        foreignCountry: Option[String],
                                        returnedLetter: Option[Boolean],
                                        additionalDeliveryInformation: Option[String]
                                      )
object SaDesignatoryDetailsAddress{ implicit val saDesignatoryDetailsAddressFormat = Json.format[SaDesignatoryDetailsAddress] }
