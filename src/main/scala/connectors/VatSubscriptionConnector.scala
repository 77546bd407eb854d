/*
 * Fetches a VAT number's mandation status, manage-account summary and full customer information
 * from the vat-subscription service, and returns each as either a parsed model or a
 * VatSubscriptionError. Each connector method builds a URL from the configured base URL and the
 * VRN, then calls http.GET. The result type of that call picks one of the three implicit HttpReads
 * in the companion object, and that reader maps the status code and the JSON validation result to
 * Right or Left. Non-fatal exceptions from the call or the reader are recovered into
 * Left(UnexpectedError), so callers get an Either rather than a failed Future.
 */
package connectors

import javax.inject.{Inject, Singleton}

import models.{MandationStatus, VatSubscriptionManageAccountSummary}
import models.vatsubscription.{VatCustomerInformation, VatSubscriptionError}
import play.api.Logger
import play.api.http.Status._
import play.api.libs.json.{JsError, JsSuccess}
import uk.gov.hmrc.http._
import uk.gov.hmrc.play.bootstrap.config.ServicesConfig

import scala.concurrent.{ExecutionContext, Future}
import scala.util.Try

@Singleton
class VatSubscriptionConnector @Inject()(http: HttpClient, servicesConfig: ServicesConfig, implicit val ec: ExecutionContext) {

  import VatSubscriptionConnector._

  /**
   * Being a def, the base URL is looked up from ServicesConfig on every request rather than once.
   */
  private def vatSubscriptionUrl: String = servicesConfig.baseUrl("vat-subscription")

  def getMandationStatus(vrn: String)(implicit hc: HeaderCarrier, ec: ExecutionContext): Future[VatSubscriptionError Either MandationStatus] = {
    val url = s"$vatSubscriptionUrl/vat-subscription/$vrn/mandation-status"

    // The Either type argument makes implicit resolution pick handleMandationResponse. The recover
    // turns a transport failure or an exception thrown by the reader into UnexpectedError without
    // logging it.
    http.GET[VatSubscriptionError Either MandationStatus](url) recover {
      case _ => Left(VatSubscriptionError.UnexpectedError)
    }
  }

  def getManageAccountSummary(vrn: String)
                             (implicit hc: HeaderCarrier, ec: ExecutionContext): Future[VatSubscriptionError Either VatSubscriptionManageAccountSummary] = {
    val url = s"$vatSubscriptionUrl/vat-subscription/$vrn/manage-account-summary"

    http.GET[VatSubscriptionError Either VatSubscriptionManageAccountSummary](url) recover {
      case _ => Left(VatSubscriptionError.UnexpectedError)
    }
  }

  def getAccountSummary(vrn: String)
                             (implicit hc: HeaderCarrier, ec: ExecutionContext): Future[VatSubscriptionError Either VatCustomerInformation] = {
    val url = s"$vatSubscriptionUrl/vat-subscription/$vrn/full-information"

    // The Either type argument selects handleAccountSummaryResponse.
    http.GET[VatSubscriptionError Either VatCustomerInformation](url) recover {
      // Of the three methods, only this one logs the exception message before returning
      // UnexpectedError.
      case e =>
        VatSubscriptionConnector.logger.error(s"[VatSubscriptionConnector][getAccountSummary] error: ${e.getMessage}")
        Left(VatSubscriptionError.UnexpectedError)
    }
  }

}

object VatSubscriptionConnector {

  /**
   * Shared by all three readers. Their debug lines write whole response bodies to it.
   */
  lazy val logger: Logger = Logger(classOf[VatSubscriptionConnector])

  /**
   * Status mapping for this reader is 200 with a valid body to Right, 404 to NotFound, 412 to
   * PartialMigration, 503 to ServiceUnavailable, and anything else to UnexpectedResponse.
   */
  implicit val handleMandationResponse: HttpReads[Either[VatSubscriptionError, MandationStatus]] = new HttpReads[Either[VatSubscriptionError, MandationStatus]] {
    override def read(method: String, url: String, response: HttpResponse): Either[VatSubscriptionError, MandationStatus] = {

      import VatSubscriptionError._
      import models.MandationStatus.format

      response.status match {
        case OK =>
          logger.debug(s"[handleMandationResponse][read]- Successfully retrieved OK 200: \n\n${response.body}")

          // Try catches both a non-JSON body, where response.json throws, and a JsError, where
          // .get throws. Both become None, so the foldLeft keeps its initial Left; a Some replaces
          // it with Right.
          val result = Try(response.json.validate[MandationStatus].get).toOption

          // Unparseable body falls back to UnexpectedResponse
          result.foldLeft[Either[VatSubscriptionError, MandationStatus]](Left(UnexpectedResponse)) {
            (_, mandationStatus) => Right(mandationStatus)
          }

        case NOT_FOUND =>
          logger.debug("[handleMandationResponse][read]- Received NOT_FOUND (404) when calling VAT Subscription")
          Left(NotFound)

        case PRECONDITION_FAILED =>
          logger.warn("[handleMandationResponse][read]- Received PRECONDITION_FAILED (412) when calling VAT Subscription")
          Left(PartialMigration)

        case SERVICE_UNAVAILABLE =>
          // Unlike the other cases, a 503 is returned without logging.
          Left(ServiceUnavailable)

        case status =>
          logger.error(s"[handleMandationResponse][read]- Failure returned from VAT Subscription: ${response.body}")
          Left(UnexpectedResponse)
      }
    }
  }

