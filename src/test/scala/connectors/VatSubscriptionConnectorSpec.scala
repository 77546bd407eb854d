package connectors

import models.vatsubscription.VatSubscriptionError._
import models.vatsubscription.{VatCustomerDetails, VatCustomerInformation}
import models.{Address, MandationStatus, VatSubscriptionManageAccountSummary}
import org.scalatest.matchers.must.Matchers
import org.scalatest.wordspec.AnyWordSpec

import scala.concurrent.Future

class VatSubscriptionConnectorSpec extends AnyWordSpec with Matchers with StandInApp {

  private lazy val connector = inject[VatSubscriptionConnector]

  /** Each (status, body) put at the endpoint gives its expected result. */
  private def answers(endpoint: String, call: String => Future[Any])(cases: ((Int, String), Any)*): Unit =
    cases.foreach { case ((status, body), expected) =>
      put(s"/vat-subscription/100/$endpoint", body, status)
      withClue(s"$status $body: ")(await(call("100")) mustBe expected)
    }

  "getMandationStatus" must {
    "give the status put and map each other answer" in answers("mandation-status", connector.getMandationStatus(_))(
      (200, """{"mandationStatus":"Migrated"}""") -> Right(MandationStatus.Migrated),
      (200, "not json") -> Left(UnexpectedResponse),
      (404, "") -> Left(NotFound),
      (412, "") -> Left(PartialMigration),
      (503, "") -> Left(ServiceUnavailable),
      (500, "") -> Left(UnexpectedResponse)
    )
  }

  "getManageAccountSummary" must {
    "give the summary put and map each other answer" in answers("manage-account-summary", connector.getManageAccountSummary(_))(
      (200, """{"ppobAddress":{"line1":"1 Street","countryCode":"GB"},"overseasIndicator":false,"businessName":"Firm"}""") ->
        Right(VatSubscriptionManageAccountSummary(Address(line1 = "1 Street", countryCode = "GB"), overseasIndicator = false, businessName = Some("Firm"))),
      (200, "{}") -> Left(UnexpectedResponse),
      (200, "not json") -> Left(UnexpectedError),
      (404, "") -> Left(NotFound),
      (412, "") -> Left(PartialMigration),
      (503, "") -> Left(UnexpectedResponse)
    )
  }

  "getAccountSummary" must {
    "give the information put and map each other answer" in answers("full-information", connector.getAccountSummary(_))(
      (200, """{"customerDetails":{"isInsolvent":true}}""") -> Right(VatCustomerInformation(VatCustomerDetails(isInsolvent = true))),
      (200, "{}") -> Left(UnexpectedResponse),
      (200, "not json") -> Left(UnexpectedError),
      (404, "") -> Left(NotFound),
      (400, "") -> Left(UnexpectedError),
      (503, "") -> Left(ServiceUnavailable),
      (500, "") -> Left(UnexpectedError)
    )
  }
}
