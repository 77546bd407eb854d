/*
 * Resolves a VAT customer's mandation status and account summary through the subscription
 * connector, mapping error responses to None or to a fixed status. Mandation status is taken from
 * the caller if given, else from the session, and only then from the connector. The VRN comes from
 * the activated MTD VAT enrolment, or from the VAT enrolment when there is none.
 */
package services

import auth.models.UserProfile
import connectors.VatSubscriptionConnector
import models.MandationStatus
import models.vatsubscription.{VatCustomerInformation, VatSubscriptionError}
import play.api.Logging
import uk.gov.hmrc.http.HeaderCarrier
import utils.BtaSessionKeys

import javax.inject.Inject
import scala.concurrent.{ExecutionContext, Future}

class VatSubscriptionService @Inject()(connector: VatSubscriptionConnector) extends Logging {

  private[services] def getMandationStatus(vrn: String)(
    implicit hc: HeaderCarrier,
    ec: ExecutionContext): Future[Option[MandationStatus]] =
    // Connector errors come back as Left values rather than failed futures, so each error kind
    // gets its own result.
    connector.getMandationStatus(vrn).map {
      case Right(mandationStatus) => Some(mandationStatus)
      // NotFound and PartialMigration are treated as real answers and become NotMigrated and
      // PartiallyMigrated, not None.
      case Left(VatSubscriptionError.NotFound) => Some(MandationStatus.NotMigrated)
      case Left(VatSubscriptionError.PartialMigration) => Some(MandationStatus.PartiallyMigrated)
      // ServiceUnavailable is logged at info level, but the other errors are logged as warnings,
      // and all three give None.
      case Left(VatSubscriptionError.ServiceUnavailable) =>
        logger.info("[VatSubscriptionService][getMandationStatus] - SERVICE_UNAVAILABLE response received from vat-subscription")
        None
      case Left(VatSubscriptionError.UnexpectedResponse) =>
        logger.warn("[VatSubscriptionService][getMandationStatus] - Unexpected response received from vat-subscription")
        None
      case Left(VatSubscriptionError.UnexpectedError) =>
        logger.warn("[VatSubscriptionService][getMandationStatus] - Unexpected error occur when calling vat-subscription")
        None
    }

  private def getMandationStatusFromSession(vrn: String)(
    implicit
    profile: UserProfile[_],
    hc: HeaderCarrier,
    ec: ExecutionContext): Future[Option[MandationStatus]] =
    // A session value counts only if validMandationStatus accepts it, so an absent or unrecognised
    // value falls through to a connector call.
    profile.session.get(BtaSessionKeys.mtdVatMandationStatus).flatMap(MandationStatus.validMandationStatus) match {
      case mandationStatus @ Some(_) => Future.successful(mandationStatus)
      case _ => getMandationStatus(vrn)
    }

  def getVatPartialType(maybeMandationStatus: Option[MandationStatus])(
    implicit
    profile: UserProfile[_],
    headerCarrier: HeaderCarrier,
    ec: ExecutionContext): Future[Option[MandationStatus]] = {
    // If Some(status) is passed, it is returned directly. With None, an activated MTD VAT
    // enrolment's VRN is tried first, then the VAT enrolment's. With neither, the result is None.
    maybeMandationStatus.fold {
      (profile.mtdVatEnrolment.activatedProjection
        .map(enrolment => getMandationStatusFromSession(enrolment.vrn)) orElse
        profile.vatEnrolment.map(enrolment => getMandationStatusFromSession(enrolment.vrn)))
        .getOrElse(Future.successful(None))
    }(mandationStatus => Future.successful(Some(mandationStatus)))
  }

  def getAccountSummary(vrn: String)(implicit hc: HeaderCarrier, ec: ExecutionContext): Future[Option[VatCustomerInformation]] =
    connector.getAccountSummary(vrn).map {
      case Right(vatCustomerInformation) =>
        Some(vatCustomerInformation)
      // Every error kind collapses to None with no logging, unlike the mandation status lookup.
      case Left(_) =>
        None
    }
}
