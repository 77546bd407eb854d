package models.cards

/**
 * The cards of the main taxes for one user, each None when the user holds no enrolment that it
 * shows.
 */
final case class MicroserviceTaxesData(ctCard: Option[MicroserviceTaxCardData],
                                       mtdItCard: Option[MtdItCard],
                                       saCard: Option[MicroserviceTaxCardData],
                                       vatCard: Option[MicroserviceTaxCardData],
                                       epayeCard: Option[MicroserviceTaxCardData],
                                       mtdVatMarketingCard: Option[MicroserviceTaxCardData],
                                       sdilCard: Option[MicroserviceTaxCardData])
