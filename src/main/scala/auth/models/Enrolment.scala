/*
 * Models one enrolment read from the auth service and reads typed tax enrolments out of a set of
 * them. Enrolment.from turns the auth library's enrolment into this one, mapping its key to an
 * HmrcEnrolmentType (an unknown key becomes Other) and its state to an EnrolmentState.
 * RichSetOfEnrolments finds an enrolment by key, takes the value of a named identifier and builds
 * a typed enrolment from that value and the enrolment's activation flag.
 */
package auth.models

import auth.models.HmrcEnrolmentType._
import uk.gov.hmrc.auth.core.{Enrolment => AuthEnrolment}

import scala.reflect.ClassTag

/**
 * delegatedAuthRule and friendlyName default to None, and from never sets them.
 */
final case class Enrolment(key: HmrcEnrolmentType,
                           identifiers: Seq[EnrolmentIdentifier],
                           state: EnrolmentState,
                           delegatedAuthRule: Option[String] = None,
                           friendlyName: Option[String] = None) {

  def isActivated: Boolean = state == EnrolmentState.Activated

  /**
   * Matches the identifier name exactly, so "utr" does not find "UTR"; the first match wins.
   */
  private[models] def identifier(name: String): Option[String] = identifiers.find(_.key == name).map(_.value)
}

object Enrolment {

  def from(authEnrolment: AuthEnrolment): Enrolment =
    Enrolment(HmrcEnrolmentType(authEnrolment.key), authEnrolment.identifiers.map(EnrolmentIdentifier.from), EnrolmentState(authEnrolment.state))

  /** The tax enrolments read from a set of enrolments by key and identifier names. */
  final implicit class RichSetOfEnrolments(val enrolments: Set[Enrolment]) extends AnyVal {

    /** The enrolments whose key is also a T (a marker such as HasEnglishName). */
    def filterTypeOf[T](implicit tag: ClassTag[T]): Set[Enrolment] = enrolments.filter(e => tag.runtimeClass.isInstance(e.key))

    /**
     * If two enrolments share a key, the set's iteration order decides which one is returned.
     */
    def getEnrolment(enrolmentType: HmrcEnrolmentType): Option[Enrolment] = enrolments.find(_.key == enrolmentType)

    def hasEnrolment(enrolmentType: HmrcEnrolmentType): Boolean = enrolments.exists(_.key == enrolmentType)

    private def withIdentifier[T](enrolmentType: HmrcEnrolmentType, name: String)(make: (String, Boolean) => T): Option[T] =
      // None when no enrolment has the key or it lacks the identifier; for example, an activated
      // IR-CT with UTR "123" gives CtEnrolment("123", true).
      getEnrolment(enrolmentType).flatMap(e => e.identifier(name).map(make(_, e.isActivated)))

    def ctEnrolment: Option[CtEnrolment] = withIdentifier(CORP_TAX, "UTR")(CtEnrolment)
    def saEnrolment: Option[SaEnrolment] = withIdentifier(SA, "UTR")(SaEnrolment)
    def mtdVatEnrolment: Option[MtdVatEnrolment] = withIdentifier(MTD_VAT, "VRN")(MtdVatEnrolment)
    def vatEnrolment: Option[VatEnrolment] = withIdentifier(VAT_DEC, "VATRegNo")(VatEnrolment)
    /**
     * Builds a VatEnrolment, as vatEnrolment does, but from the EU refunds enrolment's VRN.
     */
    def euVatEnrolment: Option[VatEnrolment] = withIdentifier(VAT_EU_REFUNDS, "VRN")(VatEnrolment)

    /**
     * Both identifiers must be present, else None even though the enrolment exists.
     */
    def epayeEnrolment: Option[EpayeEnrolment] = getEnrolment(EPAYE).flatMap { e =>
      for (number <- e.identifier("TaxOfficeNumber"); reference <- e.identifier("TaxOfficeReference"))
        yield EpayeEnrolment(number, reference, e.isActivated)
    }

    // Soft drinks levy and fulfilment house registrations share the OBTDS key; the registration
    // number tells them apart: "SDIL" or "FH" after its two leading letters.
    private def obtds(regime: String): Option[(String, Boolean)] = enrolments.collectFirst {
      // startsWith(regime, 2) compares from the third character, so "XXSDIL0001" matches "SDIL";
      // the .get cannot fail because the guard already found the identifier.
      case e if e.key == OBTDS && e.identifier("EtmpRegistrationNumber").exists(_.startsWith(regime, 2)) =>
        (e.identifier("EtmpRegistrationNumber").get, e.isActivated)
    }

    /**
     * tupled spreads the (registration number, activated) pair over SdilEnrolment's two
     * parameters.
     */
    def sdilEnrolment: Option[SdilEnrolment] = obtds("SDIL").map((SdilEnrolment.apply _).tupled)
    def fhddsEnrolment: Option[FhddsEnrolment] = obtds("FH").map((FhddsEnrolment.apply _).tupled)
  }
}
