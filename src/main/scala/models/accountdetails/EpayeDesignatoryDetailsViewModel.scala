/*
 * Assembles the view model for ePAYE designatory details from a ManageAccountEpayeViewModel: the
 * employer record feeds the business name, address and contact, the communication record feeds the
 * communication ones, and the links and optional email are passed straight through.
 */
package models.accountdetails

import models.manageaccount.deprecated.ManageAccountEpayeViewModel

final case class EpayeDesignatoryDetailsViewModel(businessNameAndAddress: Option[EpayeBusinessNameAndAddress],
                                                  communicationNameAndAddress: Option[EpayeCommunicationNameAndAddress],
                                                  businessContact: Option[EpayeBusinessContact],
                                                  communicationContact: Option[EpayeCommunicationContact],
                                                  aboutYourOrgLink: String,
                                                  ggEmail: Option[String],
                                                  notificationEmailLink: String)

object EpayeDesignatoryDetailsViewModel {
  def from(underlying: ManageAccountEpayeViewModel,
           aboutYourOrgLink: String,
           maybeGgEmail: Option[String],
           notificationEmailLink: String): EpayeDesignatoryDetailsViewModel =
    // Both communication fields come out None whenever underlying.communication is None, since
    // their from methods map over that Option; aboutYourOrgLink, ggEmail and notificationEmailLink
    // are passed through unchanged.
    EpayeDesignatoryDetailsViewModel(
      businessNameAndAddress = EpayeBusinessNameAndAddress.from(underlying.employer),
      communicationNameAndAddress = EpayeCommunicationNameAndAddress.from(underlying.communication),
      businessContact = EpayeBusinessContact.from(underlying.employer),
      communicationContact = EpayeCommunicationContact.from(underlying.communication),
      aboutYourOrgLink = aboutYourOrgLink,
      ggEmail = maybeGgEmail,
      notificationEmailLink = notificationEmailLink
    )
}
