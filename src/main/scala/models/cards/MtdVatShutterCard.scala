/*
 * Card data holding only the given vrn string.
 */
package models.cards

case class MtdVatShutterCard(vrn: String) extends MicroserviceTaxCardData
