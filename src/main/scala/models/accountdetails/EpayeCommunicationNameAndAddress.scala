/*
 * Turns optional communication designatory details into a name and optional address by passing
 * this case class's constructor to EpayeNameAndAddress.from, which does the mapping.
 */
package models.accountdetails

import models.designatorydetails.DesignatoryDetails

final case class EpayeCommunicationNameAndAddress(override val name: ManageAccountName,
                                                  override val address: Option[ManageAccountAddress])
  extends EpayeNameAndAddress(name, address)

object EpayeCommunicationNameAndAddress {
  def from(underlying: Option[DesignatoryDetails]): Option[EpayeCommunicationNameAndAddress] =
    EpayeNameAndAddress.from(underlying, EpayeCommunicationNameAndAddress.apply)
}
