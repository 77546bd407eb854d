/*
 * A PAYE business name with an optional address, built from designatory details by passing this
 * class's apply to EpayeNameAndAddress.from.
 */
package models.accountdetails

import models.designatorydetails.DesignatoryDetails

final case class EpayeBusinessNameAndAddress(override val name: ManageAccountName,
                                             override val address: Option[ManageAccountAddress])
  extends EpayeNameAndAddress(name, address)

object EpayeBusinessNameAndAddress {
  def from(underlying: Option[DesignatoryDetails]): Option[EpayeBusinessNameAndAddress] =
    EpayeNameAndAddress.from(underlying, EpayeBusinessNameAndAddress.apply)
}
