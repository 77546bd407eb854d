/*
 * Builds JavaScript reverse routes for the wrong-credentials pages: a helpdesk contact page, plus
 * one path served by both a GET and a POST route. None of these functions takes arguments.
 */
package controllers.javascript

class ReverseWrongCredentialsController(_prefix: => String) {

  def _defaultPrefix = { if (_prefix.endsWith("/")) "" else "/" }

  
  def contactOnlineServicesHelpdesk : play.api.routing.JavaScriptReverseRoute = play.api.routing.JavaScriptReverseRoute(
      name = "controllers.WrongCredentialsController.contactOnlineServicesHelpdesk",
      f = """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "wrong-credentials/contact-osh"})
        }
      """
    )
  
    
  def get : play.api.routing.JavaScriptReverseRoute = play.api.routing.JavaScriptReverseRoute(
      name = "controllers.WrongCredentialsController.get",
      f = """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "wrong-credentials"})
        }
      """
    )
  
    
  /**
   * Shares the "wrong-credentials" URL with get and sends POST instead. The name string is
   * therefore the only thing that tells the two routes apart on the client.
   */
  def submit : play.api.routing.JavaScriptReverseRoute = play.api.routing.JavaScriptReverseRoute(
      name = "controllers.WrongCredentialsController.submit",
      f = """
        function() {
          return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "wrong-credentials"})
        }
      """
    )
  

}
