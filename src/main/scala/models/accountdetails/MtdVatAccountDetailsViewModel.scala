/*
 * Builds view data for the VAT account details page: optional designatory details plus an
 * about-your-organisation link. The companion's from copies a VatSubscriptionManageAccountSummary
 * field by field. It parses the raw party type string through PartyType.from, so an unknown code
 * becomes None, and converts the address with ManageAccountAddress.from. shouldDisplayName then
 * decides from that parsed type and the overseas flag.
 */
package models.accountdetails

import models.VatSubscriptionManageAccountSummary

final case class MtdVatAccountDetailsViewModel(
                                              maybeDesignatoryDetails: Option[MtdVatAccountDetailsDesignatoryDetails],
                                              aboutYourOrgUrl: String
                                              )

final case class MtdVatAccountDetailsDesignatoryDetails(
                                                       businessName: Option[String],
                                                       overseasIndicator: Boolean,
                                                       partyTypeCode: Option[PartyType],
                                                       primaryPlaceOfBusinessAddress: ManageAccountAddress,
                                                       email: Option[String],
                                                       landline: Option[String],
                                                       mobile: Option[String]
                                                       ) {
  /**
   * True only for the two company types when not overseas. For example, code "50" with
   * overseasIndicator false gives true, while an unrecognised code (None) gives false.
   */
  def shouldDisplayName: Boolean = partyTypeCode match {
    case Some(PartyType.Company) | Some(PartyType.UkCompany) => !overseasIndicator
    case _ => false
  }
}

object MtdVatAccountDetailsDesignatoryDetails {
   def from(original: VatSubscriptionManageAccountSummary): MtdVatAccountDetailsDesignatoryDetails =
     MtdVatAccountDetailsDesignatoryDetails(
     businessName = original.businessName,
     overseasIndicator = original.overseasIndicator,
     partyTypeCode = original.partyType.flatMap(PartyType.from),
     primaryPlaceOfBusinessAddress = ManageAccountAddress.from(original.ppobAddress),
     email = original.contactEmail,
     landline = original.landline,
     mobile = original.mobile
     )
}

sealed abstract class PartyType(val code: String)
object PartyType {
  case object Company extends PartyType("7")
  case object UkCompany extends PartyType("50")

  val knownTypes: List[PartyType] = List(Company, UkCompany)

  /**
   * Exact string match against knownTypes. Both listed codes differ, so at most one entry matches;
   * any other string yields None.
   */
  def from(code: String): Option[PartyType] = knownTypes.find(_.code == code)
}
