/*
 * Checks that an action guarded by permitFor(ConfigurableTime) answers with the 404 error page
 * while the feature is off, and runs its block once the feature is on.
 */
package actions

import configs.featuretoggle.DistinctFeature.ConfigurableTime
import configs.featuretoggle.FeatureConfig
import org.scalatest.wordspec.AnyWordSpec
import org.scalatestplus.play.guice.GuiceOneAppPerSuite
import play.api.mvc.Results.Ok
import play.api.test.FakeRequest
import play.api.test.Helpers._

class FeatureDependantActionSpec extends AnyWordSpec with GuiceOneAppPerSuite {

  "permitFor" should {
    "answer 404 with the error page while the feature is off, and pass once it is on" in {
      implicit val mat: akka.stream.Materializer = app.materializer
      val featureConfig = app.injector.instanceOf[FeatureConfig]
      /**
       * Built once, before either override, so passing after the second setOverride shows the
       * feature is read on each request rather than when the action is made.
       */
      val action = app.injector.instanceOf[FeatureDependantAction].permitFor(ConfigurableTime)(Ok("passed"))

      featureConfig.setOverride(ConfigurableTime, false)
      val refused = call(action, FakeRequest())
      assert(status(refused) == NOT_FOUND)
      assert(contentAsString(refused).contains("This page can’t be found"))

      featureConfig.setOverride(ConfigurableTime, true)
      assert(contentAsString(call(action, FakeRequest())) == "passed")
    }
  }
}
