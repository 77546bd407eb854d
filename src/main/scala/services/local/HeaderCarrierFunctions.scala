package services.local

import configs.YtaHeaderCarrierForPartialsConverter
import play.api.http.HeaderNames
import play.api.mvc._
import uk.gov.hmrc.http.HeaderCarrier
import uk.gov.hmrc.play.bootstrap.frontend.controller.FrontendHeaderCarrierProvider
import uk.gov.hmrc.play.partials.HeaderCarrierForPartials

object HeaderCarrierFunctions extends FrontendHeaderCarrierProvider {
  /**
   * Builds the HeaderCarrier from the request through the frontend provider. It does not encrypt
   * anything, unlike encryptSessionCookie below.
   */
  def headerCarrier(implicit request: RequestHeader): HeaderCarrier = hc

  // When we set an encrypted cookie value using 'withSession', it is not available to
  // partials in the 'play-partials' lib 'HeaderCarrierForPartialsConverter' because it only
  // looks at the raw request header. So, we need to make our own converter which handles
  // encrypted cookies too. It needs to be here, for now, because it needs access to
  // the Request[_] object.
  def headerCarrierForPartials[A](request: Request[A]): HeaderCarrierForPartials = {
    YtaHeaderCarrierForPartialsConverter.headerCarrierEncryptingSessionCookieFromRequest(request)
  }

  /**
    * <p>Encrypts session cookies in a requestHeader.
    * <p>Takes a requestHeader as a parameter so isn't dependent on where it comes from.
    * <p>Use when making service calls where response will be html (live example in code at time of comment is 'makeTileRequest' )
    *
   <p>Example of use in javascript template which invokes the makeTileRequest function.
   <pre><code>
    *   @(clientId: String)(implicit request: RequestHeader)
    *
    *   ...
    *   ...
    *   $.ajax({
    *     url: "@{controllers.routes.ApiProxyController.makeTileRequest}",
    *     type: "POST",
    *     dataType : "json",
    *     contentType: "application/json; charset=utf-8",
    *     headers: {'csrfToken': '@{play.filters.csrf.CSRF.getToken.value}'},
    *     data: JSON.stringify({
    *      clientId: "@clientId",
    *      path: path,
    *      requestMethod: "POST",
    *      data: plainTile,
    *      encryptedCookie : "@services.local.HeaderCarrierFunctions.encryptSessionCookie(request)"
    *     })
    *   }).done(function (data, textStatus, jqXHR) {
    *     ...
    *     ...
    *</code></pre>
    *
    *
    */
  def encryptSessionCookie(rh: RequestHeader): String = {
    // Get the 'cookie' headers
    val cookieHeaders = rh.headers.getAll(HeaderNames.COOKIE)
    // A request can carry several Cookie headers. All of them are decoded into one list, so the
    // result is always a single encoded header string.
    val decodedCookies = cookieHeaders.flatMap(Cookies.decodeCookieHeader)

    // Encrypt the values of the session cookies, keep the others as they are
    val updatedCookies  = decodedCookies.flatMap { cookie =>
      cookie match {
        // Only the session cookie (named as the converter names it) has its value encrypted. Every other cookie
        // passes through unchanged, so the re-encoded header still carries them in their original
        // order.
        case cook: Cookie if cook.name == YtaHeaderCarrierForPartialsConverter.sessionCookieName =>
          Some(cook.copy(value = YtaHeaderCarrierForPartialsConverter.crypto(cook.value)))
        case other  =>
          Some(other)

      }
    }
    // Encode the 'cookie' headers. These are now encrypted if they were session cookies
    Cookies.encodeCookieHeader(updatedCookies)
  }

}

// TODO - Consider proposing a change to HeaderCarrierForPartialsConverter to allow encryptSessionCookies to be added as a param
// TODO - that defaults to false
