/*
 * A sealed set of two error cases: data that failed to parse, and any other failure.
 */
package models.messages

sealed trait EpayeMessagesErrorResponse

object EpayeMessagesErrorResponse {

  case object FailedToParseData extends EpayeMessagesErrorResponse

  case object UnexpectedFailure extends EpayeMessagesErrorResponse

}
