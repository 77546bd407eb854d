// Stand-in for the platform's front-end bootstrap library (uk.gov.hmrc.play.bootstrap): the base
// controller and the header carrier it builds from each request.
package uk.gov.hmrc.play.bootstrap.frontend.controller

import play.api.mvc.{MessagesBaseController, MessagesControllerComponents, RequestHeader}
import uk.gov.hmrc.http._

trait FrontendHeaderCarrierProvider {

  /**
   * The carrier for calls made while serving the request: the bearer token is the session's
   * authToken, else the Authorization header; the session id is the session's sessionId, else the
   * X-Session-ID header; the other fields come from their headers.
   */
  implicit def hc(implicit request: RequestHeader): HeaderCarrier = {
    def header(name: String) = request.headers.get(name)
    HeaderCarrier(
      authorization = request.session.get("authToken").orElse(header(HeaderNames.authorisation)).map(Authorization),
      forwarded = header(HeaderNames.xForwardedFor).map(ForwardedFor),
      sessionId = request.session.get("sessionId").orElse(header(HeaderNames.xSessionId)).map(SessionId),
      requestId = header(HeaderNames.xRequestId).map(RequestId),
      requestChain = header(HeaderNames.xRequestChain).map(RequestChain(_)).getOrElse(RequestChain.init),
      trueClientIp = header(HeaderNames.trueClientIp),
      trueClientPort = header(HeaderNames.trueClientPort),
      gaToken = header(HeaderNames.googleAnalyticTokenId),
      gaUserId = header(HeaderNames.googleAnalyticUserId),
      deviceID = header(HeaderNames.deviceID),
      akamaiReputation = header(HeaderNames.akamaiReputation).map(AkamaiReputation)
    )
  }
}

abstract class FrontendController(override val controllerComponents: MessagesControllerComponents)
  extends MessagesBaseController with FrontendHeaderCarrierProvider
