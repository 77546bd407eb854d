package models.viewmodels

import play.api.libs.json.{JsError, JsSuccess, Reads}

/** Where the activation key sent for an enrolment is, as the enrolment service names it. */
sealed abstract class ActivationKeyStatus(val value: String)

case object ActivationKeyInTransit extends ActivationKeyStatus("InTransit")
case object ActivationKeyShouldHaveArrived extends ActivationKeyStatus("ShouldHaveArrived")
case object ActivationKeyExpired extends ActivationKeyStatus("Expired")

object ActivationKeyStatus {
  private val all = Seq(ActivationKeyInTransit, ActivationKeyShouldHaveArrived, ActivationKeyExpired)

  /** Read from {"status": "InTransit" | "ShouldHaveArrived" | "Expired"}. */
  implicit val reads: Reads[ActivationKeyStatus] = Reads { json =>
    (json \ "status").validate[String].flatMap(s => all.find(_.value == s).fold[play.api.libs.json.JsResult[ActivationKeyStatus]](JsError(s"unknown status $s"))(JsSuccess(_)))
  }
}
