package models

import play.api.libs.json._

/**
 * A VAT customer's place in the move to the new VAT service. value is what vat-subscription sends
 * as "mandationStatus" and what the session keeps.
 */
sealed abstract class MandationStatus(val value: String)

object MandationStatus {
  case object Migrated extends MandationStatus("Migrated")
  case object NotMigrated extends MandationStatus("NotMigrated")
  case object PartiallyMigrated extends MandationStatus("PartiallyMigrated")

  val all: List[MandationStatus] = List(Migrated, NotMigrated, PartiallyMigrated)

  def validMandationStatus(value: String): Option[MandationStatus] = all.find(_.value == value)

  implicit val format: Format[MandationStatus] = Format(
    (__ \ "mandationStatus").read[String].collect(JsonValidationError("not a valid mandation status"))(
      Function.unlift(validMandationStatus)),
    Writes(status => Json.obj("mandationStatus" -> status.value))
  )
}
