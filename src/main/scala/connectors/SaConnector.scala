package connectors

import connectors.http.implicits._
import javax.inject.Inject
import models.designatorydetails.sa.SaAccountSummary
import uk.gov.hmrc.http.{HeaderCarrier, HttpClient}
import uk.gov.hmrc.play.bootstrap.config.ServicesConfig

import scala.concurrent.{ExecutionContext, Future}

/** The self assessment service: a taxpayer's account summary. */
class SaConnector @Inject()(http: HttpClient, servicesConfig: ServicesConfig)(implicit ec: ExecutionContext) {

  private lazy val baseUrl = servicesConfig.baseUrl("sa")

  /** None when the service holds no account for the UTR; any other failure fails the Future. */
  def getAccountSummary(utr: String)(implicit hc: HeaderCarrier): Future[Option[SaAccountSummary]] =
    http.getOptional[SaAccountSummary](s"$baseUrl/sa/individual/$utr/account-summary")
}
