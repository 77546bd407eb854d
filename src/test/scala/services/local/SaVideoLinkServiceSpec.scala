/*
 * Checks the dates on which SaVideoLinkService shows SA video links for a balancing payment. The
 * ConfigurableTime override is switched on, and shown sends a request whose
 * ConfigurableTimeProvider header sets 10:00 on the given day. summary builds a model holding one
 * liability of 100 due on the given date.
 */
package services.local

import configs.featuretoggle.DistinctFeature.ConfigurableTime
import configs.featuretoggle.FeatureConfig
import models.SaAccountSummaryModel
import models.designatorydetails.sa.{FutureLiability, SaAccountSummary, TaxYear}
import org.joda.time.LocalDate
import org.scalatest.wordspec.AnyWordSpec
import org.scalatestplus.play.guice.GuiceOneAppPerSuite
import play.api.test.FakeRequest
import utils.ConfigurableTimeProvider

class SaVideoLinkServiceSpec extends AnyWordSpec with GuiceOneAppPerSuite {

  private lazy val service = app.injector.instanceOf[SaVideoLinkService]

  private def summary(due: LocalDate) = Some(SaAccountSummaryModel(SaAccountSummary(None, None, None), None,
    Seq(FutureLiability(FutureLiability.BalancingPayment, 100, due, TaxYear(2024, 2025))), None))

  private def shown(on: String, model: Option[SaAccountSummaryModel]): Boolean =
    service.shouldShowVideoLinks(model)(FakeRequest().withHeaders(ConfigurableTimeProvider.headerName -> s"${on}T10:00:00"))

  "shouldShowVideoLinks" should {
    "show the links from 1 July to 15 August when a payment falls due on 31 July" in {
      app.injector.instanceOf[FeatureConfig].setOverride(ConfigurableTime, true)
      val endOfJuly = summary(new LocalDate(2025, 7, 31))
      // A payment due on 31 July gives links from 1 July through 15 August inclusive. 30 June and
      // 16 August fall outside. A due date of 30 July, or no summary, gives no links even on 10
      // July.
      assert(Seq("2025-07-01", "2025-07-31", "2025-08-15").forall(shown(_, endOfJuly)))
      assert(!shown("2025-06-30", endOfJuly) && !shown("2025-08-16", endOfJuly))
      assert(!shown("2025-07-10", summary(new LocalDate(2025, 7, 30))) && !shown("2025-07-10", None))
    }
  }
}
