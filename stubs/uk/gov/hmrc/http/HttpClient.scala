// Stand-in for the platform's HTTP library (uk.gov.hmrc.http): the client the connectors call, its
// readers and its response types. Requests really go out through Play WS.
package uk.gov.hmrc.http

import javax.inject.{Inject, Singleton}
import play.api.libs.json.{JsValue, Json, Reads, Writes}
import play.api.libs.ws.WSClient

import scala.concurrent.{ExecutionContext, Future}

case class HttpResponse(status: Int, body: String) {
  def json: JsValue = Json.parse(body)
}

case class UpstreamErrorResponse(message: String, statusCode: Int, reportAs: Int) extends Exception(message)

/** Turns the response to a call into the caller's result. */
trait HttpReads[A] {
  def read(method: String, url: String, response: HttpResponse): A
}

object HttpReads {
  /** A 2xx body read as JSON; any other status fails the call with an UpstreamErrorResponse. */
  implicit def readFromJson[A](implicit rds: Reads[A]): HttpReads[A] = new HttpReads[A] {
    def read(method: String, url: String, response: HttpResponse): A =
      if (response.status / 100 == 2) response.json.as[A]
      else throw UpstreamErrorResponse(
        s"$method of '$url' returned ${response.status}. Response body: '${response.body}'",
        response.status, if (response.status >= 500) 502 else response.status)
  }
}

@Singleton
class HttpClient @Inject()(ws: WSClient) {

  private def request(url: String)(implicit hc: HeaderCarrier) = ws.url(url).addHttpHeaders(hc.headers: _*)

  private def send[A](method: String, url: String, body: Option[JsValue])
                     (implicit rds: HttpReads[A], hc: HeaderCarrier, ec: ExecutionContext): Future[A] = {
    val req = request(url).withMethod(method)
    body.fold(req)(req.withBody(_)).execute()
      .map(r => rds.read(method, url, HttpResponse(r.status, r.body)))
  }

  def GET[A](url: String)(implicit rds: HttpReads[A], hc: HeaderCarrier, ec: ExecutionContext): Future[A] =
    send("GET", url, None)

  def POST[I, O](url: String, body: I)
                (implicit wts: Writes[I], rds: HttpReads[O], hc: HeaderCarrier, ec: ExecutionContext): Future[O] =
    send("POST", url, Some(wts.writes(body)))

  /** A GET whose 404 answers None; any other response goes to the reader. */
  def getOptional[A](url: String)(implicit rds: HttpReads[A], hc: HeaderCarrier, ec: ExecutionContext): Future[Option[A]] =
    GET(url)(new HttpReads[Option[A]] {
      def read(method: String, url: String, response: HttpResponse): Option[A] =
        if (response.status == 404) None else Some(rds.read(method, url, response))
    }, hc, ec)
}
