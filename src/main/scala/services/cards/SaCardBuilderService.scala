package services.cards

import auth.models.HmrcEnrolmentType.{MTD_IT, SA}
import auth.models.UserProfile
import configs.AppConfig
import connectors.{PaymentHistoryConnector, SaConnector}
import controllers.routes.{PaymentsController, SaController}
import javax.inject.Inject
import models.cards._
import models.designatorydetails.sa.{Liability, SaAccountSummary}
import play.api.i18n.Messages
import play.api.libs.json.{Json, OFormat}
import uk.gov.hmrc.http.HeaderCarrier

import scala.concurrent.{ExecutionContext, Future}

class SaCardBuilderService @Inject()(saConnector: SaConnector,
                                     paymentHistoryConnector: PaymentHistoryConnector,
                                     appConfig: AppConfig,
                                     cardHelpers: CardHelpers)
                                    (implicit ec: ExecutionContext) {

  private def ga(text: String) = s"link - click:Your business taxes cards:$text"

  /**
   * No card without an SA enrolment; the activation card while it is not activated; otherwise the
   * account's card with its balance and payments, or the error card when the account cannot be had.
   */
  def getSaCard(implicit profile: UserProfile[_], hc: HeaderCarrier, messages: Messages): Future[Option[MicroserviceTaxCardData]] =
    profile.enrolments.saEnrolment match {
      case None => Future.successful(None)
      case Some(enrolment) if !enrolment.isActivated =>
        Future.successful(Some(cardHelpers.unactivatedCard(SA, "service.name.ir-sa", enrolment.utr, "card.sa.utr")))
      case Some(enrolment) =>
        val paymentHistory = paymentHistoryConnector.getPayments("sa", enrolment.utr)
        saConnector.getAccountSummary(enrolment.utr).zip(paymentHistory).map[MicroserviceTaxCardData] {
          case (Some(summary), payments) => saCard(enrolment.utr, summary, payments)
          case (None, _) => SaErrorCard(enrolment)
        }.recover { case _ => SaErrorCard(enrolment) }.map(Some(_))
    }

  private def saCard(utr: String, summary: SaAccountSummary, payments: Either[PaymentRecordFailure.type, List[models.payments.PaymentRecord]])
                    (implicit messages: Messages): SaCard = {
    val owed = summary.totalAmountDueToHmrc.filter(_.requiresPayment).map(_.amount)
    SaCard(
      title = messages("service.name.ir-sa"),
      description = cardHelpers.balance(owed.getOrElse(-summary.amountHmrcOwe.getOrElse(BigDecimal(0)))),
      referenceNumber = utr,
      primaryLink = Some(Link("sa-account-details-link", messages("card.sa.view_account"), SaController.subpage().url, ga("Self Assessment"))),
      makePaymentLink = owed.map(_ => Link("sa-make-payment-link", messages("card.sa.make_payment"),
        PaymentsController.makeAPaymentSa("true").url, ga("Make a Self Assessment payment"))),
      paymentHistory = payments)
  }

  /** The Making Tax Digital for Income Tax card, for a user whose MTD IT enrolment is activated. */
  def getMtdItCard(implicit profile: UserProfile[_]): Future[Option[MtdItCard]] =
    Future.successful(profile.enrolments.getEnrolment(MTD_IT).filter(_.isActivated).map { _ =>
      MtdItCard("card.mtdit.title", "card.mtdit.intro", "card.mtdit.description",
        Some(Link("mtdit-link", "card.mtdit.link", appConfig.mtdItUrl, ga("Making Tax Digital for Income Tax"))))
    })
}

object SaCardBuilderService {
  object SaPaymentType {
    /** The SA card's payments as its audit records them: what is owed now and the next payment due. */
    final case class Payments(amountDue: Option[BigDecimal], nextPayment: Option[Liability])

    object Payments {
      implicit val format: OFormat[Payments] = Json.format[Payments]
    }
  }
}
