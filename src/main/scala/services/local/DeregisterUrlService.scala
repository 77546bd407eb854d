/*
 * Picks where a user goes to stop a tax service, from their enrolments. findUrlForUser reads the
 * activated deregisterable enrolments from the profile. None gives no URL, exactly one is resolved
 * through findUrlForEnrolment, and two or more go to the shared deregister page.
 * findUrlForEnrolment chooses by enrolment key among configured hosts, external-URL keys, in-app
 * reverse routes and portal URLs.
 */
package services.local

import auth.models.{Enrolment, HmrcEnrolmentType, UserProfile}
import configs.AppConfig
import configs.portal.PortalUrlConfig
import controllers.routes._
import controllers.manageaccount.deregister.routes._
import controllers.manageaccount.deregister.ct.{routes => ctRoutes}
import javax.inject.{Inject, Singleton}
import play.api.mvc.Request

@Singleton
class DeregisterUrlService @Inject()(appConfig: AppConfig,
                                     portalUrlConfig: PortalUrlConfig) {

  /**
   * Any key not matched below gives None. The MOSS and machine games cases return whatever the
   * portal config yields for that enrolment, which may also be None.
   */
  def findUrlForEnrolment(enrolment: Enrolment)
                         (implicit request: Request[_]): Option[String] = {
    enrolment.key match {
      case HmrcEnrolmentType.MTD_VAT => Some(s"${appConfig.mtdVatCancel}")
      case HmrcEnrolmentType.EPAYE => Some(s"${appConfig.epayeFrontendHost}/business-account/epaye/remove")
      case HmrcEnrolmentType.SA => Some(SaController.stop().url)
      case HmrcEnrolmentType.VAT_DEC => Some(appConfig.vatDeregister)
      case HmrcEnrolmentType.CORP_TAX => Some(ctRoutes.CtDeregisterController.onPageLoad().url)
      case HmrcEnrolmentType.REBATED_OILS => Some(appConfig.getExternalUrl("other.stopRebateOils"))
      case HmrcEnrolmentType.PENSION_ADMIN => Some(appConfig.getExternalUrl("other.stopPsa"))
      case HmrcEnrolmentType.CIS => Some(RemoveController.cis().url)
      // General betting, pool betting and remote gaming all resolve to the same "other.stopGts"
      // external URL.
      case HmrcEnrolmentType.GENERAL_BETTING => Some(appConfig.getExternalUrl("other.stopGts"))
      case HmrcEnrolmentType.POOL_BETTING => Some(appConfig.getExternalUrl("other.stopGts"))
      case HmrcEnrolmentType.CHARITIES => Some(appConfig.getExternalUrl("other.stopCharities"))
      case HmrcEnrolmentType.VAT_MOSS_NON_UNION => portalUrlConfig.stop.mossNonUnion(enrolment)
      case HmrcEnrolmentType.VAT_MOSS_UNION => portalUrlConfig.stop.mossUnion(enrolment)
      case HmrcEnrolmentType.REMOTE_GAMING => Some(appConfig.getExternalUrl("other.stopGts"))
      case HmrcEnrolmentType.MACHINE_GAMES => portalUrlConfig.stop.mgd(enrolment)
      case _ => None
    }
  }

  def findUrlForUser(userProfile: UserProfile[_]): Option[String] = {
    val deregisterableEnrolments = userProfile.setOfActivatedDeregisterableEnrolments
    deregisterableEnrolments.toList match {
      case Nil => None
      // The profile itself is passed as the implicit request argument.
      case enrolment :: Nil => findUrlForEnrolment(enrolment)(userProfile)
      // Two or more enrolments, for example SA plus CIS, send the user to the deregister page
      // instead of either service's own URL.
      case _ => Some(DeregisterController.onPageLoad().url)
    }
  }

}
