/*
 * Builds contact details from designatory details. CtDetails holds a name, address lines, a phone,
 * a fax and an email, and from fills any subclass through the apply function it is given.
 * CorporationTax groups registered and communication details with ctAboutYourOrgUrl and ggEmail.
 */
package models.accountdetails

import models.designatorydetails.DesignatoryDetails

abstract class CtDetails(val name: Option[String],
                         val addressLines: List[String],
                         val phone: Phone,
                         val fax: Option[String],
                         val email: Option[String])

object CtDetails {
  /**
   * The function's parameters are in CtDetails's field order, so a subclass companion's apply with
   * matching fields can be passed as it is.
   */
  type ApplySignature[D <: CtDetails] = (Option[String], List[String], Phone, Option[String], Option[String]) => D

  /**
   * None underlying gives None. Otherwise each part that is missing is None (or no address lines).
   */
  def from[D <: CtDetails](underlying: Option[DesignatoryDetails], apply: ApplySignature[D]): Option[D] =
    underlying map { details =>
      // The telephone is read once because both the phone and the fax are taken from it.
      val maybeTelephone = details.contact flatMap (_.telephone)
      // The email given is the primary address within the contact's email, when both exist.
      apply(
        ManageAccountName.from(details.name).getFullName,
        details.address.map(ManageAccountAddress.from(_).toList).getOrElse(Nil),
        Phone.from(maybeTelephone),
        maybeTelephone flatMap (_.fax),
        details.contact flatMap (_.email) flatMap (_.primary)
      )
    }
}

final case class CorporationTax(registered: Option[Registered],
                                communication: Option[Communication],
                                ctAboutYourOrgUrl: String,
                                ggEmail: Option[String])
