package services

import auth.models.EnrolmentState.{Activated, NotYetActivated}
import auth.models.HmrcEnrolmentType.{MTD_VAT, VAT_DEC}
import auth.models._
import connectors.{StandInApp, VatSubscriptionConnector}
import models.MandationStatus._
import models.vatsubscription.VatSubscriptionError._
import models.vatsubscription.{VatCustomerDetails, VatCustomerInformation, VatSubscriptionError}
import models.MandationStatus
import org.scalatest.matchers.must.Matchers
import org.scalatest.wordspec.AnyWordSpec
import play.api.test.FakeRequest
import uk.gov.hmrc.auth.core.AffinityGroup.Organisation
import uk.gov.hmrc.auth.core.{Admin, ConfidenceLevel}
import uk.gov.hmrc.http.HeaderCarrier
import utils.BtaSessionKeys.mtdVatMandationStatus

import scala.concurrent.{ExecutionContext, Future}

class VatSubscriptionServiceSpec extends AnyWordSpec with Matchers with StandInApp {

  /** The service over a connector whose mandation status for a VRN is answer(vrn). */
  private def serviceAnswering(answer: String => Either[VatSubscriptionError, MandationStatus]) =
    // An anonymous subclass that overrides only getMandationStatus. The connector's other
    // dependencies are null and are not used by that override, which answers at once.
    new VatSubscriptionService(new VatSubscriptionConnector(null, null, ec) {
      override def getMandationStatus(vrn: String)(implicit hc: HeaderCarrier, ec: ExecutionContext) = Future.successful(answer(vrn))
    })

  /**
   * The UserProfile the service reads: an Organisation admin with the given enrolments and a
   * request whose session holds the given pairs.
   */
  private def profile(session: (String, String)*)(enrolments: Enrolment*): UserProfile[_] =
    new UserProfile(Authority(None, None, None), UserDetails(None, None, Organisation, Admin, None, None, ConfidenceLevel(50)),
      Enrolments(enrolments.toSet), hc, FakeRequest().withSession(session: _*))

  /**
   * An enrolment with one identifier holding the VRN; idName differs by key (VRN for MTD VAT,
   * VATRegNo for VAT_DEC).
   */
  private def vat(key: HmrcEnrolmentType, idName: String, vrn: String, state: EnrolmentState = Activated) =
    Enrolment(key, Seq(EnrolmentIdentifier(idName, vrn)), state)

  "getMandationStatus" must {
    "count NotFound and PartialMigration as statuses and give None for the other errors" in {
      // Maps each connector answer to the expected status. NotFound means not migrated and
      // PartialMigration means partly migrated; any other error gives None.
      Seq(
        Right(Migrated) -> Some(Migrated),
        Left(NotFound) -> Some(NotMigrated),
        Left(PartialMigration) -> Some(PartiallyMigrated),
        Left(ServiceUnavailable) -> None,
        Left(UnexpectedResponse) -> None,
        Left(UnexpectedError) -> None
      ).foreach { case (answer, expected) => await(serviceAnswering(_ => answer).getMandationStatus("100")) mustBe expected }
    }
  }

  "getVatPartialType" must {
    // Answers Migrated only for VRN 200 and NotFound for any other, so the result shows which VRN
    // was asked for: Some(NotMigrated) means 100 was asked.
    val service = serviceAnswering(vrn => if (vrn == "200") Right(Migrated) else Left(NotFound))

    "take a valid status from the session without asking, and ask when it is invalid or absent" in {
      val mtdVat = vat(MTD_VAT, "VRN", "100")
      // The session says PartiallyMigrated; asking about 100 would give NotMigrated, so this
      // result shows the session was used.
      await(service.getVatPartialType(None)(profile(mtdVatMandationStatus -> "PartiallyMigrated")(mtdVat), hc, ec)) mustBe Some(PartiallyMigrated)
      // An unrecognised session value is ignored and the connector is asked instead.
      await(service.getVatPartialType(None)(profile(mtdVatMandationStatus -> "other")(mtdVat), hc, ec)) mustBe Some(NotMigrated)
      await(service.getVatPartialType(None)(profile()(mtdVat), hc, ec)) mustBe Some(NotMigrated)
    }

    "ask for an activated MTD VAT enrolment's VRN, else the VAT enrolment's; give a status passed in and None without either" in {
      // The MTD VAT enrolment is not activated, so VRN 200 from VAT_DEC is asked, giving Migrated.
      await(service.getVatPartialType(None)(profile()(vat(MTD_VAT, "VRN", "100", NotYetActivated), vat(VAT_DEC, "VATRegNo", "200")), hc, ec)) mustBe Some(Migrated)
      await(service.getVatPartialType(Some(PartiallyMigrated))(profile()(), hc, ec)) mustBe Some(PartiallyMigrated)
      await(service.getVatPartialType(None)(profile()(), hc, ec)) mustBe None
    }
  }

  "getAccountSummary" must {
    "give the information put, and None for an error" in {
      val service = inject[VatSubscriptionService]
      put("/vat-subscription/300/full-information", """{"customerDetails":{"isInsolvent":false}}""")
      await(service.getAccountSummary("300")) mustBe Some(VatCustomerInformation(VatCustomerDetails(isInsolvent = false)))
      // Nothing is put for 301, so the lookup fails and the service gives None.
      await(service.getAccountSummary("301")) mustBe None
    }
  }
}
