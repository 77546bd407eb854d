package connectors

import models.vatsubscription.VatSubscriptionError._
import models.vatsubscription.{VatCustomerDetails, VatCustomerInformation}
import models.{Address, MandationStatus, VatSubscriptionManageAccountSummary}
import org.scalatest.matchers.must.Matchers
import org.scalatest.wordspec.AnyWordSpec

class VatSubscriptionConnectorSpec extends AnyWordSpec with Matchers with StandInApp {

  /**
   * Lazy, so the connector is taken from the injector on first use inside a test rather than when
   * the suite is built.
   */
  private lazy val connector = inject[VatSubscriptionConnector]

  "getMandationStatus" must {
    "give the status put and map each other answer" in answers("/vat-subscription/100/mandation-status", connector.getMandationStatus("100"))(
      (200, """{"mandationStatus":"Migrated"}""") -> Right(MandationStatus.Migrated),
      (200, "not json") -> Left(UnexpectedResponse),
      (404, "") -> Left(NotFound),
      (412, "") -> Left(PartialMigration),
      (503, "") -> Left(ServiceUnavailable),
      (500, "") -> Left(UnexpectedResponse)
    )
  }

  "getManageAccountSummary" must {
    "give the summary put and map each other answer" in answers("/vat-subscription/100/manage-account-summary", connector.getManageAccountSummary("100"))(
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
    "give the information put and map each other answer" in answers("/vat-subscription/100/full-information", connector.getAccountSummary("100"))(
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
