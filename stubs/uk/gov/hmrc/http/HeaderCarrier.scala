// Stand-in for the platform's HTTP library (uk.gov.hmrc.http): the header carrier that travels with
// each call, and the header names it uses. Only the members the front end reads.
package uk.gov.hmrc.http

case class Authorization(value: String)
case class SessionId(value: String)
case class RequestId(value: String)
case class ForwardedFor(value: String)
case class RequestChain(value: String)
case class AkamaiReputation(value: String)

object RequestChain {
  /** A new chain for a request that arrives without one. */
  def init: RequestChain = RequestChain(java.util.UUID.randomUUID().toString.take(4))
}

object HeaderNames {
  val authorisation = "Authorization"
  val xSessionId = "X-Session-ID"
  val xRequestId = "X-Request-ID"
  val xForwardedFor = "X-Forwarded-For"
  val xRequestChain = "X-Request-Chain"
  val trueClientIp = "True-Client-IP"
  val trueClientPort = "True-Client-Port"
  val googleAnalyticTokenId = "X-GA-Token"
  val googleAnalyticUserId = "X-GA-User-ID"
  val deviceID = "deviceID"
  val akamaiReputation = "Akamai-Reputation"
}

case class HeaderCarrier(authorization: Option[Authorization] = None,
                         forwarded: Option[ForwardedFor] = None,
                         sessionId: Option[SessionId] = None,
                         requestId: Option[RequestId] = None,
                         requestChain: RequestChain = RequestChain.init,
                         trueClientIp: Option[String] = None,
                         trueClientPort: Option[String] = None,
                         gaToken: Option[String] = None,
                         gaUserId: Option[String] = None,
                         deviceID: Option[String] = None,
                         akamaiReputation: Option[AkamaiReputation] = None,
                         extraHeaders: Seq[(String, String)] = Seq.empty,
                         otherHeaders: Seq[(String, String)] = Seq.empty) {

  val names: HeaderNames.type = HeaderNames

  /** The headers a call made with this carrier sends. */
  def headers: Seq[(String, String)] =
    List(
      authorization.map(names.authorisation -> _.value),
      forwarded.map(names.xForwardedFor -> _.value),
      sessionId.map(names.xSessionId -> _.value),
      requestId.map(names.xRequestId -> _.value),
      Some(names.xRequestChain -> requestChain.value),
      trueClientIp.map(names.trueClientIp -> _),
      trueClientPort.map(names.trueClientPort -> _),
      gaToken.map(names.googleAnalyticTokenId -> _),
      gaUserId.map(names.googleAnalyticUserId -> _),
      deviceID.map(names.deviceID -> _),
      akamaiReputation.map(names.akamaiReputation -> _.value)
    ).flatten ++ extraHeaders

}
