/*
 * Checks the JavaScript reverse router that Play builds for three controller actions, by looking
 * for fixed pieces of the generated script. Each action's entry must sit under its package path in
 * jsRoutes. It must build its URL from the /business-account/ prefix, with query parameters
 * URL-encoded.
 */
package controllers

import org.scalatest.wordspec.AnyWordSpec
import org.scalatestplus.play.guice.GuiceOneAppPerSuite
import play.api.routing.{JavaScriptReverseRouter, Router}

class JavaScriptRoutesSpec extends AnyWordSpec with GuiceOneAppPerSuite {

  "the JavaScript reverse routers" should {
    "build each route's URL under the routes' prefix, with its parameters" in {
      app.injector.instanceOf[Router] // built, as by the first request, it gives the reverse routes their prefix
      /**
       * No ajax method is given (None) and the host is localhost. Only substrings are checked, so
       * the order of the entries does not matter.
       */
      val script = JavaScriptReverseRouter("jsRoutes", None, "localhost",
        routes.javascript.WrongCredentialsController.submit, routes.javascript.SaController.sa302TaxCalculation,
        addtaxes.routes.javascript.AddTaxesController.presentTriage).body
      assert(script.contains("""_root['controllers']['WrongCredentialsController']['submit']"""))
      assert(script.contains("""_wA({method:"POST", url:"/business-account/" + "wrong-credentials"})"""))
      // The year argument becomes a query-string pair, with each side URL-encoded at run time.
      assert(script.contains(""""self-assessment/get-sa302-tax-calculation" + _qS([(function(k,v) {return encodeURIComponent(k)+'='+encodeURIComponent(v)})("year", year0)])"""))
      // A controller in a sub-package is nested one level deeper, under addtaxes.
      assert(script.contains("""_root['controllers']['addtaxes']['AddTaxesController']['presentTriage'] = """))
      assert(script.contains("""url:"/business-account/" + "add-tax"})"""))
    }
  }
}
