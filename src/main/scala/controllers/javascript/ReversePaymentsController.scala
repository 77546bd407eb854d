/*
 * Builds JavaScript reverse routes for the payment pages. Each function takes one argument and
 * places it as a path segment after "payment/epaye/" or "payment/sa/".
 */
package controllers.javascript

import play.api.mvc.PathBindable

class ReversePaymentsController(_prefix: => String) {

  def _defaultPrefix = { if (_prefix.endsWith("/")) "" else "/" }

  
  def makeAPaymentEpaye : play.api.routing.JavaScriptReverseRoute = play.api.routing.JavaScriptReverseRoute(
      name = "controllers.PaymentsController.makeAPaymentEpaye",
      f = """
        function(officeReference0) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "payment/epaye/" + encodeURIComponent((""" + implicitly[PathBindable[String]].javascriptUnbind + """)("officeReference", officeReference0))})
        }
      """
    )
  
    
  /**
   * isBta0 goes through the String path binder and then encodeURIComponent. For example, "123/AB"
   * would become "123%2FAB", so a slash in the argument cannot split the path.
   */
  def makeAPaymentSa : play.api.routing.JavaScriptReverseRoute = play.api.routing.JavaScriptReverseRoute(
      name = "controllers.PaymentsController.makeAPaymentSa",
      f = """
        function(isBta0) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "payment/sa/" + encodeURIComponent((""" + implicitly[PathBindable[String]].javascriptUnbind + """)("isBta", isBta0))})
        }
      """
    )
  

}
