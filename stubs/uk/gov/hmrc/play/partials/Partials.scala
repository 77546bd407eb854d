// Stand-in for the platform's partials library (uk.gov.hmrc.play.partials): the header carrier for
// calls to services that answer with HTML partials, which forwards the user's cookies, and the
// pieces that fetch a form partial.
package uk.gov.hmrc.play.partials

import play.api.http.HeaderNames.COOKIE
import play.api.http.SessionConfiguration
import play.api.mvc.{Cookies, RequestHeader}
import play.twirl.api.{Html, HtmlFormat}
import uk.gov.hmrc.http.{HeaderCarrier, HttpClient, HttpReads, HttpResponse}
import uk.gov.hmrc.play.bootstrap.frontend.controller.FrontendHeaderCarrierProvider

import scala.concurrent.{ExecutionContext, Future}

/** A header carrier together with the encoded Cookie header to send with it. */
case class HeaderCarrierForPartials(hc: HeaderCarrier, encodedCookies: String) {
  def toHeaderCarrier: HeaderCarrier =
    if (encodedCookies.isEmpty) hc else hc.copy(extraHeaders = hc.extraHeaders :+ (COOKIE -> encodedCookies))
}

/** Builds HeaderCarrierForPartials from the raw request header, the session cookie's value encrypted with crypto. */
trait HeaderCarrierForPartialsConverter extends FrontendHeaderCarrierProvider {

  def crypto: String => String

  /** Play's default session cookie name; override where the config names another. */
  def sessionCookieName: String = SessionConfiguration().cookieName

  def headerCarrierEncryptingSessionCookieFromRequest(implicit request: RequestHeader): HeaderCarrierForPartials = {
    val cookies = request.headers.getAll(COOKIE).flatMap(Cookies.decodeCookieHeader).map { cookie =>
      if (cookie.name == sessionCookieName) cookie.copy(value = crypto(cookie.value)) else cookie
    }
    HeaderCarrierForPartials(hc, if (cookies.isEmpty) "" else Cookies.encodeCookieHeader(cookies))
  }
}

/**
 * Fetches a service's form partial for the page being served, sending the user's cookies. A
 * partial that does not come back with a 2xx status shows as errorMessage.
 */
trait FormPartialRetriever {

  def httpGet: HttpClient

  def headerCarrierForPartialsConverter: HeaderCarrierForPartialsConverter

  def getPartialContent(url: String, errorMessage: Html = HtmlFormat.empty)
                       (implicit request: RequestHeader, ec: ExecutionContext): Future[Html] = {
    val hc = headerCarrierForPartialsConverter.headerCarrierEncryptingSessionCookieFromRequest.toHeaderCarrier
    val reads = new HttpReads[Html] {
      def read(method: String, url: String, response: HttpResponse): Html =
        if (response.status / 100 == 2) Html(response.body) else errorMessage
    }
    httpGet.GET(url)(reads, hc, ec).recover { case _ => errorMessage }
  }
}
