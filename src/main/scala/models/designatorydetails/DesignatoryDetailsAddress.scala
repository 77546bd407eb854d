/*
 * An address in designatory details: five address lines, a postcode and a foreign country, each
 * optional, with a JSON format.
 */
package models.designatorydetails

import play.api.libs.json.{Json, OFormat}

case class DesignatoryDetailsAddress(addressLine1: Option[String] = None,
                                     addressLine2: Option[String] = None,
                                     addressLine3: Option[String] = None,
                                     addressLine4: Option[String] = None,
                                     addressLine5: Option[String] = None,
                                     postcode: Option[String] = None,
                                     foreignCountry: Option[String] = None)

object DesignatoryDetailsAddress {
  /**
   * Json.format reads a missing or null field as None and leaves out each None field when writing,
   * so an empty JSON object reads as an all-None address.
   */
  implicit val designatoryDetailsAddressFormat: OFormat[DesignatoryDetailsAddress] = Json.format[DesignatoryDetailsAddress]
}
