// Stand-in for the platform's audit library (uk.gov.hmrc.play.audit): the connector that delivers
// an event. Each event is POSTed as JSON to <datastream base URL>/write/audit
// (microservice.services.datastream, the stand-in server here) and logged whole at INFO.
package uk.gov.hmrc.play.audit.http.connector

import javax.inject.{Inject, Singleton}
import play.api.libs.json.Json
import play.api.Logging
import play.api.libs.ws.WSClient
import uk.gov.hmrc.http.HeaderCarrier
import uk.gov.hmrc.play.audit.model.DataEvent
import uk.gov.hmrc.play.bootstrap.config.ServicesConfig

import scala.concurrent.{ExecutionContext, Future}

@Singleton
class AuditConnector @Inject()(ws: WSClient, servicesConfig: ServicesConfig) extends Logging {

  /** Completes when the audit service has answered; a refusal or a failure is logged, not thrown. */
  def sendEvent(event: DataEvent)(implicit hc: HeaderCarrier, ec: ExecutionContext): Future[Unit] = {
    val json = Json.toJson(event)
    logger.info(s"Audit event: $json")
    ws.url(s"${servicesConfig.baseUrl("datastream")}/write/audit").addHttpHeaders(hc.headers: _*).post(json)
      .map(r => if (r.status / 100 != 2) logger.warn(s"Audit event refused with status ${r.status}"))
      .recover { case e => logger.warn(s"Audit event not delivered: ${e.getMessage}") }
  }
}
