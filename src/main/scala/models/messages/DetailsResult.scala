/*
 * Wraps an HttpResponse in one of two forms: its body as a Twirl HTML partial, or the whole
 * response passed through as a Play Result.
 */
package models.messages

import play.api.mvc.Results.Status
import play.api.mvc.Result
import play.twirl.api.Html
import uk.gov.hmrc.http.HttpResponse

sealed trait DetailsResult

object DetailsResult {
  final case class DetailsPartial(body: Html) extends DetailsResult

  object DetailsPartial {
    def apply(response: HttpResponse): DetailsPartial = {
      DetailsPartial(Html(response.body))
    }
  }

  final case class DetailsResponseWrapper(result: HttpResponse) extends DetailsResult {
    /**
     * Copies the status and body unchanged, so a 404 response with body "x" becomes a 404 result
     * with body "x".
     */
    def toResult: Result = Status(result.status)(result.body)
  }
}
