/*
 * Models a user's tax enrolments as a sealed family of case classes, each holding its identifier
 * and an activation flag passed up to the base class. The base class maps each concrete case to an
 * HMRC enrolment type. The companion's implicit class lets an optional enrolment be filtered or
 * tested on that flag.
 */
package auth.models

import java.net.URLEncoder

import auth.models.{HmrcEnrolmentType => Type}
import models.EmpRef

sealed abstract class TaxEnrolment(val isActivated: Boolean) {

  /**
   * The match covers every sealed subclass, so a new subclass without a case here fails with a
   * MatchError. Fhdds and Sdil both map to OBTDS, so a type cannot be turned back into a single
   * class.
   */
  def hmrcEnrolmentType: Type = this match {
    case _: CtEnrolment     => Type.CORP_TAX
    case _: EpayeEnrolment  => Type.EPAYE
    case _: SaEnrolment     => Type.SA
    case _: VatEnrolment    => Type.VAT_DEC
    case _: MtdVatEnrolment => Type.MTD_VAT
    case _: FhddsEnrolment  => Type.OBTDS
    case _: SdilEnrolment   => Type.OBTDS
  }

}

object TaxEnrolment {

  final implicit class RichTaxEnrolment[T <: TaxEnrolment](val maybeTaxEnrolment: Option[T]) extends AnyVal {

    /**
     * Keeps the enrolment only when activated, so None and an inactive enrolment both give None.
     */
    def activatedProjection: Option[T] = maybeTaxEnrolment.filter(_.isActivated)

    def existsActivated: Boolean = maybeTaxEnrolment.exists(_.isActivated)

  }

}

final case class EpayeEnrolment(
                                 taxOfficeNumber: String,
                                 taxOfficeReference: String,
                                 override val isActivated: Boolean
                               ) extends TaxEnrolment(isActivated) {
  /**
   * Joins the two parts with a slash: "123" and "AB456" give "123/AB456".
   */
  def empRef: String = s"$taxOfficeNumber/$taxOfficeReference"

  /**
   * Form-encodes the reference so it fits in one URL segment: "123/AB456" becomes "123%2FAB456",
   * and a space would become "+".
   */
  def encodedEmpRef: String = URLEncoder.encode(empRef, "UTF-8")

  def toEmpRef: EmpRef = EmpRef(taxOfficeNumber, taxOfficeReference)
}

final case class SaEnrolment(
                              utr: String,
                              override val isActivated: Boolean
                            ) extends TaxEnrolment(isActivated)

final case class VatEnrolment(
                               vrn: String,
                               override val isActivated: Boolean
                             ) extends TaxEnrolment(isActivated)

final case class MtdVatEnrolment(
                                  vrn: String,
                                  override val isActivated: Boolean
                                ) extends TaxEnrolment(isActivated)

final case class FhddsEnrolment(
                                 etmpRegistrationNumber: String,
                                 override val isActivated: Boolean
                               ) extends TaxEnrolment(isActivated)

final case class SdilEnrolment(
                                etmpRegistrationNumber: String,
                                override val isActivated: Boolean
                              ) extends TaxEnrolment(isActivated)

final case class CtEnrolment(
                              utr: String,
                              override val isActivated: Boolean
                            ) extends TaxEnrolment(isActivated)
