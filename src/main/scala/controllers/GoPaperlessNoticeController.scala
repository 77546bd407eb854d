/*
 * Shows the go-paperless notice to a user who passes the BtaActions action. It first builds the
 * service-info bar, then renders the notice with the paperless preferences URL taken from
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
import views.html.go_paperless_notice

import scala.concurrent.ExecutionContext

/** The notice about going paperless, continuing to where the user manages paperless notifications. */
@Singleton
class GoPaperlessNoticeController @Inject()(action: BtaActions,
                                            appConfig: AppConfig,
                                            serviceInfoService: ServiceInfoService,
                                            goPaperlessNoticeView: go_paperless_notice,
                                            cc: MessagesControllerComponents)
  extends FrontendController(cc) with I18nSupport {

  /**
   * The futures from buildServiceInfo are mapped on the controller components' execution context.
   */
  implicit val ec: ExecutionContext = controllerComponents.executionContext

  def onPageLoad: Action[AnyContent] = action.async { implicit request =>
    // The page is rendered only once the service-info future completes, so if that future fails,
    // the action's future fails too.
    serviceInfoService.buildServiceInfo.map { serviceInfo =>
      Ok(goPaperlessNoticeView(serviceInfo, appConfig.getExternalUrl("other.paperlessPreferences")))
    }
  }
}
