/*
 * Pulls phone, fax and primary email out of the nested optional contact data in designatory
 * details and passes them to a constructor supplied by the caller, so each concrete contact
 * subclass shares one extraction path.
 */
package models.accountdetails

import models.designatorydetails.DesignatoryDetails

abstract class EpayeContactDetails(val phoneNumber: Option[String], val faxNumber: Option[String], val emailAddress: Option[String])

protected object EpayeContactDetails {
  type ApplySignature[D <: EpayeContactDetails] = (Option[String], Option[String], Option[String]) => D

  def from[D <: EpayeContactDetails](underlying: Option[DesignatoryDetails], apply: ApplySignature[D]): Option[D] = {
    underlying map { details =>
      val maybeContact = details.contact
      val maybeTelephone = maybeContact flatMap (_.telephone)
      val maybeFax = maybeTelephone flatMap (_.fax)
      val maybePhoneNumber = maybeTelephone flatMap (_.telephoneNumber)

      // The email stays None if the contact, its email or the primary entry is missing.
      val maybeEmail = maybeContact flatMap (_.email) flatMap (_.primary)

      apply(maybePhoneNumber, maybeFax, maybeEmail)
    }
  }
}
