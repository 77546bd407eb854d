package models.viewmodels

/**
 * A link on the messages page: the message key of its text, its element id and address, its
 * tracking label and, for the VAT link, the message key of text shown after it.
 */
case class MessagesLink(messageKey: String,
                        id: String,
                        href: String,
                        dataJourney: String,
                        additionalLinkText: Option[String] = None)