  /**
   * This reader has no 503 case, so a 503 falls through to the catch-all and gives
   * UnexpectedResponse, not ServiceUnavailable.
   */
  implicit val handleManageAccountSummaryResponse: HttpReads[Either[VatSubscriptionError, VatSubscriptionManageAccountSummary]] = new HttpReads[Either[VatSubscriptionError, VatSubscriptionManageAccountSummary]] {
    override def read(method: String, url: String, response: HttpResponse): Either[VatSubscriptionError, VatSubscriptionManageAccountSummary] = {

      import VatSubscriptionError._

      response.status match {
        case OK =>
          logger.debug("[handleManageAccountSummaryResponse][read]: Status OK")
          // A JSON shape that fails validation is logged only at debug level and becomes
          // UnexpectedResponse. Unlike the mandation reader, a body that isn't JSON at all throws
          // here, and the connector's recover turns that into UnexpectedError.
          response.json.validate[VatSubscriptionManageAccountSummary] match {
            case JsSuccess(vatCustomerInformation, _) =>
              logger.debug(s"[handleManageAccountSummaryResponse][read]: Json Body: \n\n${response.body}")
              Right(vatCustomerInformation)
            case _ =>
              logger.debug(s"[handleManageAccountSummaryResponse][read] - status: ${response.status}, body: ${response.body}")
              Left(UnexpectedResponse)
          }

        case NOT_FOUND =>
          logger.debug("[handleManageAccountSummaryResponse][read] - Received NOT_FOUND (404) when calling VAT Subscription")
          Left(NotFound)

        case PRECONDITION_FAILED =>
          logger.warn("[handleManageAccountSummaryResponse][read] - Received PRECONDITION_FAILED (412) when calling VAT Subscription")
          Left(PartialMigration)

        case status =>
          logger.error(s"[handleManageAccountSummaryResponse][read] - Failure returned from VAT Subscription: ${response.body}")
          Left(UnexpectedResponse)
      }
    }
  }

  /**
   * Here a 400 and any unlisted status give UnexpectedError, whereas the other two readers use
   * UnexpectedResponse for unlisted statuses. A 503 maps to ServiceUnavailable.
   */
  implicit val handleAccountSummaryResponse: HttpReads[Either[VatSubscriptionError, VatCustomerInformation]] = new HttpReads[Either[VatSubscriptionError, VatCustomerInformation]] {
    override def read(method: String, url: String, response: HttpResponse): Either[VatSubscriptionError, VatCustomerInformation] = {

      import VatSubscriptionError._

      response.status match {
        case OK =>
          logger.debug("[handleAccountSummaryResponse][read]: Status OK")
          response.json.validate[VatCustomerInformation] match {
            case JsSuccess(vatCustomerInformation, _) =>
              logger.debug(s"[handleManageAccountSummaryResponse][read]: Json Body: \n\n${response.body}")
              Right(vatCustomerInformation)
            // Only a JSON validation failure reaches this case. A body that can't be parsed as
            // JSON throws before validate and ends as UnexpectedError through the connector's
            // recover.
            case _: JsError =>
              logger.debug(s"[handleAccountSummaryResponse][read] - Json could not be parsed to VatCustomerInformation, body: ${response.body}")
              Left(UnexpectedResponse)
          }

        case NOT_FOUND =>
          logger.warn("[handleAccountSummaryResponse][read] - Received NOT_FOUND (404) when calling VAT Subscription: Vat number not found")
          Left(NotFound)

        case BAD_REQUEST =>
          logger.error("[handleAccountSummaryResponse][read] - Received BAD_REQUEST (400) when calling VAT Subscription: Invalid vat number")
          Left(UnexpectedError)

        case SERVICE_UNAVAILABLE =>
          logger.warn("[handleAccountSummaryResponse][read] - Received SERVICE_UNAVAILABLE (503) when calling VAT Subscription: Upstream system not responding")
          Left(ServiceUnavailable)

        // For example, a 500 or a 403 lands here, is logged at error level with its body, and
        // becomes UnexpectedError.
        case status =>
          logger.error(s"[handleAccountSummaryResponse][read] - Failure returned from VAT Subscription: ${response.body}")
          Left(UnexpectedError)
      }
    }
  }

}
