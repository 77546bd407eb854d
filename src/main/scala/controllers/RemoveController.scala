/*
 * Serves one shared remove page for four taxes. Each public action hands its acronym to remove,
 * which builds the service-info bar and renders the page with that acronym and a call-us URL from
 * configuration.
 */
package controllers

import auth.BtaActions
import configs.AppConfig
import javax.inject.{Inject, Singleton}
import play.api.i18n.I18nSupport
import play.api.mvc.{Action, AnyContent, MessagesControllerComponents}
import services.ServiceInfoService
import uk.gov.hmrc.play.bootstrap.frontend.controller.FrontendController
import views.html.remove_service

import scala.concurrent.ExecutionContext

/** How to stop a tax that is stopped by calling: its remove page, with the number to call at external-url.callUs.<tax>. */
@Singleton
class RemoveController @Inject()(action: BtaActions,
                                 appConfig: AppConfig,
                                 serviceInfoService: ServiceInfoService,
                                 removeServiceView: remove_service,
                                 cc: MessagesControllerComponents)
  extends FrontendController(cc) with I18nSupport {

  /**
   * The service-info futures are mapped on the controller components' execution context.
   */
  implicit val ec: ExecutionContext = controllerComponents.executionContext

  def cis: Action[AnyContent] = remove("cis")

  def emcs: Action[AnyContent] = remove("emcs")

  def aeoi: Action[AnyContent] = remove("aeoi")

  def ddes: Action[AnyContent] = remove("ddes")

  /**
   * The same acronym string goes unchanged to the view and into the config key, so "cis" renders
   * with acronym "cis" and looks up callUs.cis through getExternalUrl.
   */
  private def remove(taxAcronym: String): Action[AnyContent] = action.async { implicit request =>
    serviceInfoService.buildServiceInfo.map { serviceInfo =>
      Ok(removeServiceView(taxAcronym, appConfig.getExternalUrl(s"callUs.$taxAcronym"), serviceInfo))
    }
  }
}
