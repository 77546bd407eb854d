package testonly.bacontrols

import play.api.mvc.Call

/**
 * Builds the GET calls for the controls page and its toggle action, reading the by-name prefix on
 * each call and adding a slash only when it lacks one.
 */
class ReverseBAToggleControlsController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

  def onPageLoad(): Call = {
  
    Call("GET", _prefix + { _defaultPrefix } + "business-account/test-only/ba-controls")
  }

  def onSubmit(key:String): Call = {
  
    Call("GET", _prefix + { _defaultPrefix } + "business-account/test-only/ba-controls/toggle/" + play.core.routing.dynamicString(implicitly[play.api.mvc.PathBindable[String]].unbind("key", key)))
  }

}
