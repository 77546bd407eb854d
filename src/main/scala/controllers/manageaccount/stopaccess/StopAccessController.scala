/*
 * Lets the user pick one of their online services to stop using, then sends them to where that is
 * done. Both actions build the choices from the user profile's activated access-stoppable
 * enrolments. onPageLoad shows the empty form with the service-info bar. onSubmit either re-shows
 * the form with errors as a 400 or redirects to the URL that StopAccessUrlService finds for the
 * chosen enrolment.
 */
package controllers.manageaccount.stopaccess

import auth.BtaActions
import auth.models.{AccessStoppable, HmrcEnrolmentType, UserProfile}
import forms.manageaccount.stopaccess.StopAccessForm
import javax.inject.{Inject, Singleton}
import play.api.i18n.I18nSupport
import play.api.mvc.{Action, AnyContent, MessagesControllerComponents}
import services.ServiceInfoService
import services.local.StopAccessUrlService
import uk.gov.hmrc.play.bootstrap.frontend.controller.FrontendController
import views.html.manageaccount.stopaccess.stop_access

import scala.concurrent.{ExecutionContext, Future}

/** Which online service to stop using: one of the user's activated enrolments whose access can be stopped. */
@Singleton
class StopAccessController @Inject()(stopAccessForm: StopAccessForm,
                                     action: BtaActions,
                                     stopAccessUrlService: StopAccessUrlService,
                                     serviceInfoService: ServiceInfoService,
                                     stopAccessView: stop_access,
                                     cc: MessagesControllerComponents)
  extends FrontendController(cc) with I18nSupport {

  implicit val ec: ExecutionContext = controllerComponents.executionContext

  /**
   * The UserProfile is found implicitly inside each action. The enrolments are reduced to their
   * keys, and collect keeps only keys that are both HmrcEnrolmentType and AccessStoppable, so a
   * key of any other type is dropped without error.
   */
  private def inputOptions(implicit userProfile: UserProfile[_]): Seq[(String, String)] =
    stopAccessForm.inputOptions(userProfile.setOfActivatedAccessStoppableEnrolments.toList.map(_.key).collect {
      case enrolmentType: HmrcEnrolmentType with AccessStoppable => enrolmentType
    })

  def onPageLoad: Action[AnyContent] = action.async { implicit request =>
    serviceInfoService.buildServiceInfo.map { serviceInfo =>
      Ok(stopAccessView(stopAccessForm.form, inputOptions, serviceInfo))
    }
  }

  /** Goes to where the chosen enrolment's access is stopped. */
  def onSubmit: Action[AnyContent] = action.async { implicit request =>
    stopAccessForm.form.bindFromRequest().fold(
      formWithErrors => serviceInfoService.buildServiceInfo.map { serviceInfo =>
        // The options are rebuilt for the error page so that the user sees the same choices again.
        BadRequest(stopAccessView(formWithErrors, inputOptions, serviceInfo))
      },
      chosen => Future.successful(Redirect(stopAccessUrlService.findUrlForEnrolment(chosen.enrolment)))
    )
  }
}
