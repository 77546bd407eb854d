/*
 * Maps optional designatory details to a name and optional address, built by whichever subclass
 * constructor the caller passes in.
 */
package models.accountdetails

import models.designatorydetails.DesignatoryDetails

abstract class EpayeNameAndAddress(val name: ManageAccountName, val address: Option[ManageAccountAddress])

protected object EpayeNameAndAddress {
  type ApplySignature[D <: EpayeNameAndAddress] = (ManageAccountName, Option[ManageAccountAddress]) => D

  def from[D <: EpayeNameAndAddress](underlying: Option[DesignatoryDetails], apply: ApplySignature[D]): Option[D] =
    underlying map {
      // A missing address stays None, but the name is always converted.
      details => apply(ManageAccountName.from(details.name), details.address map ManageAccountAddress.from)
    }
}
