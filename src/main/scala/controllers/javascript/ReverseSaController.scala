/*
 * Builds JavaScript reverse routes for the self-assessment pages. Three of them are fixed GET
 * paths under or at "self-assessment". The tax-calculation route also takes a year argument, which
 * is sent as a query parameter.
 */
package controllers.javascript

import play.api.mvc.QueryStringBindable

class ReverseSaController(_prefix: => String) {

  /**
   * Returns an empty string for a prefix ending in "/" and a single slash otherwise.
   */
  def _defaultPrefix = { if (_prefix.endsWith("/")) "" else "/" }

  
  def stopSelfEmployment : play.api.routing.JavaScriptReverseRoute = play.api.routing.JavaScriptReverseRoute(
      name = "controllers.SaController.stopSelfEmployment",
      f = """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "self-assessment/stop-self-employment"})
        }
      """
    )
  
    
  /**
   * The Int query binder's javascriptUnbind source is inlined at build time. In the browser it
   * pairs the name "year" with year0, and _qS appends the result to the path as the query string.
   * The argument goes in the query string, not in the path.
   */
  def sa302TaxCalculation : play.api.routing.JavaScriptReverseRoute = play.api.routing.JavaScriptReverseRoute(
      name = "controllers.SaController.sa302TaxCalculation",
      f = """
        function(year0) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "self-assessment/get-sa302-tax-calculation" + _qS([(""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("year", year0)])})
        }
      """
    )
  
    
  def subpage : play.api.routing.JavaScriptReverseRoute = play.api.routing.JavaScriptReverseRoute(
      name = "controllers.SaController.subpage",
      f = """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "self-assessment"})
        }
      """
    )
  
    
  def stop : play.api.routing.JavaScriptReverseRoute = play.api.routing.JavaScriptReverseRoute(
      name = "controllers.SaController.stop",
      f = """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "self-assessment/stop"})
        }
      """
    )
  

}
