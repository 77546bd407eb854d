/*
 * Gives the client-side GET route for the go-paperless notice page, at the prefix, a separator
 * when needed, and "go-paperless-notice".
 */
package controllers.javascript

class ReverseGoPaperlessNoticeController(_prefix: => String) {

  def _defaultPrefix = { if (_prefix.endsWith("/")) "" else "/" }

  
  def onPageLoad : play.api.routing.JavaScriptReverseRoute = play.api.routing.JavaScriptReverseRoute(
      name = "controllers.GoPaperlessNoticeController.onPageLoad",
      f = """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "go-paperless-notice"})
        }
      """
    )
  

}
