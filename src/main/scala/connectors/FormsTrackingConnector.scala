/*
 * Sums the form counts held by the tracking service for a user's SA and CT enrolments. Each
 * enrolment that activatedProjection yields is looked up by its UTR, any other counts as zero, and
 * both lookups start before their results are combined.
 */
package connectors

import javax.inject.{Inject, Singleton}

import uk.gov.hmrc.http.{HeaderCarrier, HttpClient}
import uk.gov.hmrc.play.bootstrap.config.ServicesConfig
import models.FormTrackingCount
import auth.models.{CtEnrolment, SaEnrolment}
import auth.models.TaxEnrolment._
import connectors.http.implicits._
import play.api.http.Status

import scala.concurrent.{ExecutionContext, Future}
@Singleton
class FormsTrackingConnector @Inject()(val http: HttpClient, servicesConfig: ServicesConfig, implicit val ec: ExecutionContext)
    extends Status {

  private def serviceUrl: String = servicesConfig.baseUrl("tracking")

  /** Retrieve the current count of tracking items */
  private def getTrackingCount(utr: String)(implicit hc: HeaderCarrier): Future[Option[FormTrackingCount]] =
    http
      .getOptional[FormTrackingCount](s"$serviceUrl/tracking-data/count/utr/$utr")
      .recover { case _ => None }

  def getFormTrackingCount(
    saEnrolmentOpt: Option[SaEnrolment],
    ctEnrolmentOpt: Option[CtEnrolment])(implicit hc: HeaderCarrier): Future[Option[FormTrackingCount]] = {

    // Used where activatedProjection yields nothing, so that enrolment adds 0 to the total.
    val fallBack: Future[Option[FormTrackingCount]] = Future.successful(Some(FormTrackingCount(0)))

    val saCountFuture = saEnrolmentOpt.activatedProjection
      .map(enrolment => getTrackingCount(enrolment.utr))
      .getOrElse(fallBack)

    val ctCountFuture = ctEnrolmentOpt.activatedProjection
      .map(enrolment => getTrackingCount(enrolment.utr))
      .getOrElse(fallBack)

    for {
      maybeSaCount <- saCountFuture
      maybeCtCount <- ctCountFuture
    } yield
      // Some only when both counts are Some: SA 3 with no CT enrolment gives 3 + 0 = 3, while an
      // SA lookup giving None makes the whole result None.
      for {
        saCount <- maybeSaCount
        ctCount <- maybeCtCount
      } yield FormTrackingCount(saCount.numberOfForms + ctCount.numberOfForms)
  }
}
