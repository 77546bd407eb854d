/*
 * Checks that an unrouted path gets a 404 rendered as the not-found error page.
 */
package configs

import org.scalatest.wordspec.AnyWordSpec
import org.scalatestplus.play.guice.GuiceOneAppPerSuite
import play.api.test.FakeRequest
import play.api.test.Helpers._

class ErrorHandlerSpec extends AnyWordSpec with GuiceOneAppPerSuite {

  "A missing page" should {
    "be the error_template page with the not-found title and heading" in {
      val result = route(app, FakeRequest(GET, "/no-such-page")).get
      assert(status(result) == NOT_FOUND)
      val page = contentAsString(result)
      // The title, heading and hint are each matched as text, so a change to any of the three
      // wordings fails this check.
      assert(page.contains("<title>Page not found") && page.contains(">This page can’t be found</h1>") && page.contains("Please check that you have entered the correct web address."))
    }
  }
}
