package connectors

import auth.models.VatEnrolment
import connectors.http.implicits._
import javax.inject.{Inject, Singleton}
import models.designatorydetails.vat.{VatCalendar, VatDesignatoryDetails}
import uk.gov.hmrc.http.{HeaderCarrier, HttpClient}
import uk.gov.hmrc.play.bootstrap.config.ServicesConfig

import scala.concurrent.{ExecutionContext, Future}

/**
 * Reads a VAT customer's designatory details and calendar from the VAT service; each is None when
 * the service has none for the VRN.
 */
@Singleton
class VatConnector @Inject()(http: HttpClient, servicesConfig: ServicesConfig, implicit val ec: ExecutionContext) {

  private def vatUrl(vrn: String): String = s"${servicesConfig.baseUrl("vat")}/vat/$vrn"

  def designatoryDetails(vatEnrolment: VatEnrolment)(implicit hc: HeaderCarrier): Future[Option[VatDesignatoryDetails]] =
    http.getOptional[VatDesignatoryDetails](s"${vatUrl(vatEnrolment.vrn)}/designatory-details")

  def calendar(vatEnrolment: VatEnrolment)(implicit hc: HeaderCarrier): Future[Option[VatCalendar]] =
    http.getOptional[VatCalendar](s"${vatUrl(vatEnrolment.vrn)}/calendar")
}
