/*
 * A sealed set of three error cases with an Scm prefix: a parse failure, a forbidden outcome, and
 * any other failure.
 */
package models.messages

sealed trait SecureCommsMessagesErrorResponse

object SecureCommsMessagesErrorResponse {

  case object ScmFailedToParseData extends SecureCommsMessagesErrorResponse

  case object ScmUnexpectedFailure extends SecureCommsMessagesErrorResponse

  case object ScmForbidden extends SecureCommsMessagesErrorResponse

}
