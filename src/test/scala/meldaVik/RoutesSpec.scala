/*
 * Checks the test-only router, which this application uses in place of its own through
 * configuration. Feature flags can be set from a query, read back as JSON, flipped from the
 * controls page and reset to their configured state. The router still serves the application's
 * ordinary routes. All tests share one application and so one set of feature states. The tests
 * that change a flag end by resetting it, so the next test starts from the configured false.
 */
package meldaVik

import org.scalatest.wordspec.AnyWordSpec
import org.scalatest.matchers.must.Matchers
import org.scalatestplus.play.guice.GuiceOneAppPerSuite
import play.api.Application
import play.api.inject.guice.GuiceApplicationBuilder
import play.api.libs.json.Json
import play.api.test.FakeRequest
import play.api.test.Helpers._

class RoutesSpec extends AnyWordSpec with Matchers with GuiceOneAppPerSuite {

  override def fakeApplication(): Application =
    // configurable-time is configured as false, which is the state each reset must restore.
    new GuiceApplicationBuilder().configure("play.http.router" -> "meldaVik.Routes", "features.configurable-time" -> false).build()

  private def get(path: String) = route(app, FakeRequest(GET, path)).get
  private val base = "/business-account/test-only"

  "The test-only router" must {
    "set features, show them, and reset them to their configured states" in {
      // features takes name:value, and the reply lists every feature with its new state.
      contentAsJson(get(s"$base/set-features?features=configurable-time:true")) mustBe Json.arr(Json.obj("configurable-time" -> true))
      contentAsJson(get(s"$base/get-features")) mustBe Json.arr(Json.obj("configurable-time" -> true))
      contentAsJson(get(s"$base/reset-features")) mustBe Json.arr(Json.obj("configurable-time" -> false))
    }

    "answer a features value that does not bind with Bad Request" in {
      // Both a value that is not a boolean and an unknown feature name fail to bind.
      status(get(s"$base/set-features?features=configurable-time:maybe")) mustBe BAD_REQUEST
      status(get(s"$base/set-features?features=no-such-feature:true")) mustBe BAD_REQUEST
    }

    "flip a feature from the controls page and reset back to that page" in {
      contentAsString(get(s"$base/ba-controls")) must include("""<a id="configurable-time-toggle" href="/business-account/test-only/ba-controls/toggle/configurable-time">""")
      // Each toggle redirects back to the controls page, after flipping false to true here.
      redirectLocation(get(s"$base/ba-controls/toggle/configurable-time")) mustBe Some(s"$base/ba-controls")
      contentAsJson(get(s"$base/get-features")) mustBe Json.arr(Json.obj("configurable-time" -> true))
      redirectLocation(get(s"$base/ba-controls/reset-features")) mustBe Some(s"$base/ba-controls")
      contentAsJson(get(s"$base/get-features")) mustBe Json.arr(Json.obj("configurable-time" -> false))
    }

    "still serve the application's routes" in {
      // An ordinary asset path, showing that the test-only router falls through to the
      // application's routes.
      status(get("/business-account/assets/javascripts/require.min.js")) mustBe OK
    }
  }
}
