/*
 * Builds one client-side GET route per service removal page. Every path has the form
 * "<service>/remove" after the prefix, and none of the functions takes arguments. Adding a service
 * means adding a method with the same shape and a matching name string.
 */
package controllers.javascript

class ReverseRemoveController(_prefix: => String) {

  /**
   * Chooses "" or "/" from the prefix's final character so that the prefix and the relative path
   * join with exactly one slash.
   */
  def _defaultPrefix = { if (_prefix.endsWith("/")) "" else "/" }

  
  def cis : play.api.routing.JavaScriptReverseRoute = play.api.routing.JavaScriptReverseRoute(
      name = "controllers.RemoveController.cis",
      f = """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "cis/remove"})
        }
      """
    )
  
    
  def emcs : play.api.routing.JavaScriptReverseRoute = play.api.routing.JavaScriptReverseRoute(
      name = "controllers.RemoveController.emcs",
      f = """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "emcs/remove"})
        }
      """
    )
  
    
  def aeoi : play.api.routing.JavaScriptReverseRoute = play.api.routing.JavaScriptReverseRoute(
      name = "controllers.RemoveController.aeoi",
      f = """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "aeoi/remove"})
        }
      """
    )
  
    
  /**
   * Same pattern as the other removal routes, with "ddes" as the first segment.
   */
  def ddes : play.api.routing.JavaScriptReverseRoute = play.api.routing.JavaScriptReverseRoute(
      name = "controllers.RemoveController.ddes",
      f = """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "ddes/remove"})
        }
      """
    )
  

}
