/*
 * Immutable card model holding a title, reference and links, shared through the two tax card
 * traits it extends.
 */
package models.cards

/**
 * Only activationLink and requestLink lack defaults, so each construction must supply them;
 * hoursToDisplayDetails is text defaulting to "0".
 */
case class UnactivatedCardData(title: String = "",
                               referenceNumber: String = "",
                               messageReferenceKey: Option[String] = None,
                               activationLink: Link,
                               requestLink: Link,
                               hoursToDisplayDetails: String = "0",
                               primaryLink: Option[Link] = None,
                               showRequestLink: Boolean = true,
                               headingId: String = "") extends MicroserviceTaxCardData with ReferencedTaxCards
