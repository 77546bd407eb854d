/*
 * Picks the link a user follows to stop access to their activated enrolments. When exactly one
 * access-stoppable enrolment is activated, findUrlForUser asks findUrlForEnrolment for that
 * service's own link; otherwise it gives the in-service stop-access page or nothing.
 */
package services.local

import auth.models._
import configs.{AppConfig, ExternalUrlConfig}
import javax.inject.Inject
import urls.deprecated.EmacUrlBuilder
import utils.DateUtil

class StopAccessUrlService @Inject()(emacUrlBuilder: EmacUrlBuilder,
                                     externalUrlConfig: ExternalUrlConfig,
                                     appConfig: AppConfig) extends DateUtil {

  def findUrlForEnrolment(enrolment: HmrcEnrolmentType with AccessStoppable): String = {
    enrolment match {
      case HmrcEnrolmentType.AWRS => externalUrlConfig.getGovUrl("other.stopAwrs")
      case HmrcEnrolmentType.ATWD => appConfig.deenrolATWD
      case HmrcEnrolmentType.EMCS => appConfig.deenrolEMCS
      // Any enrolment not matched above gets its link from the EMAC builder.
      case x => emacUrlBuilder.getStopAccessUrl(x)
    }
  }

  def findUrlForUser(userProfile: UserProfile[_]): Option[String] = {
    userProfile.setOfActivatedAccessStoppableEnrolments.toList match {
      case Nil => None
      // A lone EBTI enrolment yields no link, unlike other single enrolments.
      case Enrolment(HmrcEnrolmentType.EBTI, _, _, _, _) :: Nil => None
      case Enrolment(singleEnrolment: HmrcEnrolmentType with AccessStoppable, _, _, _, _)  :: Nil =>
        Some(findUrlForEnrolment(singleEnrolment))
      case _ =>
        Some(controllers.manageaccount.stopaccess.routes.StopAccessController.onPageLoad().url)
    }
  }

}
