/*
 * A UTR as a tax identifier whose value is the utr string and whose name is "utr". Its Format
 * combines SimpleObjectReads on "utr" with SimpleObjectWrites of the value.
 */
package models

import play.api.libs.json.Format

final case class SaUtr(utr: String) extends TaxIdentifier with SimpleName {
  override def value: String = utr
  override val name: String = "utr"
}

object SaUtr {
  implicit val saUtrFormat: Format[SaUtr] = Format(new SimpleObjectReads[SaUtr]("utr", SaUtr.apply), new SimpleObjectWrites[SaUtr](_.value))
}
