/*
 * Builds GET Calls for both reset endpoints. A prefix of "/" gives "/business-account/…", while
 * "/app" gains a separating slash.
 */
package testonly

import play.api.mvc.Call

class ReverseResetFeaturesController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

  def baReset: Call = {
  
    Call("GET", _prefix + { _defaultPrefix } + "business-account/test-only/ba-controls/reset-features")
  }

  def reset: Call = {
  
    Call("GET", _prefix + { _defaultPrefix } + "business-account/test-only/reset-features")
  }

}
