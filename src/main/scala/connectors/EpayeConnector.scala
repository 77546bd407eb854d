package connectors

import connectors.http.implicits._
import javax.inject.Inject
import models.EmpRef
import models.cards.EpayeData
import models.viewmodels.ActivationKeyStatus
import uk.gov.hmrc.http.{HeaderCarrier, HttpClient}
import uk.gov.hmrc.play.bootstrap.config.ServicesConfig

import scala.concurrent.{ExecutionContext, Future}

/** The PAYE for employers service: an employer's card data and where its activation key is. */
class EpayeConnector @Inject()(http: HttpClient, servicesConfig: ServicesConfig)(implicit ec: ExecutionContext) {

  private lazy val baseUrl = servicesConfig.baseUrl("epaye")

  private def url(empRef: EmpRef, what: String) = s"$baseUrl/epaye/${empRef.taxOfficeNumber}/${empRef.taxOfficeReference}/$what"

  /** None when the service holds no scheme for the reference; any other failure fails the Future. */
  def getEpayeData(empRef: EmpRef)(implicit hc: HeaderCarrier): Future[Option[EpayeData]] =
    http.getOptional[EpayeData](url(empRef, "card-data"))

  /** Left with the failure when the status cannot be had. */
  def getActivationKeyStatus(empRef: EmpRef)(implicit hc: HeaderCarrier): Future[Either[Throwable, ActivationKeyStatus]] =
    http.GET[ActivationKeyStatus](url(empRef, "activation-key-status")).map(Right(_)).recover { case e => Left(e) }
}
