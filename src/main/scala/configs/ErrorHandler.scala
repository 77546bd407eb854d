/*
 * Play's error handler. Client and server errors are rendered as HTML from message keys in the
 * request's preferred language, and server errors are logged with the method and URI before the
 * 500 page is returned.
 */
package configs

import javax.inject.{Inject, Singleton}
import play.api.Logging
import play.api.http.HttpErrorHandler
import play.api.http.Status.NOT_FOUND
import play.api.i18n.MessagesApi
import play.api.mvc.Results.{InternalServerError, NotFound, Status}
import play.api.mvc.{AnyContentAsEmpty, Request, RequestHeader, Result}
import play.twirl.api.Html
import views.html.error_template

import scala.concurrent.Future

/** The program's error pages, all shown with error_template. */
@Singleton
class ErrorHandler @Inject()(messagesApi: MessagesApi, errorTemplate: error_template) extends HttpErrorHandler with Logging {

  def standardErrorTemplate(pageTitle: String, heading: String, message: String)(implicit request: Request[_]): Html =
    // The messages are picked from the request's preferred languages.
    errorTemplate(pageTitle, heading, message)(request, messagesApi.preferred(request))

  /**
   * Appends .title, .heading and .message to the prefix, so "error.standard" reads
   * error.standard.title and so on.
   */
  private def fromMessages(prefix: String)(implicit request: Request[_]): Html = {
    val messages = messagesApi.preferred(request)
    standardErrorTemplate(messages(s"$prefix.title"), messages(s"$prefix.heading"), messages(s"$prefix.message"))
  }

  def notFoundTemplate(implicit request: Request[_]): Html = fromMessages("error.notFound")

  override def onClientError(request: RequestHeader, statusCode: Int, message: String): Future[Result] = {
    // A RequestHeader has no body; wrapping it with an empty one gives the Request that the
    // templates need.
    implicit val withoutBody: Request[_] = Request(request, AnyContentAsEmpty)
    Future.successful(
      if (statusCode == NOT_FOUND) NotFound(notFoundTemplate) else Status(statusCode)(fromMessages("error.standard")))
  }

  override def onServerError(request: RequestHeader, exception: Throwable): Future[Result] = {
    logger.error(s"Error serving ${request.method} ${request.uri}", exception)
    Future.successful(InternalServerError(fromMessages("error.standard")(Request(request, AnyContentAsEmpty))))
  }
}
