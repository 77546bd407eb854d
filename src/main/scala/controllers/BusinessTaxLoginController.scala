package controllers

import configs.AppConfig
import javax.inject.{Inject, Singleton}
import play.api.i18n.I18nSupport
import play.api.mvc.{Action, AnyContent, MessagesControllerComponents}
import uk.gov.hmrc.play.bootstrap.binders.RedirectUrl
import uk.gov.hmrc.play.bootstrap.frontend.controller.FrontendController
import views.html.sessionTimeout

/** The signed-in session: its time-out page, the page scripts' keep-alive, signing out and the way home. */
@Singleton
class BusinessTaxLoginController @Inject()(appConfig: AppConfig,
                                           sessionTimeoutView: sessionTimeout,
                                           cc: MessagesControllerComponents)
  extends FrontendController(cc) with I18nSupport {

  /** The session has ended: its page, with the session cleared. */
  def timeout: Action[AnyContent] = Action { implicit request =>
    Ok(sessionTimeoutView.apply).withNewSession
  }

  def keepAlive: Action[AnyContent] = Action(Ok)

  /** Clears the session and goes on to continueUrl, or to sign in again when none is given. */
  def signOut(continueUrl: Option[RedirectUrl]): Action[AnyContent] = Action {
    Redirect(continueUrl.fold(appConfig.signInUrl)(_.url)).withNewSession
  }

  def redirectToAccountHome: Action[AnyContent] = Action {
    Redirect(routes.BusinessTaxHomeController.home())
  }
}
