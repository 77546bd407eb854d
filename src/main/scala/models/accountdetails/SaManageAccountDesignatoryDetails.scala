/*
 * Converts an SaTaxpayer into account-management name, address and contact details, with each part
 * built by its own converter.
 */
package models.accountdetails

import models.designatorydetails.sa.SaTaxpayer

final case class SaManageAccountDesignatoryDetails(
  name: ManageAccountName,
  address: ManageAccountAddress,
  telephoneNumbers: SaManageAccountTelephoneNumbers,
  fax: Option[String],
  email: Option[String]
)

object SaManageAccountDesignatoryDetails {

  /**
   * Fax is copied straight from the telephone record, and of the emails only the primary one is
   * kept.
   */
  def from(taxpayer: SaTaxpayer): SaManageAccountDesignatoryDetails =
    SaManageAccountDesignatoryDetails(
      name = ManageAccountName.from(taxpayer.name),
      address = ManageAccountAddress.from(taxpayer.address),
      telephoneNumbers = SaManageAccountTelephoneNumbers.from(taxpayer.contact.telephone),
      fax = taxpayer.contact.telephone.fax,
      email = taxpayer.contact.email.primary
    )
}
