// Stand-in for the platform's audit library (uk.gov.hmrc.play.audit): an audit event.
package uk.gov.hmrc.play.audit.model

import play.api.libs.json.{Json, OWrites}

case class DataEvent(auditSource: String,
                     auditType: String,
                     tags: Map[String, String] = Map.empty,
                     detail: Map[String, String] = Map.empty)

object DataEvent {
  implicit val writes: OWrites[DataEvent] = Json.writes[DataEvent]
}
