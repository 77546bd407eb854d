/*
 * Starts a direct debit journey on a remote service and returns either the URL of its next page or
 * a typed failure. Each public method POSTs the same request, built from the configured return and
 * back URLs, and the two differ only in the endpoint. The companion's rawReads turns the HTTP
 * response into the result, so error statuses come back as a Left rather than a failed Future.
 * Exceptions thrown during the call are recovered into DDConnectionFailure.
 */
package connectors

import configs.AppConfig
import connectors.DirectDebitConnector.{DDResult, DirectDebitRequest}
import javax.inject.Inject
import play.api.http.Status._
import play.api.libs.json._
import uk.gov.hmrc.http.{HeaderCarrier, HttpClient, HttpReads, HttpResponse}

import scala.concurrent.{ExecutionContext, Future}
import scala.util.Try

class DirectDebitConnector @Inject() (http: HttpClient, appConfig: AppConfig, implicit val executionContext: ExecutionContext) {

  private[connectors] def startProtoJourneyUrl: String = appConfig.startProtoJourneyUrl
  private[connectors] def startSdilJourneyUrl: String = appConfig.startSdilJourneyUrl

  def startJourney()(implicit hc: HeaderCarrier): Future[Either[DirectDebitConnector.DirectDebitFailure, String]] = {
    val request = DirectDebitRequest(
      returnUrl = s"${appConfig.paymentReturnUrl}",
      backUrl   = s"${appConfig.directDebitReturnUrl}"
    )

    // Only Exception subclasses are recovered; error statuses are already a Left from rawReads and
    // never reach this handler.
    http.POST[DirectDebitRequest, DDResult](startProtoJourneyUrl, request).recover {
      case _: Exception => Left(DirectDebitConnector.DDConnectionFailure)
    }
  }

  /**
   * Same request body as startJourney; only the target URL differs.
   */
  def startSdilJourney()(implicit hc: HeaderCarrier): Future[Either[DirectDebitConnector.DirectDebitFailure, String]] = {
    val request = DirectDebitRequest(
      returnUrl = s"${appConfig.paymentReturnUrl}",
      backUrl   = s"${appConfig.directDebitReturnUrl}"
    )

    http.POST[DirectDebitRequest, DDResult](startSdilJourneyUrl, request).recover {
      case _: Exception => Left(DirectDebitConnector.DDConnectionFailure)
    }
  }

}

object DirectDebitConnector {

  /**
   * Both callers set only the two URLs, so userIdType always keeps its default and vatExtras stays
   * an empty object.
   */
  final case class DirectDebitRequest(returnUrl: String, backUrl: String, userIdType: String = "VRN", vatExtras: JsObject = Json.obj())

  object DirectDebitRequest {
    implicit val format: OFormat[DirectDebitRequest] = Json.format[DirectDebitRequest]
  }

  type DDResult = Either[DirectDebitConnector.DirectDebitFailure, String]

  sealed abstract class DirectDebitFailure

  final case class DDInvalidResponse(status: Int, body: String)        extends DirectDebitFailure
  final case class DDBadRequest(status: Int, body: String)             extends DirectDebitFailure
  final case class DDServerError(status: Int, body: String)            extends DirectDebitFailure
  final case class DDServiceUnavailable(status: Int, body: String)     extends DirectDebitFailure
           case object DDConnectionFailure                             extends DirectDebitFailure

  implicit val rawReads: HttpReads[DirectDebitConnector.DDResult] =
    new HttpReads[DirectDebitConnector.DDResult] {
      override def read(method: String, url: String, response: HttpResponse): DDResult =
        response.status match {
          // A 201 with body {"nextUrl":"/pay"} gives Right("/pay"); a 201 whose body is not JSON
          // or lacks a string nextUrl gives DDInvalidResponse(201, body) instead of throwing.
          case CREATED =>
            Try(Right((response.json \ "nextUrl").as[String]))
              .getOrElse(Left(DDInvalidResponse(CREATED, response.body)))
          case BAD_REQUEST => Left(DDBadRequest (BAD_REQUEST, response.body))
          case INTERNAL_SERVER_ERROR => Left(DDServerError (INTERNAL_SERVER_ERROR, response.body))
          case SERVICE_UNAVAILABLE => Left(DDServiceUnavailable (SERVICE_UNAVAILABLE, response.body))
          // Any other status, e.g. 404, keeps its code and body in DDInvalidResponse.
          case s => Left(DDInvalidResponse(s, response.body))
        }
    }

}
