/*
 * Builds the GET Call for the get-features endpoint beneath a prefix that is re-read on every
 * call.
 */
package testonly

import play.api.mvc.Call

class ReverseGetFeaturesController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

  def getAllFeatures: Call = {
  
    Call("GET", _prefix + { _defaultPrefix } + "business-account/test-only/get-features")
  }

}
