/*
 * Turns VAT designatory details returned by an API into the view model for a non-MTD VAT account
 * page. The top-level factory wraps the optional details together with three link strings. The
 * details factory hands name and address to their own converters and flattens the contact block
 * here.
 */
package models.accountdetails

import models.designatorydetails.vat.{VatDesignatoryDetails, VatDesignatoryDetailsContact}

final case class ManageAccountNonMtdVatContact(emailAddress: Option[String], daytimePhone: Option[String], mobilePhone: Option[String])

object ManageAccountNonMtdVatContact {
  def from(maybeOriginal: Option[VatDesignatoryDetailsContact]): ManageAccountNonMtdVatContact =
    maybeOriginal match {
      // An absent contact block becomes a contact with all three fields None, so the view model
      // always carries a contact object.
      case None           => ManageAccountNonMtdVatContact(None, None, None)
      case Some(original) =>
        // Each field is None when either the outer group or its inner value is missing; for
        // example, a telephone with daytime None and mobile set gives daytimePhone None and
        // mobilePhone set.
        ManageAccountNonMtdVatContact(
          original.email.flatMap(_.primary),
          original.telephone.flatMap(_.daytime),
          original.telephone.flatMap(_.mobile)
        )
    }
}

final case class ManageAccountNonMtdVatDesignatoryDetails(businessName: ManageAccountName,
                                                          principalPlaceOfBusinessAddress: ManageAccountAddress,
                                                          contactDetails: ManageAccountNonMtdVatContact)

object ManageAccountNonMtdVatDesignatoryDetails {
  /**
   * Name and address conversion is left wholly to ManageAccountName.from and
   * ManageAccountAddress.from.
   */
  def from(original: VatDesignatoryDetails): ManageAccountNonMtdVatDesignatoryDetails = ManageAccountNonMtdVatDesignatoryDetails(
    ManageAccountName.from(original.name),
    ManageAccountAddress.from(original.address),
    ManageAccountNonMtdVatContact.from(original.contact)
  )
}

final case class AccountDetailsNonMtdVatViewModel(designatoryDetails: Option[ManageAccountNonMtdVatDesignatoryDetails],
                                                  aboutYourOrgUrl: String,
                                                  certificatesUrl: String,
                                                  messagesEmailUrl: String
                                                 )

object AccountDetailsNonMtdVatViewModel {
  def from(maybeApiDetails: Option[VatDesignatoryDetails],
           aboutYourOrgUrl: String,
           certificatesUrl: String,
           messagesEmailUrl: String): AccountDetailsNonMtdVatViewModel =
    // Missing API details leave designatoryDetails as None, but the three links are still passed
    // through unchanged.
    AccountDetailsNonMtdVatViewModel(
      maybeApiDetails.map(ManageAccountNonMtdVatDesignatoryDetails.from),
      aboutYourOrgUrl,
      certificatesUrl,
      messagesEmailUrl
    )
}
