/*
 * Holds one acceptance flag read from nested JSON.
 */
package models.manageaccount

import play.api.libs.json.{JsPath, Reads}

final case class Accepted(accepted: Boolean)

object Accepted {
  /**
   * A missing or non-boolean termsAndConditions.generic.accepted makes the JSON read fail.
   */
  implicit val acceptedReads: Reads[Accepted] =
    (JsPath \ "termsAndConditions" \ "generic" \ "accepted").read[Boolean].map(Accepted(_))

}
