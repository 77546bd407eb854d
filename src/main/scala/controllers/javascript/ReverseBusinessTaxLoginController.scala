/*
 * Builds JavaScript reverse routes for sign-in related pages: account home, session timeout,
 * keep-alive and single sign-out. The prefix and any query-string binder code are spliced into
 * each function's source when the route object is built, not when the browser runs it.
 */
package controllers.javascript

import play.api.mvc.QueryStringBindable
import uk.gov.hmrc.play.bootstrap.binders.RedirectUrl

class ReverseBusinessTaxLoginController(_prefix: => String) {

  /**
   * Returns "" when the prefix already ends in "/" and "/" otherwise, so the joined URL never has
   * a doubled or missing slash.
   */
  def _defaultPrefix = { if (_prefix.endsWith("/")) "" else "/" }

  
  def redirectToAccountHome : play.api.routing.JavaScriptReverseRoute = play.api.routing.JavaScriptReverseRoute(
      name = "controllers.BusinessTaxLoginController.redirectToAccountHome",
      f = """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "business-tax/home"})
        }
      """
    )
  
    
  def timeout : play.api.routing.JavaScriptReverseRoute = play.api.routing.JavaScriptReverseRoute(
      name = "controllers.BusinessTaxLoginController.timeout",
      f = """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "timeout"})
        }
      """
    )
  
    
  def keepAlive : play.api.routing.JavaScriptReverseRoute = play.api.routing.JavaScriptReverseRoute(
      name = "controllers.BusinessTaxLoginController.keepAlive",
      f = """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "keep-alive"})
        }
      """
    )
  
    
  /**
   * The Scala side looks up the binder for Option[RedirectUrl] and inlines its javascriptUnbind
   * text. In the browser that function turns continueUrl0 into a "continueUrl" pair, and _qS turns
   * the pairs into the query string appended after "sso-sign-out".
   */
  def signOut : play.api.routing.JavaScriptReverseRoute = play.api.routing.JavaScriptReverseRoute(
      name = "controllers.BusinessTaxLoginController.signOut",
      f = """
        function(continueUrl0) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "sso-sign-out" + _qS([(""" + implicitly[QueryStringBindable[Option[RedirectUrl]]].javascriptUnbind + """)("continueUrl", continueUrl0)])})
        }
      """
    )
  

}
