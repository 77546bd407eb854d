/*
 * Gives the communication contact its phone, fax and email by handing this case class's
 * constructor to the shared extraction in EpayeContactDetails.
 */
package models.accountdetails

import models.designatorydetails.DesignatoryDetails

final case class EpayeCommunicationContact(override val phoneNumber: Option[String],
                                           override val faxNumber: Option[String],
                                           override val emailAddress: Option[String])
  extends EpayeContactDetails(phoneNumber, faxNumber, emailAddress)

object EpayeCommunicationContact {
  /**
   * Returns None when no details are given.
   */
  def from(underlying: Option[DesignatoryDetails]): Option[EpayeCommunicationContact] =
    EpayeContactDetails.from(underlying, EpayeCommunicationContact.apply)
}
