/*
 * Builds manage-account link details from enrolments. An activated MTD VAT or VAT declaration
 * enrolment yields a view URL plus a de-enrolment URL from the EMAC builder, which carries the VAT
 * deregistration address. Any other enrolment yields nothing. Config and helpers arrive by
 * injection into one shared instance.
 */
package models.manageaccount.deprecated

import auth.models._
import configs.portal.PortalUrlConfig
import configs.{AppConfig, ExternalUrlConfig}
import javax.inject.{Inject, Singleton}
import play.api.i18n.MessagesApi
import services.local.deprecated.ViewHelpers
import urls.deprecated.EmacUrlBuilder
import utils.ConfigurableTimeProvider

@Singleton
class ManageAccountModel @Inject()(appConfig: AppConfig,
                                   viewHelpers: ViewHelpers,
                                   portalUrlConfig: PortalUrlConfig,
                                   externalUrlConfig: ExternalUrlConfig,
                                   emacUrlBuilder: EmacUrlBuilder,
                                   messagesApi: MessagesApi,
                                   configurableTimeProvider: ConfigurableTimeProvider) {

  private val enrolmentsWithNoLinks = Seq(
    "HMRC-SBI-ORG",
    "HMRC-EI-ORG",
    "HMRC-MLR-ORG",
    "HMRC-PAYERS-ORG",
    "HMRC-SET-AS-1",
    "HMRC-SET-ORG",
    "HMRC-VAT-GIANT",
    "IT-CT-AGENT",
    "IR-SA-AGENT",
    "IR-PAYE-AGENT",
    "IR-SDLT-AGENT",
    "HMRC-OBTDS-ORG",
    "IR-SDIT-AGENT",
    "HMRC-MTD-IT"
  )

  /**
   * Implicit conversion wraps a bare String in Some, so String values can be supplied wherever an
   * Option[String] is expected inside this class.
   */
  private implicit def stringToOption(s: String): Option[String] = Some(s)

  private def getVatRowUrls(enrolment: Enrolment): Option[ManageAccountEnrolmentDetail] = enrolment match {
    // Matches only when the type is MTD VAT and the state is Activated; the other three fields are
    // ignored. Links to the MTD VAT view page.
    case Enrolment(HmrcEnrolmentType.MTD_VAT, _, EnrolmentState.Activated, _, _) => Some(
      ManageAccountEnrolmentDetail(appConfig.mtdVatViewUrl,
        emacUrlBuilder.getDeenrolmentUrl(enrolment, Some(appConfig.vatDeregister)))
    )
    // Same pattern for the VAT declaration enrolment, but it points at the VAT subpage. Both cases
    // pass the same deregistration URL.
    case Enrolment(HmrcEnrolmentType.VAT_DEC, _, EnrolmentState.Activated, _, _) => Some(
      ManageAccountEnrolmentDetail(appConfig.vatSubpage,
        emacUrlBuilder.getDeenrolmentUrl(enrolment, Some(appConfig.vatDeregister)))
    )
    // Any other type, or a VAT enrolment that is not Activated, gives None, so no details are
    // produced.
    case _ => None
  }

}
