/*
 * Gives the client-side GET route for the other-services page, whose path after the prefix and
 * separator is "other-taxes".
 */
package controllers.javascript

class ReverseOtherServicesController(_prefix: => String) {

  def _defaultPrefix = { if (_prefix.endsWith("/")) "" else "/" }

  
  def otherServices : play.api.routing.JavaScriptReverseRoute = play.api.routing.JavaScriptReverseRoute(
      name = "controllers.OtherServicesController.otherServices",
      f = """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "other-taxes"})
        }
      """
    )
  

}
