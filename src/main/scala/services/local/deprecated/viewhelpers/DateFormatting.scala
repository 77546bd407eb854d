package services.local.deprecated.viewhelpers

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import play.api.i18n.{Messages, MessagesProvider}

/**
 * Shows an ISO date (yyyy-MM-dd) as a day, month name and year in the language of the messages,
 * e.g. "31 January 2024".
 */
object DateFormatting {

  def formatDate(date: String)(implicit messages: Messages): String = formatDate(date, messages)

  def formatDate(date: String, messagesProvider: MessagesProvider): String =
    DateTimeFormat.forPattern("d MMMM yyyy").withLocale(messagesProvider.messages.lang.locale).print(LocalDate.parse(date))
}
