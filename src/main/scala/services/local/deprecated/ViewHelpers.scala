package services.local.deprecated

import auth.models.HmrcEnrolmentType.{EPAYE, MTD_VAT}
import auth.models.UserProfile
import configs.AppConfig
import configs.portal.PortalUrlConfig
import javax.inject.Inject
import play.api.i18n.Messages

/**
 * Helpers the views and card data share: the browser title, the user's activated enrolments and
 * links to the customs portal.
 */
class ViewHelpers @Inject()(val appConfig: AppConfig, val portalUrlConfig: PortalUrlConfig) {

  /** A page's browser title: its own title, then the service name and GOV.UK. */
  def pageTitle(title: String)(implicit messages: Messages): String = s"$title - ${messages("bt.application.title")} - GOV.UK"

  def hasActivatedEnrolmentForEpaye(userProfile: UserProfile[_]): Boolean = userProfile.activeEnrolments.hasEnrolment(EPAYE)

  def hasActivatedEnrolmentForMtdVat(implicit userProfile: UserProfile[_]): Boolean = userProfile.activeEnrolments.hasEnrolment(MTD_VAT)

  /** A page of the customs portal, path relative to its root. */
  def customsUrl(path: String): String = s"${appConfig.customsPortalUrl}/$path"
}
