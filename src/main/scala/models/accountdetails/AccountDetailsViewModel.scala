/*
 * Holds the data behind an account details view: one optional section per tax regime, plus two
 * corporation tax contact types, Registered and Communication, that share their fields through
 * CtDetails. Each contact type's companion builds it from optional designatory details by handing
 * its own constructor to CtDetails.from, so the mapping logic lives in one place and only the
 * result type differs.
 */
package models.accountdetails

import models.designatorydetails.DesignatoryDetails
import models.vatsubscription.VatCustomerDetails

/**
 * Every section is an Option, so a view can be built with any subset of regimes present.
 */
final case class AccountDetailsViewModel(helpAndTipsEmail: Option[String],
                                         corporationTax: Option[CorporationTax],
                                         selfAssessment: Option[SaManageAccountViewModel],
                                         epaye: Option[EpayeDesignatoryDetailsViewModel],
                                         vat: Option[AccountDetailsNonMtdVatViewModel],
                                         vatInfo: Option[VatCustomerDetails]
                                        )

final case class Registered(override val name: Option[String],
                            override val addressLines: List[String],
                            override val phone: Phone,
                            override val fax: Option[String],
                            override val email: Option[String]
                           ) extends CtDetails(name, addressLines, phone, fax, email)

object Registered {
  /**
   * The result is whatever CtDetails.from yields for this input; the lambda only fixes the result
   * type as Registered.
   */
  def from(underlying: Option[DesignatoryDetails]): Option[Registered] =
    CtDetails.from(underlying, (name, addressLines, phone, fax, email) => Registered(name, addressLines, phone, fax, email))
}

/**
 * Has the same fields as Registered; the separate type lets callers tell communication details
 * from registered ones.
 */
final case class Communication(override val name: Option[String],
                               override val addressLines: List[String],
                               override val phone: Phone,
                               override val fax: Option[String],
                               override val email: Option[String]
                              ) extends CtDetails(name, addressLines, phone, fax, email)

object Communication {
  /**
   * Mirrors Registered.from, differing only in the constructor passed to CtDetails.from.
   */
  def from(underlying: Option[DesignatoryDetails]): Option[Communication] =
    CtDetails.from(underlying, (name, addressLines, phone, fax, email) => Communication(name, addressLines, phone, fax, email))
}
