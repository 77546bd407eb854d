/*
 * Chooses the message-page link set and the inbox heading key from a user's active enrolments.
 * With the message feature switch on, links are built from the CT, SA and FHDDS enrolments plus at
 * most one VAT enrolment. With the switch off, only the SA and MTD VAT pairing picks one of four
 * fixed link sets. The heading key follows that same pairing.
 */
package services.local

import javax.inject.Inject

import auth.models.UserProfile
import configs.AppConfig
import models.viewmodels.{DefaultMessageLinks, MessagesLinksByEnrolments, MultipleEnrolmentsMessagesLinks}
import play.api.i18n.Messages
import services.local.deprecated.ViewHelpers
import models.viewmodels.{MtdVatOnly, SaMtdVat, SaOnly}

class MessagesHelper @Inject()(implicit val viewHelpers: ViewHelpers) {

  def getDynamicLinksForMessagesPage(appConfig: AppConfig)(implicit userProfile: UserProfile[_], messages: Messages): MessagesLinksByEnrolments = {
    val enrolments = userProfile.activeEnrolments

    if (appConfig.messageFeatureSwitch) {
      // MTD VAT takes precedence over VAT when both are present
      val vatEnrolment = (enrolments.mtdVatEnrolment, enrolments.vatEnrolment) match {
        case (Some(_), Some(_)) => enrolments.mtdVatEnrolment
        case (Some(_), _ ) =>  enrolments.mtdVatEnrolment
        case (_, Some(_)) => enrolments.vatEnrolment
        case _ => None
      }

      // The order is CT, SA, FHDDS, then VAT. For example, SA plus MTD VAT gives a two-item list
      // with MTD VAT last. Any non-empty list, even with one item, becomes
      // MultipleEnrolmentsMessagesLinks.
      val taxEnrolments = List(enrolments.ctEnrolment, enrolments.saEnrolment, enrolments.fhddsEnrolment, vatEnrolment).flatten
      taxEnrolments.size match {
        case 0 => DefaultMessageLinks()
        case _ => MultipleEnrolmentsMessagesLinks(taxEnrolments)
      }
    }
    else {
      val sa = enrolments.saEnrolment
      val mtdVat = enrolments.mtdVatEnrolment

      (sa, mtdVat) match {
        case (Some(_), Some(_)) => SaMtdVat()
        case (Some(_), _) => SaOnly()
        case (_, Some(_)) => MtdVatOnly()
        case _ => DefaultMessageLinks()
      }
    }
  }

  def getInboxPageTitleKey()(implicit userProfile: UserProfile[_]): String = {
    val enrolments = userProfile.activeEnrolments

    val sa = enrolments.saEnrolment
    val mtdVat = enrolments.mtdVatEnrolment

    (sa, mtdVat) match {
      case (Some(_), Some(_)) => "messages.samtdvat.heading"
      case (_, Some(_)) => "messages.mtd.heading"
      // This also covers a user with neither enrolment, who therefore gets the SA heading.
      case _ => "messages.sa.heading"
    }

  }

}
