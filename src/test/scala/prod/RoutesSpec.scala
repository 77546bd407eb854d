package prod

import org.scalatest.wordspec.AnyWordSpec
import org.scalatest.matchers.must.Matchers
import org.scalatestplus.play.guice.GuiceOneAppPerSuite
import play.api.test.FakeRequest
import play.api.test.Helpers._

class RoutesSpec extends AnyWordSpec with Matchers with GuiceOneAppPerSuite {

  "The running program" must {
    "answer an unknown path with Not Found" in {
      status(route(app, FakeRequest(GET, "/no-such-page")).get) mustBe NOT_FOUND
    }
  }
}
