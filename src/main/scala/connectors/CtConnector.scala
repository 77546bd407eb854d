package connectors

import connectors.http.implicits._
import javax.inject.Inject
import play.api.libs.json.{Reads, __}
import uk.gov.hmrc.http.{HeaderCarrier, HttpClient}
import uk.gov.hmrc.play.bootstrap.config.ServicesConfig

import scala.concurrent.{ExecutionContext, Future}

/** The corporation tax service: the balance of a company's account. */
class CtConnector @Inject()(http: HttpClient, servicesConfig: ServicesConfig)(implicit ec: ExecutionContext) {

  private lazy val baseUrl = servicesConfig.baseUrl("ct")

  private val balanceReads: Reads[BigDecimal] = (__ \ "balance").read[BigDecimal]

  /** None when the service holds no account for the UTR; any other failure fails the Future. */
  def getBalance(utr: String)(implicit hc: HeaderCarrier): Future[Option[BigDecimal]] =
    http.getOptional[BigDecimal](s"$baseUrl/ct/$utr/account-summary")(balanceReads, hc, ec)
}
