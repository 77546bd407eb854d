package connectors.http

import play.api.http.Status.{NOT_FOUND, OK}
import play.api.libs.json.Reads
import uk.gov.hmrc.http.{HeaderCarrier, HttpClient, HttpReads, HttpResponse, UpstreamErrorResponse}

import scala.concurrent.{ExecutionContext, Future}

object implicits {

  implicit class OptionalHttpClient(val http: HttpClient) extends AnyVal {

    /**
     * A 200 gives the body read as A, a 404 gives None; any other status, or a body that does not
     * read as A, fails the future.
     */
    def getOptional[A](url: String)(implicit rds: Reads[A], hc: HeaderCarrier, ec: ExecutionContext): Future[Option[A]] =
      http.GET[Option[A]](url)(optionalReads[A], hc, ec)
  }

  private def optionalReads[A](implicit rds: Reads[A]): HttpReads[Option[A]] = new HttpReads[Option[A]] {
    override def read(method: String, url: String, response: HttpResponse): Option[A] =
      response.status match {
        case OK        => Some(response.json.as[A])
        case NOT_FOUND => None
        case status    => throw UpstreamErrorResponse(s"$method of '$url' returned $status", status, status)
      }
  }
}
