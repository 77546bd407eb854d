/*
 * Optional phone, fax and email for a PAYE business. from hands EpayeContactDetails.from this
 * class's apply, so the result comes back as an EpayeBusinessContact.
 */
package models.accountdetails

import models.designatorydetails.DesignatoryDetails

final case class EpayeBusinessContact(override val phoneNumber: Option[String],
                                      override val faxNumber: Option[String],
                                      override val emailAddress: Option[String])
  extends EpayeContactDetails(phoneNumber, faxNumber, emailAddress)

object EpayeBusinessContact {
  def from(underlying: Option[DesignatoryDetails]): Option[EpayeBusinessContact] =
    EpayeContactDetails.from(underlying, EpayeBusinessContact.apply)
}
