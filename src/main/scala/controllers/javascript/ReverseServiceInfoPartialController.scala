/*
 * Gives the client-side GET route for the service-info partial, at the prefix, a separator when
 * needed, and "partial/service-info".
 */
package controllers.javascript

class ReverseServiceInfoPartialController(_prefix: => String) {

  def _defaultPrefix = { if (_prefix.endsWith("/")) "" else "/" }

  
  def serviceInfo : play.api.routing.JavaScriptReverseRoute = play.api.routing.JavaScriptReverseRoute(
      name = "controllers.ServiceInfoPartialController.serviceInfo",
      f = """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "partial/service-info"})
        }
      """
    )
  

}
