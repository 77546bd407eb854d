/*
 * Builds Play reverse-route Calls for the add-tax actions by joining a path prefix to each
 * action's relative path.
 */
package controllers.addtaxes {

  import play.api.mvc.Call

  class ReverseAddTaxesController(_prefix: => String) {
    /**
     * Prefix "/account" gives "/account/add-tax"; prefix "/" gives "/add-tax".
     */
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    def presentTriage(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "add-tax")
    }
  
    def presentIndividualEPAYE(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "add-tax/epaye")
    }
  
    def submit(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "add-tax")
    }
  
  }

}
