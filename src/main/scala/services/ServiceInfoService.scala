package services

import auth.models.UserProfile
import controllers.routes
import javax.inject.Singleton
import play.api.i18n.Messages
import play.twirl.api.{Html, StringInterpolation}

import scala.concurrent.Future

/** The service-info bar that signed-in pages show above their content. */
@Singleton
class ServiceInfoService {

  /** A link home to the account and the signed-in user's name, when the auth service gave one. */
  def buildServiceInfo(implicit userProfile: UserProfile[_], messages: Messages): Future[Html] = Future.successful(
    html"""<div id="service-info-partial" class="service-info-partial">
  <a id="service-info-home-link" href="${routes.BusinessTaxHomeController.home().url}">${messages("bt.application.title")}</a>
  ${userProfile.userDetails.nameAsString.map(name => html"""<span id="service-info-user-name">$name</span>""")}
</div>"""
  )
}
