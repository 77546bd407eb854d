/*
 * Models insolvency card data in two forms, both MicroserviceTaxCardData: a case class with a
 * title, VRN, paragraphs and one primary Link, and a case object with no fields.
 */
package models.cards

case class InsolvencyCard(title: String,
                          subHeading: String,
                          vrn: String,
                          paragraphs: Seq[String],
                          beforeLinkText: String,
                          primaryLink: Link,
                          afterLinkText: String
                         ) extends MicroserviceTaxCardData

case object InsolvencyCard extends MicroserviceTaxCardData
