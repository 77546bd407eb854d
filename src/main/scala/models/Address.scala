/*
 * A postal address read from and written to JSON by field name. Only line1 and countryCode are
 * required strings, and a missing optional field reads as None.
 */
package models

import play.api.libs.json.Json

final case class Address(line1: String,
                         line2: Option[String] = None,
                         line3: Option[String] = None,
                         line4: Option[String] = None,
                         line5: Option[String] = None,
                         postCode: Option[String] = None,
                         countryCode: String)

object Address { implicit val formats = Json.format[Address] }
