/*
 * Checks how SdilConnector turns each status and body into a result for its five calls. A 200 with
 * a body that does not parse gives FailedToParseData. A 404 gives Right(None) for getSubscription
 * and getCompletedReturnForQuarter, and UnexpectedFailure for the others. The 500 and 503 answers
 * give UnexpectedFailure. getReturns is expected to read quarter 3 as OctToDec, and getBalance
 * reads a bare number such as 12.50 as the balance.
 */
package connectors

import models.sdil.SdilErrorResponse.{FailedToParseData, UnexpectedFailure}
import models.sdil._
import org.joda.time.{LocalDate, LocalDateTime}
import org.scalatest.matchers.must.Matchers
import org.scalatest.wordspec.AnyWordSpec

/**
 * Each case goes through answers, which puts one status and body and then runs the by-name call
 * again, so each connector call is made once per case.
 */
class SdilConnectorSpec extends AnyWordSpec with Matchers with StandInApp {

  private lazy val connector = inject[SdilConnector]

  "getSubscription" must {
    "give the subscription put, None for a 404, and map each other answer" in answers("/subscription/sdil/X1", connector.getSubscription("X1"))(
      (200, """{"utr":"1234","deregDate":"2023-04-01"}""") -> Right(Some(SdilSubscription("1234", Some(new LocalDate(2023, 4, 1))))),
      (200, "[]") -> Left(FailedToParseData),
      (404, "") -> Right(None),
      (500, "") -> Left(UnexpectedFailure)
    )
  }

  "getBalance" must {
    "give the balance put and map each other answer" in answers("/balance/X1/true", connector.getBalance("X1"))(
      (200, "12.50") -> Right(BigDecimal("12.50")),
      (200, """{"balance":1}""") -> Left(FailedToParseData),
      (404, "") -> Left(UnexpectedFailure)
    )
  }

  "getReturns" must {
    "give the pending returns put and map each other answer" in answers("/returns/1234/pending", connector.getReturns("1234"))(
      (200, """[{"year":2023,"quarter":3}]""") -> Right(List(ReturnPeriod(2023, SdilQuarter.OctToDec))),
      (200, "{}") -> Left(FailedToParseData),
      (503, "") -> Left(UnexpectedFailure)
    )
  }

  "getDirectDebitBoolean" must {
    "give the answer put at DES and map each other answer" in answers("/cross-regime/direct-debits/vatc/vrn/100", connector.getDirectDebitBoolean("100"))(
      (200, """{"directDebitMandateFound":true}""") -> Right(SdilDirectDebitExists(true)),
      (200, "{}") -> Left(FailedToParseData),
      (404, "") -> Left(UnexpectedFailure)
    )
  }

  "getCompletedReturnForQuarter" must {
    "give the return put for the quarter's number, None for a 404, and map each other answer" in
      // AprToJun is expected to appear as quarter 1 in the requested path.
      answers("/returns/1234/year/2023/quarter/1", connector.getCompletedReturnForQuarter("1234", 2023, SdilQuarter.AprToJun))(
        (200, """{"submittedOn":"2023-07-01T10:00:00"}""") -> Right(Some(SdilReturn(Some(new LocalDateTime(2023, 7, 1, 10, 0))))),
        (200, "[]") -> Left(FailedToParseData),
        (404, "") -> Right(None),
        (500, "") -> Left(UnexpectedFailure)
      )
  }
}
