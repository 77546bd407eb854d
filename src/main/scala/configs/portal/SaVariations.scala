/*
 * Builds change-of-address contact paths for self-assessment partnership and trust enrolments.
 * Each method accepts only its own key on an activated enrolment and embeds the value of the first
 * identifier. Any other case logs a warning and returns None.
 */
package configs.portal

import auth.models.Enrolment
import auth.models.HmrcEnrolmentType._
import configs.portal.PortalUrlConfig.UrlString
import play.api.Logging
import play.api.i18n.MessagesApi
import play.api.mvc.Request

private[portal] final class SaVariations(implicit private val messagesApi: MessagesApi) extends Logging {

  def changeSaPartnershipAddress(enrolment: Enrolment)(implicit request: Request[_]): Option[String] =
    // An activated enrolment with the right key but no identifiers returns None with no warning,
    // because that empty Option comes from headOption and not from the else branch.
    if (enrolment.key == IR_SA_PART_ORG && enrolment.isActivated) {
      enrolment.identifiers.headOption
        .map(id => UrlString(s"/contact/self-assessment/org/partnership/${id.value}/aboutyourorg").appendLanguage)
    } else {
      logger.warn(s"[SaVariations][changeSaPartnershipAddress] unable to build change SA partnership address url")
      None
    }

  def changeSaTrustAddress(enrolment: Enrolment)(implicit request: Request[_]): Option[String] =
    if (enrolment.key == IR_SA_TRUST_ORG && enrolment.isActivated) {
      enrolment.identifiers.headOption
        .map(id => UrlString(s"/contact/self-assessment/org/trust/${id.value}/aboutyourorg").appendLanguage)
    } else {
      logger.warn(s"[SaVariations][changeSaTrustAddress] unable to build change SA trust address url")
      None
    }

}
