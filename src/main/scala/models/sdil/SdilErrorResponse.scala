/*
 * A closed set of two error values; sealing lets the compiler check matches are exhaustive.
 */
package models.sdil

sealed trait SdilErrorResponse

object SdilErrorResponse {
  case object FailedToParseData extends SdilErrorResponse
  case object UnexpectedFailure extends SdilErrorResponse
}
