package services.cards

import javax.inject.Inject
import play.api.libs.json.{JsString, OWrites}
import uk.gov.hmrc.http.HeaderCarrier
import uk.gov.hmrc.play.audit.http.connector.AuditConnector
import uk.gov.hmrc.play.audit.model.DataEvent

import scala.concurrent.ExecutionContext

/** Audits what a card showed: each field of the card's audit becomes a detail (text as it is, other values as JSON). */
class AuditCardService @Inject()(auditConnector: AuditConnector)(implicit ec: ExecutionContext) {

  def sendCardAuditEvent[T](auditType: String, cardAudit: T)(implicit writes: OWrites[T], hc: HeaderCarrier): Unit = {
    val detail = writes.writes(cardAudit).fields.map {
      case (key, JsString(text)) => key -> text
      case (key, value) => key -> value.toString
    }.toMap
    auditConnector.sendEvent(DataEvent(auditSource = "business-tax-account", auditType = auditType, detail = detail))
  }
}
