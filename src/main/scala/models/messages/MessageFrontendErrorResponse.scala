/*
 * A sealed set of two error cases: a parse failure, and anything else that went wrong.
 */
package models.messages

sealed trait MessageFrontendErrorResponse

object MessageFrontendErrorResponse {

  case object FailedToParseData extends MessageFrontendErrorResponse

  case object UnexpectedFailure extends MessageFrontendErrorResponse

}
