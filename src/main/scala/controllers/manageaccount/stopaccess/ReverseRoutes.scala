/*
 * Builds the Calls for the stop access page: a GET shows it and a POST submits it, both on the
 * same path after the prefix.
 */
package controllers.manageaccount.stopaccess {

  import play.api.mvc.Call

  class ReverseStopAccessController(_prefix: => String) {

    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

    def onPageLoad(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "manage-account/stop-access")
    }

    def onSubmit(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "manage-account/stop-access")
    }

  }
}
