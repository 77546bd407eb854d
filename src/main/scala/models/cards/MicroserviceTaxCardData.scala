package models.cards

/**
  * Dynamic fields for different tax accounts relating to a specific taxpayer (as opposed to common card
  * fields shared by all tax accounts).
  *
  * When implementing: The description of the fields is consistent,
  * but formats (ie Option[Link]) do differ between tax accounts.
  *
  */

trait MicroserviceTaxCardData
