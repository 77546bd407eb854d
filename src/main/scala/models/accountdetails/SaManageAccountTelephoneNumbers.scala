/*
 * Copies the daytime, evening and mobile numbers unchanged from the telephone record, leaving out
 * its fax.
 */
package models.accountdetails

import models.designatorydetails.sa.SaDesignatoryDetailsTelephone

final case class SaManageAccountTelephoneNumbers(
  daytime: Option[String],
  evening: Option[String],
  mobile: Option[String]
)

object SaManageAccountTelephoneNumbers {
  def from(apiNumbers: SaDesignatoryDetailsTelephone): SaManageAccountTelephoneNumbers =
    // Arguments bind by position, so their order must match the field order.
    SaManageAccountTelephoneNumbers(apiNumbers.daytime, apiNumbers.evening, apiNumbers.mobile)
}
