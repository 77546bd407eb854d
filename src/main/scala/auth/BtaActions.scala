package auth

import auth.models._
import configs.AppConfig
import javax.inject.{Inject, Singleton}
import play.api.mvc._
import uk.gov.hmrc.auth.core.{AuthConnector, AuthRecord}
import uk.gov.hmrc.http.HeaderCarrier
import uk.gov.hmrc.play.bootstrap.frontend.controller.FrontendHeaderCarrierProvider

import scala.concurrent.{ExecutionContext, Future}

/**
 * Actions for signed-in pages: the auth service is asked whom the request's bearer token (the
 * session's authToken, else the Authorization header) belongs to. Without a token, or for one it
 * does not know, the user is sent to sign in.
 */
@Singleton
class BtaActions @Inject()(authConnector: AuthConnector,
                           appConfig: AppConfig,
                           actionBuilder: DefaultActionBuilder)
                          (implicit ec: ExecutionContext) extends FrontendHeaderCarrierProvider {

  def async(block: UserProfile[AnyContent] => Future[Result]): Action[AnyContent] = actionBuilder.async { request =>
    val headerCarrier = hc(request)
    authConnector.authorisedUser(headerCarrier, ec).flatMap {
      case Some(record) => block(userProfile(record, request, headerCarrier))
      case None => Future.successful(Results.Redirect(appConfig.signInUrl))
    }
  }

  private def userProfile[A](record: AuthRecord, request: Request[A], headerCarrier: HeaderCarrier): UserProfile[A] =
    new UserProfile(
      Authority(record.previouslyLoggedInAt, record.credentialStrength.map(CredentialStrength(_)), record.credId),
      UserDetails(record.name, record.email, record.affinityGroup, record.credentialRole, record.nino, record.groupProfile, record.confidenceLevel),
      Enrolments.from(record.enrolments),
      headerCarrier,
      request)
}
