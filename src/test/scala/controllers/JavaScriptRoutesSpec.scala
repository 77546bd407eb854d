package controllers

import org.scalatest.wordspec.AnyWordSpec
import play.api.routing.JavaScriptReverseRouter

class JavaScriptRoutesSpec extends AnyWordSpec {

  "the JavaScript reverse routers" should {
    "build each route's URL under the routes' prefix, with its parameters" in {
      val script = JavaScriptReverseRouter("jsRoutes", None, "localhost",
        routes.javascript.WrongCredentialsController.submit, routes.javascript.SaController.sa302TaxCalculation,
        addtaxes.routes.javascript.AddTaxesController.presentTriage).body
      assert(script.contains("""_root['controllers']['WrongCredentialsController']['submit']"""))
      assert(script.contains("""_wA({method:"POST", url:"/" + "wrong-credentials"})"""))
      assert(script.contains(""""self-assessment/get-sa302-tax-calculation" + _qS([(function(k,v) {return encodeURIComponent(k)+'='+encodeURIComponent(v)})("year", year0)])"""))
      assert(script.contains("""_root['controllers']['addtaxes']['AddTaxesController']['presentTriage'] = """))
      assert(script.contains("""url:"/" + "add-tax"})"""))
    }
  }
}
