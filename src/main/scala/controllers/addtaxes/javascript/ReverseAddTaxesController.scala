/*
 * Builds JavaScript reverse routes for the add-tax pages. Each method returns a named
 * JavaScriptReverseRoute whose function source, run in the browser, passes an HTTP method and a
 * URL to the router script's _wA helper. The URL is the mount prefix, the separator from
 * _defaultPrefix, then a fixed path.
 */
package controllers.addtaxes.javascript

class ReverseAddTaxesController(_prefix: => String) {

  /**
   * Because _prefix is by-name, it is read again on every call. A slash is added only when the
   * prefix lacks one, so "/acct" and "/acct/" both give "/acct/add-tax".
   */
  def _defaultPrefix = { if (_prefix.endsWith("/")) "" else "/" }

  def presentTriage: play.api.routing.JavaScriptReverseRoute = {
    play.api.routing.JavaScriptReverseRoute(
      name = "controllers.addtaxes.AddTaxesController.presentTriage",
      f = """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "add-tax"})
        }
      """
    )
  }

  def presentIndividualEPAYE: play.api.routing.JavaScriptReverseRoute = {
    play.api.routing.JavaScriptReverseRoute(
      name = "controllers.addtaxes.AddTaxesController.presentIndividualEPAYE",
      f = """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "add-tax/epaye"})
        }
      """
    )
  }

  /**
   * Uses the same "add-tax" path as presentTriage and differs only by sending POST.
   */
  def submit: play.api.routing.JavaScriptReverseRoute = {
    play.api.routing.JavaScriptReverseRoute(
      name = "controllers.addtaxes.AddTaxesController.submit",
      f = """
        function() {
          return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "add-tax"})
        }
      """
    )
  }

}
