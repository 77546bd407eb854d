/*
 * Maps an activated enrolment to the path of the page where its tax is managed, or to None. The
 * single method first checks isActivated and logs a warning for an inactive enrolment. Otherwise
 * it matches on the enrolment key. Some keys map to fixed paths. Others embed the value of the
 * first identifier, so they yield None, after a warning, when the identifier list is empty. Keys
 * not listed also yield None, with no log.
 */
package configs.portal

import auth.models.HmrcEnrolmentType._
import auth.models.Enrolment
import configs.portal.PortalUrlConfig.UrlString
import play.api.Logging
import play.api.i18n.MessagesApi
import play.api.mvc.Request

/**
 * The MessagesApi is taken implicitly so that it is in scope for every appendLanguage call, and
 * only code in the portal package can create instances.
 */
private[portal] final class ManageActivatedTax(implicit private val messagesApi: MessagesApi) extends Logging {

  def getManageTaxDynamicUrl(enrolment: Enrolment)(implicit request: Request[_]): Option[String] =
    // An inactive enrolment is rejected before its key is looked at, so even a listed key returns
    // None.
    if (!enrolment.isActivated) {
      logger.warn(s"[ManageActivatedTax][getManageTaxUrl] ${enrolment.key.toString} enrolment is not activated")
      None
    } else
      enrolment.key match {
        case EMCS            => Some(UrlString("/emcs").appendLanguage)
        case AEOI            => Some(UrlString("/fatca").appendLanguage)
        case ICS             => Some(UrlString("/ics").appendLanguage)
        case MACHINE_GAMES   => Some(UrlString("/machine-games-duty").appendLanguage)
        case VAT_NOVA        => Some(UrlString("/nova").appendLanguage)
        case VAT_EU_REFUNDS  =>
          // Only the first identifier is used and any later ones are ignored. The warning is only
          // logged, so an empty list still ends in None from headOption and does not fail.
          if (enrolment.identifiers.headOption.isEmpty) {
            logger.warn("[ManageActivatedTax][getManageTaxUrl] Unable to build dynamic url for VAT_EU_REFUNDS")
          }
          enrolment.identifiers.headOption
            .map(id => UrlString(s"/eu-vat-file/trader/${id.value}/applications").appendLanguage)
        case CHARITIES       =>
          if (enrolment.identifiers.headOption.isEmpty) {
            logger.warn("[ManageActivatedTax][getManageTaxUrl] Unable to build dynamic url for CHARITIES")
          }
          enrolment.identifiers.headOption.map(id => UrlString(s"/charities/org/${id.value}/at-a-glance").appendLanguage)
        case CIS             => Some(UrlString("/construction-ind-scheme").appendLanguage)
        case PENSION_PRAC    =>
          if (enrolment.identifiers.headOption.isEmpty) {
            logger.warn("[ManageActivatedTax][getManageTaxUrl] Unable to build dynamic url for PENSION_PRAC")
          }
          enrolment.identifiers.headOption.map(id => UrlString(s"/pensions/practitioners/${id.value}").appendLanguage)
        case PENSION_ADMIN   =>
          if (enrolment.identifiers.headOption.isEmpty) {
            logger.warn("[ManageActivatedTax][getManageTaxUrl] Unable to build dynamic url for PENSION_ADMIN")
          }
          enrolment.identifiers.headOption.map(id => UrlString(s"/pensions/administrators/${id.value}").appendLanguage)
        case PODS            => Some(UrlString("/manage-pension-schemes/overview").appendLanguage)
        case PODSPP          => Some(UrlString("/manage-pension-schemes/dashboard").appendLanguage)
        case IR_SA_PART_ORG  =>
          if (enrolment.identifiers.headOption.isEmpty) {
            logger.warn("[ManageActivatedTax][getManageTaxUrl] Unable to build dynamic url for IR_SA_PART_ORG")
          }
          enrolment.identifiers.headOption
            .map(id => UrlString(s"/self-assessment/org/partnership/${id.value}").appendLanguage)
        case IR_SA_TRUST_ORG =>
          if (enrolment.identifiers.headOption.isEmpty) {
            logger.warn("[ManageActivatedTax][getManageTaxUrl] Unable to build dynamic url for IR_SA_TRUST_ORG")
          }
          enrolment.identifiers.headOption
            .map(id => UrlString(s"/self-assessment/org/trust/${id.value}").appendLanguage)
        case SDLT            => Some(UrlString("/stamp-taxes").appendLanguage)
        // Both MOSS keys build the same /moss/org/{id} path and differ only in the warning text.
        case VAT_MOSS_NON_UNION =>
          if (enrolment.identifiers.headOption.isEmpty) {
            logger.warn("[ManageActivatedTax][getManageTaxUrl] Unable to build dynamic url for VAT_MOSS_NON_UNION")
          }
          enrolment.identifiers.headOption.map(id => UrlString(s"/moss/org/${id.value}").appendLanguage)
        case VAT_MOSS_UNION =>
          if (enrolment.identifiers.headOption.isEmpty) {
            logger.warn("[ManageActivatedTax][getManageTaxUrl] Unable to build dynamic url for VAT_MOSS_UNION")
          }
          enrolment.identifiers.headOption.map(id => UrlString(s"/moss/org/${id.value}").appendLanguage)
        case ATED            => Some(UrlString("/ated/home").appendLanguage)
        case REBATED_OILS    => Some(UrlString("/service/rebated-oils?action=enrol&step=enterdetails").appendLanguage)
        case TIED_OILS       => Some(UrlString("/service/tied-oils?action=enrol&step=enterdetails").appendLanguage)
        case DDES            => Some(UrlString("/service/duty-deferment?action=enrol&step=enterdetails").appendLanguage)
        // Any unlisted key on an activated enrolment returns None with no warning, unlike the
        // inactive case.
        case _               => None
      }

}
