package models.cards

/**
 * The Making Tax Digital for Income Tax card: message keys for its text and an optional link.
 */
final case class MtdItCard(title: String, intro: String, description: String, primaryLink: Option[Link] = None)
