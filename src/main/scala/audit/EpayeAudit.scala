/*
 * Builds audit payloads for the EPAYE account cards and passes them to AuditCardService.
 * sendEpayeCardAudit gathers the card's optional links, adds config links chosen by which of
 * upcoming and overdue payments the card holds, and summarises the payment history plus the next
 * and overdue payments from the EPAYE data. The other two methods send a generic audit with a
 * credential, a reference and a short link list picked by activation-key status or expiry. Each
 * method returns Unit.
 */
package audit

import auth.models.UserProfile
import configs.{AppConfig, EpayeConfig}
import controllers.routes.PaymentsController
import javax.inject.Inject
import models.cards._
import models.payments.PaymentRecord
import models.viewmodels.{ActivationKeyExpired, ActivationKeyInTransit, ActivationKeyShouldHaveArrived}
import services.cards.AuditCardService
import uk.gov.hmrc.http.HeaderCarrier

import scala.concurrent.ExecutionContext.Implicits.global

class EpayeAudit @Inject()(
                            appConfig: AppConfig,
                            auditCardService: AuditCardService,
                            epayeConfig: EpayeConfig) {

  def sendEpayeCardAudit(auditType: String, cardData: EpayeCard, epayeData: EpayeData)
                        (implicit profile: UserProfile[_], hc: HeaderCarrier): Unit = {
    // Only the links that are present count, kept in the order seasonal, employment allowance,
    // P11D.
    val links: List[String] =
      List(
        cardData.seasonalLink,
        cardData.employmentAllowanceLink,
        cardData.payP11DLink
      ).filter(_.isDefined).map(e => e.get.link.href)

    val paymentOnAccountLink: String = PaymentsController.makeAPaymentEpaye(cardData.officeReference).url

    val (epayeAnnualStatementLink, epayeMessagesLink): (String, String) =
      (epayeConfig.epayeAnnualStatements, appConfig.epayeMessages)

    val extraLinks: List[String] = (cardData.upcomingPayments, cardData.overduePayments) match {
      case (Some(_), Some(_)) => List(
        appConfig.epayeUpcomingPayments,
        appConfig.epayeOverduePayments,
        epayeAnnualStatementLink,
        epayeMessagesLink
      )
      case (Some(_), _) => List(
        appConfig.epayeUpcomingPayments,
        epayeAnnualStatementLink,
        epayeMessagesLink
      )
      // The pay-on-account link is added only when there are no upcoming payments; e.g. overdue
      // alone gives overdue, annual statement, messages and the payment link.
      case (_, Some(_)) => List(
        appConfig.epayeOverduePayments,
        epayeAnnualStatementLink,
        epayeMessagesLink,
        paymentOnAccountLink
      )
      case _ => List(
        epayeAnnualStatementLink,
        epayeMessagesLink,
        paymentOnAccountLink
      )
    }

    // The card's own links come first, followed by the extra links.
    val allLinks: List[String] = links ++: extraLinks

    // A Left history and an empty Right both give None, so every payment field below is None
    // rather than failing on last.
    val paymentRecords: Option[Seq[PaymentRecord]] = cardData.paymentHistory match {
      case Right(paymentHistory) if paymentHistory.nonEmpty => Some(paymentHistory)
      case _ => None
    }

    val upcomingPayments: Option[UpcomingPayments] = epayeData.upcomingPayments
    val overduePayments: Option[OverduePayments] = epayeData.overduePayments

    auditCardService.sendCardAuditEvent(auditType, EpayeCardAudit(
      credId = profile.authority.credId,
      payeReference = cardData.payeReference,
      links = allLinks,
      mostRecentPaymentAmount = paymentRecords.map(records => BigDecimal(records.last.amountInPence) / 100),
      mostRecentPaymentDate = paymentRecords.map(_.last.createdOn.toLocalDate),
      nextPaymentType = upcomingPayments.map(_.`type`.toString),
      nextPaymentAmount = upcomingPayments.map(_.amount),
      nextPaymentDueDate = upcomingPayments.map(_.dueDate),
      MostUrgentUpcomingPaymentAmount = upcomingPayments.flatMap(_.mostUrgentAmount),
      overduePaymentType = overduePayments.map(_.`type`.toString),
      overduePaymentAmount = overduePayments.map(_.amount),
      overduePaymentAccruedInterest = overduePayments.flatMap(_.dailyInterestAmount),
      last5PaymentsAmount = paymentRecords.map(_.map(record => BigDecimal(record.amountInPence) / 100)),
      last5PaymentsDate = paymentRecords.map(_.map(_.createdOn.toLocalDate))
    ))
  }

  def sendEpayeNotActivatedCardAudit(auditType: String, cardData: UnactivatedCardMultiState)
                                    (implicit profile: UserProfile[_], hc: HeaderCarrier): Unit = {

    // A Left status gives no links.
    val links: List[String] = cardData.activationKeyStatus match {
      case Right(ActivationKeyInTransit) => List(cardData.activationLink.href)
      case Right(ActivationKeyShouldHaveArrived) => List(cardData.activationLink.href, cardData.requestLink.href)
      case Right(ActivationKeyExpired) => List(cardData.requestLink.href)
      case _ => List()
    }

    // A missing credential id is audited as an empty string here, while the full card audit passes
    // the Option through.
    auditCardService.sendCardAuditEvent(auditType, EpayeGenericCardAudit(
      credId = profile.authority.credId.getOrElse(""),
      reference = cardData.referenceNumber,
      links = links
    ))
  }

  def sendEpayeGenericCardAudit(auditType: String, ref: String, expired: Boolean)
                               (implicit profile: UserProfile[_], hc: HeaderCarrier): Unit =
    auditCardService.sendCardAuditEvent(auditType, EpayeGenericCardAudit(
      credId = profile.authority.credId.getOrElse(""),
      reference = ref,
      links = if (expired) List(appConfig.removeEpaye) else List(appConfig.epayeFiling, appConfig.payEpayeOnline))
    )

}
