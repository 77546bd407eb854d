/*
 * Marketing card as a field-free object among the MicroserviceTaxCardData values.
 */
package models.cards

case object MtdVatMarketingCard extends MicroserviceTaxCardData
