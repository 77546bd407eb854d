/*
 * Builds the GET Call for manage-account/deregister/ct, putting a slash after the prefix only if
 * it has none.
 */
package controllers.manageaccount.deregister.ct {

  import play.api.mvc.Call

  class ReverseCtDeregisterController(_prefix: => String) {

    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

    def onPageLoad(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "manage-account/deregister/ct")
    }

  }
}
