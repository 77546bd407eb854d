/*
 * Checks DirectDebitConnector against a local server. startJourney must post both return URLs from
 * AppConfig and give back the next URL. Through answers, startSdilJourney must accept a nextUrl
 * only with status 201, map a 201 without nextUrl or a 200 to DDInvalidResponse, and map 400, 500
 * and 503 to their own error types.
 */
package connectors

import configs.AppConfig
import connectors.DirectDebitConnector._
import org.scalatest.matchers.must.Matchers
import org.scalatest.wordspec.AnyWordSpec
import play.api.libs.json.Json

class DirectDebitConnectorSpec extends AnyWordSpec with Matchers with StandInApp {

  private lazy val connector = inject[DirectDebitConnector]

  "startJourney" must {
    "post the return and back URLs and give the nextUrl that the journey start answers" in {
      val start = "/direct-debit/vat/start-journey"
      await(connector.startJourney()).right.get must startWith(s"$base$start/")
      // The recorded bodies come back as a JSON list, and last takes the latest.
      Json.parse(posted(start)).as[List[DirectDebitRequest]].last mustBe DirectDebitRequest(inject[AppConfig].paymentReturnUrl, inject[AppConfig].directDebitReturnUrl)
    }
  }

  "startSdilJourney" must {
    "give the nextUrl put and map each other answer" in answers("/direct-debit/sdil/start-journey", connector.startSdilJourney())(
      (201, """{"nextUrl":"/next"}""") -> Right("/next"),
      (201, "{}") -> Left(DDInvalidResponse(201, "{}")),
      (200, """{"nextUrl":"/next"}""") -> Left(DDInvalidResponse(200, """{"nextUrl":"/next"}""")),
      (400, "bad") -> Left(DDBadRequest(400, "bad")),
      (500, "error") -> Left(DDServerError(500, "error")),
      (503, "down") -> Left(DDServiceUnavailable(503, "down"))
    )
  }
}
