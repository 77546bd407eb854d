/*
 * Fetches VAT designatory details and VAT calendar data through the connector, turning any failure
 * into a successful None so callers never see a failed future. The calendar call is made only for
 * an activated enrolment, with a header carrier rebuilt from the request, the incoming carrier and
 * the feature config.
 */
package services

import auth.models.VatEnrolment
import configs.featuretoggle.FeatureConfig

import javax.inject.{Inject, Singleton}
import connectors.VatConnector
import models.designatorydetails.vat.VatDesignatoryDetails
import models.manageaccount.VatCalendarData
import play.api.Logging
import play.api.mvc.Request
import uk.gov.hmrc.http.HeaderCarrier
import utils.ConfigurableTimeHeaderCarrier

import scala.concurrent.ExecutionContext.Implicits.global
import scala.concurrent.Future

@Singleton
class VatConnectivity @Inject() (val vatConnector: VatConnector)(implicit val featureConfig: FeatureConfig) extends Logging {

  def designatoryDetails(vatEnrolment: VatEnrolment)(implicit headerCarrier: HeaderCarrier): Future[Option[VatDesignatoryDetails]] =
    // Every exception is recovered here, so a connector failure looks the same as having no
    // details.
    vatConnector.designatoryDetails(vatEnrolment).recover {
      case ex =>
        logger warn s"Failed to fetch vat designatory details with message - ${ex.getMessage}"
        None
    }

  def vatCalendar(vatEnrolmentOpt: Option[VatEnrolment])(implicit headerCarrier: HeaderCarrier, request: Request[_]): Future[Option[VatCalendarData]] =
    vatEnrolmentOpt match {
      // A missing enrolment or one that is not activated short-circuits to None without calling
      // the connector.
      case Some(vatEnrolment: VatEnrolment) if vatEnrolment.isActivated =>
        vatConnector.calendar(vatEnrolment)(ConfigurableTimeHeaderCarrier.fromHeaderCarrier(request, headerCarrier, featureConfig))
          .map(_.map(VatCalendarData(vatEnrolment, _)))
          .recover {
            // IllegalArgumentException yields None silently, while any other failure is logged as
            // a warning first.
            case _: IllegalArgumentException => None
            case ex =>
              logger warn s"Failed to fetch vat calendar with message - ${ex.getMessage}"
              None
          }
      case _ => Future.successful(None)
    }

}
