/*
 * Fetches a partial from a backend service with GET and turns the response into a value chosen by
 * the caller. Each call builds its own reader that throws UpstreamErrorResponse on 4xx and 5xx
 * statuses and passes every other response on to the renderer.
 */
package connectors

import javax.inject.Inject

import play.api.http.Status.{BAD_GATEWAY, INTERNAL_SERVER_ERROR}

import uk.gov.hmrc.http.{HttpClient, HttpReads, HttpResponse, UpstreamErrorResponse}
import uk.gov.hmrc.play.partials.HeaderCarrierForPartials

import scala.concurrent.{ExecutionContext, Future}

class PartialResponseHandler @Inject()(http: HttpClient) {

  private def failureMessage(status: Int, backendServiceName: String, url: String): String =
    s"$backendServiceName returned status $status on URL: $url"

  private def handleResponse(url: String, backendServiceName: String): HttpReads[HttpResponse] = new HttpReads[HttpResponse] {
    // This url parameter shadows the outer one, so the message uses the URL passed in by the HTTP
    // client.
    override def read(method: String, url: String, response: HttpResponse): HttpResponse =
      response.status match {
        // A 4xx is reported upstream as 500, e.g. 404 gives an error carrying 404 and
        // INTERNAL_SERVER_ERROR.
        case status if status >= 400 && status < 500 =>
          throw UpstreamErrorResponse(failureMessage(status, backendServiceName, url), status, INTERNAL_SERVER_ERROR)
        // A 5xx is reported upstream as 502 (BAD_GATEWAY).
        case status if status >= 500 && status < 600 =>
          throw UpstreamErrorResponse(failureMessage(status, backendServiceName, url), status, BAD_GATEWAY)
        case _ =>
          response
      }
  }

  def getPartial[T](uri: String,
                    backendServiceName: String)(responseRenderer: HttpResponse => T)(
                     implicit hcwc: HeaderCarrierForPartials,
                     ec: ExecutionContext
                   ): Future[T] =
    // A thrown error fails the future, so responseRenderer runs only on responses below 400 or
    // from 600 up.
    http.GET(uri)(handleResponse(uri, backendServiceName), hcwc.toHeaderCarrier, ec).map(responseRenderer)
}
