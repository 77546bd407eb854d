/*
 * Builds GET Calls for the manage account pages by joining the routes prefix to a fixed path.
 */
package controllers.manageaccount {

  import play.api.mvc.Call

  class ReverseManageAccountController(_prefix: => String) {

    /**
     * Adds a slash only when the prefix lacks one: "/app" gives "/app/manage-account", and "/"
     * gives "/manage-account".
     */
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

    def manageAccount(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "manage-account")
    }

    def ctChangeRegisteredName(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "manage-account/ct/change-registered-name")
    }

    def ctChangeRegisteredAddress(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "manage-account/ct/change-registered-address")
    }

  }
}
