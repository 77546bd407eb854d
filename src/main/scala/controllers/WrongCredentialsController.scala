/*
 * Lets a user who signed in with the wrong account choose what to do next. get renders the form,
 * its answer texts and the service-info bar. submit binds the choice and either re-renders with
 * errors as a 400 or redirects according to the chosen key. The form, keys and texts come from the
 * injected WrongCredentialsForm through the wildcard import.
 */
package controllers

import auth.BtaActions
import configs.AppConfig
import forms.WrongCredentialsForm
import javax.inject.{Inject, Singleton}
import play.api.i18n.I18nSupport
import play.api.mvc.{Action, AnyContent, MessagesControllerComponents}
import services.ServiceInfoService
import uk.gov.hmrc.play.bootstrap.binders.RedirectUrl
import uk.gov.hmrc.play.bootstrap.frontend.controller.FrontendController
import views.html.wrongcredentials.wrong_credentials

import scala.concurrent.{ExecutionContext, Future}

/** For a user signed in with an account that is not the one holding their taxes. */
@Singleton
class WrongCredentialsController @Inject()(wrongCredentialsForm: WrongCredentialsForm,
                                           action: BtaActions,
                                           appConfig: AppConfig,
                                           serviceInfoService: ServiceInfoService,
                                           wrongCredentialsView: wrong_credentials,
                                           cc: MessagesControllerComponents)
  extends FrontendController(cc) with I18nSupport {

  import wrongCredentialsForm._

  implicit val ec: ExecutionContext = controllerComponents.executionContext

  def get: Action[AnyContent] = action.async { implicit request =>
    serviceInfoService.buildServiceInfo.map { serviceInfo =>
      // The error path also passes answersText.toSeq, so both renderings list the same answers.
      Ok(wrongCredentialsView(form, answersText.toSeq, serviceInfo))
    }
  }

  /** Sign in again with the other account, get its sign-in details back, or get help. */
  def submit: Action[AnyContent] = action.async { implicit request =>
    // Service info is built only on the error path, because a valid answer redirects at once
    // without rendering anything.
    form.bindFromRequest().fold(
      formWithErrors => serviceInfoService.buildServiceInfo.map { serviceInfo =>
        BadRequest(wrongCredentialsView(formWithErrors, answersText.toSeq, serviceInfo))
      },
      answer => Future.successful(answer.rememberOldId match {
        // The backticks match against the imported key values rather than binding new names.
        // Signing in again goes through signOut with the sign-in URL as continueUrl, so the
        // session is cleared first.
        case Some(`signInWithIdKey`) => Redirect(routes.BusinessTaxLoginController.signOut(Some(RedirectUrl(appConfig.signInUrl))))
        case Some(`retrieveSignInDetailsKey`) => Redirect(appConfig.getExternalUrl("other.retrieveSignInDetails"))
        // Help goes through this controller's own route, which then redirects to the external
        // helpdesk URL.
        case Some(`getHelpKey`) => Redirect(routes.WrongCredentialsController.contactOnlineServicesHelpdesk())
      })
    )
  }

  /**
   * This uses the plain Action, not the BtaActions one, so reaching the helpdesk redirect does not
   * go through BtaActions.
   */
  def contactOnlineServicesHelpdesk: Action[AnyContent] = Action {
    Redirect(appConfig.getExternalUrl("other.onlineServicesHelpdesk"))
  }
}
