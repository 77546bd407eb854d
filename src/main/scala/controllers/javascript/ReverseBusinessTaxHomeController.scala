/*
 * Gives the client-side GET route for the home page, whose URL is the mount prefix itself with no
 * separator or path appended.
 */
package controllers.javascript

class ReverseBusinessTaxHomeController(_prefix: => String) {

  def _defaultPrefix = { if (_prefix.endsWith("/")) "" else "/" }

  
  def home : play.api.routing.JavaScriptReverseRoute = play.api.routing.JavaScriptReverseRoute(
      name = "controllers.BusinessTaxHomeController.home",
      f = """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + """"})
        }
      """
    )
  

}
