package controllers

import javax.inject.{Inject, Singleton}
import play.api.i18n.Lang
import play.api.mvc.{Action, AnyContent, MessagesControllerComponents}
import uk.gov.hmrc.play.bootstrap.frontend.controller.FrontendController

/** Sets the language the pages show and goes back to the page the user came from (home when not known). */
@Singleton
class LanguageController @Inject()(cc: MessagesControllerComponents) extends FrontendController(cc) {

  def switchToEnglish: Action[AnyContent] = switchTo(Lang("en"))

  def switchToWelsh: Action[AnyContent] = switchTo(Lang("cy"))

  private def switchTo(lang: Lang): Action[AnyContent] = Action { implicit request =>
    messagesApi.setLang(Redirect(request.headers.get(REFERER).getOrElse(routes.BusinessTaxHomeController.home().url)), lang)
  }
}
