/*
 * Builds the GET Call for the deregister page, putting "/" after the prefix only when the prefix
 * lacks one.
 */
package controllers.manageaccount.deregister {

  import play.api.mvc.Call

  class ReverseDeregisterController(_prefix: => String) {

    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

    def onPageLoad(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "manage-account/deregister")
    }

  }
}
