/*
 * Gives view specs that mix it into a one-app-per-suite test three things: the app's messages,
 * injection of any bound type, and a signed-in organisation UserProfile built from a chosen set of
 * enrolments. Specs pass the ready-made sa, ct, mtdVat, vat, fhdds and epaye enrolments to user to
 * decide what a page shows.
 */
package views

import auth.models._
import org.scalatestplus.play.guice.GuiceOneAppPerSuite
import play.api.i18n.{Messages, MessagesApi}
import play.api.test.FakeRequest
import uk.gov.hmrc.auth.core.{AffinityGroup, ConfidenceLevel, User}
import uk.gov.hmrc.http.HeaderCarrier

import scala.reflect.ClassTag

/** A signed-in organisation user holding the given activated enrolments, and English messages. */
trait SignedInUser { this: GuiceOneAppPerSuite =>

  /**
   * These are messages for a request with no Accept-Language header, so the app's default language
   * is used. The value is lazy because app exists only once the suite has started.
   */
  implicit lazy val messages: Messages = app.injector.instanceOf[MessagesApi].preferred(FakeRequest())

  def inject[T: ClassTag]: T = app.injector.instanceOf[T]

  /**
   * The authority, user details, header carrier and request are always the same, and only the
   * enrolments vary; they are collected into a Set.
   */
  def user(enrolments: Enrolment*): UserProfile[_] = new UserProfile(Authority(None, None, None),
    UserDetails(None, None, AffinityGroup.Organisation, User, None, None, ConfidenceLevel(50)),
    Enrolments(enrolments.toSet), HeaderCarrier(), FakeRequest())

  def enrolment(key: HmrcEnrolmentType, identifiers: (String, String)*): Enrolment =
    // Every enrolment made here is Activated. Identifiers keep the order given, so epaye lists
    // TaxOfficeNumber before TaxOfficeReference.
    Enrolment(key, identifiers.map { case (k, v) => EnrolmentIdentifier(k, v) }, EnrolmentState.Activated)

  val sa: Enrolment = enrolment(HmrcEnrolmentType.SA, "UTR" -> "1234567890")
  val ct: Enrolment = enrolment(HmrcEnrolmentType.CORP_TAX, "UTR" -> "9876543210")
  val mtdVat: Enrolment = enrolment(HmrcEnrolmentType.MTD_VAT, "VRN" -> "123456789")
  val vat: Enrolment = enrolment(HmrcEnrolmentType.VAT_DEC, "VATRegNo" -> "987654321")
  val fhdds: Enrolment = enrolment(HmrcEnrolmentType.OBTDS, "EtmpRegistrationNumber" -> "XAFH00000123456")
  val epaye: Enrolment = enrolment(HmrcEnrolmentType.EPAYE, "TaxOfficeNumber" -> "123", "TaxOfficeReference" -> "AB456")
}
