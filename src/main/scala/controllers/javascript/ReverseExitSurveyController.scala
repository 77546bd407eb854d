/*
 * Builds JavaScript reverse routes for three exit-survey endpoints, each as the source text of a
 * JavaScript function that passes an HTTP method and URL to _wA. Each URL is the prefix, then the
 * separator from _defaultPrefix, then a fixed path.
 */
package controllers.javascript

import play.api.mvc.QueryStringBindable

/**
 * _prefix is by-name, so it is evaluated again each time a route string is built.
 */
class ReverseExitSurveyController(_prefix: => String) {

  /**
   * Adds a slash only when needed: prefix "/app" gives "/", so "/app/thank-you"; prefix "/app/"
   * gives "", avoiding "//".
   */
  def _defaultPrefix = { if (_prefix.endsWith("/")) "" else "/" }

  
  /**
   * params is a single required String query parameter, so the URL becomes
   * "survey-with-params?params=...".
   */
  def onPageLoad : play.api.routing.JavaScriptReverseRoute = play.api.routing.JavaScriptReverseRoute(
      name = "controllers.ExitSurveyController.onPageLoad",
      f = """
        function(params0) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "survey-with-params" + _qS([(""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("params", params0)])})
        }
      """
    )
  
    
  /**
   * Takes no arguments and adds no query string.
   */
  def thankyou : play.api.routing.JavaScriptReverseRoute = play.api.routing.JavaScriptReverseRoute(
      name = "controllers.ExitSurveyController.thankyou",
      f = """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "thank-you"})
        }
      """
    )
  
    
  /**
   * POST goes to "submit-survey", a different path from the GET page at "survey-with-params".
   */
  def submitExitSurvey : play.api.routing.JavaScriptReverseRoute = play.api.routing.JavaScriptReverseRoute(
      name = "controllers.ExitSurveyController.submitExitSurvey",
      f = """
        function() {
          return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "submit-survey"})
        }
      """
    )
  

}
