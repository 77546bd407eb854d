/*
 * Models an enrolment state as one of four known values or a free-text fallback, with a Play JSON
 * format. JSON strings are read through apply, and writing emits the state text.
 */
package auth.models

import play.api.libs.json._

sealed abstract class EnrolmentState(val state: String) {
  /**
   * Computed once per instance so apply can compare against the lowercased input.
   */
  val toLowerCase: String = state.toLowerCase
}

object EnrolmentState {

  case object Activated extends EnrolmentState("Activated")

  case object NotYetActivated extends EnrolmentState("NotYetActivated")

  case object Pending extends EnrolmentState("Pending")

  case object HandedToAgent extends EnrolmentState("HandedToAgent")

  /**
   * Example: reading "Suspended" gives OtherState("Suspended"), which writes back as "Suspended".
   */
  final case class OtherState(override val state: String) extends EnrolmentState(state)

  // Known states are matched case-insensitively; anything else keeps its original text
  def apply(state: String): EnrolmentState = state.toLowerCase match {
    case s if Activated.toLowerCase == s => Activated
    case s if NotYetActivated.toLowerCase == s => NotYetActivated
    case s if Pending.toLowerCase == s => Pending
    case s if HandedToAgent.toLowerCase == s => HandedToAgent
    case _ => OtherState(state)
  }

  def writes: Writes[EnrolmentState] = new Writes[EnrolmentState] {
    def writes(enrolmentState: EnrolmentState) = JsString(enrolmentState.state)
  }

  def reads: Reads[EnrolmentState] = new Reads[EnrolmentState] {
    // Example: "activated" reads as Activated and writes back as "Activated"; non-string JSON
    // fails in validate.
    def reads(json: JsValue): JsResult[EnrolmentState] = json.validate[String].map[EnrolmentState](EnrolmentState.apply)
  }

  implicit val format: Format[EnrolmentState] = Format(reads, writes)
}
