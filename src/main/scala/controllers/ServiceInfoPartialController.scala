/*
 * Returns the service-info bar on its own as the whole 200 body, after the request has passed the
 * BtaActions action.
 */
package controllers

import auth.BtaActions
import javax.inject.{Inject, Singleton}
import play.api.i18n.I18nSupport
import play.api.mvc.{Action, AnyContent, MessagesControllerComponents}
import services.ServiceInfoService
import uk.gov.hmrc.play.bootstrap.frontend.controller.FrontendController

import scala.concurrent.ExecutionContext

/** Serves the service-info bar alone, for pages elsewhere that show it. */
@Singleton
class ServiceInfoPartialController @Inject()(action: BtaActions,
                                             serviceInfoService: ServiceInfoService,
                                             cc: MessagesControllerComponents) extends FrontendController(cc) with I18nSupport {

  implicit val ec: ExecutionContext = controllerComponents.executionContext

  def serviceInfo: Action[AnyContent] = action.async { implicit request =>
    // The built service info is the entire response body, with no page around it.
    serviceInfoService.buildServiceInfo.map(Ok(_))
  }
}
