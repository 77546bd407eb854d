/*
 * Gives the client-side GET route for the self-assessment account summary partial. An optional
 * host context goes through the Option[HostContext] query-string binder into a "hostContext"
 * parameter.
 */
package controllers.javascript

import models.HostContext
import play.api.mvc.QueryStringBindable

class ReverseSaPartialController(_prefix: => String) {

  def _defaultPrefix = { if (_prefix.endsWith("/")) "" else "/" }

  
  def accountSummary : play.api.routing.JavaScriptReverseRoute = play.api.routing.JavaScriptReverseRoute(
      name = "controllers.SaPartialController.accountSummary",
      f = """
        function(hostContext0) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "partial/sa/account-summary" + _qS([(""" + implicitly[QueryStringBindable[Option[HostContext]]].javascriptUnbind + """)("hostContext", hostContext0)])})
        }
      """
    )
  

}
