/*
 * Checks how PartialResponseHandler.getPartial passes a fetched body through and turns error
 * statuses into UpstreamErrorResponse. It also checks how FormPartialProvider falls back to a
 * given Html for a path with no partial.
 */
package connectors

import org.scalatest.matchers.must.Matchers
import org.scalatest.wordspec.AnyWordSpec
import configs.FormPartialProvider
import play.api.test.FakeRequest
import play.twirl.api.Html
import uk.gov.hmrc.http.UpstreamErrorResponse
import uk.gov.hmrc.play.partials.HeaderCarrierForPartials

class PartialResponseHandlerSpec extends AnyWordSpec with Matchers with StandInApp {

  private implicit val hcwc: HeaderCarrierForPartials = HeaderCarrierForPartials(hc, "")

  /**
   * forms names the service in the error message, and _.body makes the body text the result.
   */
  private def get(path: String) = inject[PartialResponseHandler].getPartial(base + path, "forms")(_.body)

  "getPartial" must {
    "render the partial put" in {
      put("/partial/ok", "<p>form</p>")
      await(get("/partial/ok")) mustBe "<p>form</p>"
    }

    "fail a 4xx as a 500 and a 5xx as a 502" in {
      put("/partial/down", "", 503)
      // Nothing was put at /partial/none, which is expected to answer 404. Each error keeps its
      // status and is reported as 500 for a 4xx and as 502 for a 5xx.
      Seq("/partial/none" -> (404, 500), "/partial/down" -> (503, 502)).foreach { case (path, (status, reportAs)) =>
        the[UpstreamErrorResponse] thrownBy await(get(path)) mustBe
          UpstreamErrorResponse(s"forms returned status $status on URL: $base$path", status, reportAs)
      }
    }
  }

  "The form partial provider" must {
    "give the partial put, and the error message when there is none" in {
      implicit val request = FakeRequest()
      put("/partial/form", "<form id=\"remove\"></form>")
      await(inject[FormPartialProvider].getPartialContent(base + "/partial/form")).body mustBe "<form id=\"remove\"></form>"
      await(inject[FormPartialProvider].getPartialContent(base + "/partial/missing", Html("none"))).body mustBe "none"
    }
  }
}
