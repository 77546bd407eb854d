package models

/**
 * paperless is true when the taxpayer gets their self assessment letters online.
 */
final case class SaPreferencesModel(paperless: Boolean)
