/*
 * Builds a card's reference text from its message key, falling back to bt.message.utr, then its
 * reference number.
 */
package models.cards

import play.api.i18n.Messages

trait ReferencedTaxCards {
  val referenceNumber :String
  val messageReferenceKey: Option[String]
  def getReferenceDetails()(implicit messages: Messages): String = s"${messages(messageReferenceKey.getOrElse("bt.message.utr"))} $referenceNumber"
}
