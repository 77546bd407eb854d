package services.cards

import auth.models.HmrcEnrolmentType.OBTDS
import auth.models.{SdilEnrolment, UserProfile}
import configs.AppConfig
import connectors.SdilConnector
import javax.inject.Inject
import models.cards.{GenericMicroserviceTaxCardData, Link, MicroserviceTaxCardData}
import models.sdil.{ReturnPeriod, SdilSubscription}
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import play.api.i18n.Messages
import uk.gov.hmrc.http.HeaderCarrier

import scala.concurrent.{ExecutionContext, Future}

class SdilCardBuilderService @Inject()(sdilConnector: SdilConnector, appConfig: AppConfig, cardHelpers: CardHelpers)
                                      (implicit ec: ExecutionContext) {

  private val name = "card.sdil.title"

  /**
   * No card without an SDIL enrolment; Right with the activation card while it is not activated, or
   * with the account's card as it stands on date; Left with the error card when the soft drinks
   * levy service cannot give the subscription, balance or returns.
   */
  def getSdilCard(sdilEnrolment: Option[SdilEnrolment], date: LocalDate)
                 (implicit profile: UserProfile[_], hc: HeaderCarrier, messages: Messages)
  : Future[Option[Either[GenericMicroserviceTaxCardData, MicroserviceTaxCardData]]] =
    sdilEnrolment match {
      case None => Future.successful(None)
      case Some(enrolment) if !enrolment.isActivated =>
        Future.successful(Some(Right(cardHelpers.unactivatedCard(OBTDS, name, enrolment.etmpRegistrationNumber, "card.sdil.reference"))))
      case Some(enrolment) =>
        val reference = enrolment.etmpRegistrationNumber
        sdilConnector.getSubscription(reference).flatMap {
          case Right(Some(subscription)) =>
            sdilConnector.getBalance(reference).zip(sdilConnector.getReturns(subscription.utr)).map {
              case (Right(balance), Right(returns)) => Right(card(reference, subscription, balance, returns, date))
              case _ => Left(errorCard(reference))
            }
          case _ => Future.successful(Left(errorCard(reference)))
        }.map(Some(_))
    }

  private def format(date: LocalDate)(implicit messages: Messages) =
    DateTimeFormat.forPattern("d MMMM yyyy").withLocale(messages.lang.locale).print(date)

  private def card(reference: String, subscription: SdilSubscription, balance: BigDecimal, returns: List[ReturnPeriod], date: LocalDate)
                  (implicit messages: Messages): MicroserviceTaxCardData = {
    val deregistered = subscription.deregDate.filterNot(_.isAfter(date)).map(d => messages("card.sdil.deregistered", format(d)))
    // The pending return with the earliest deadline: overdue once that deadline has passed.
    val nextReturn = returns.map(_.deadline).sortBy(_.toDate).headOption.map { deadline =>
      messages(if (deadline.isBefore(date)) "card.sdil.return_overdue" else "card.sdil.return_due", format(deadline))
    }
    GenericMicroserviceTaxCardData(
      titleId = "sdil-card-heading",
      title = messages(name),
      paragraphs = deregistered.toSeq ++ Seq(cardHelpers.balance(balance)) ++ nextReturn,
      referenceNumber = reference,
      primaryLink = Some(Link("sdil-account-link", messages("card.sdil.view_account"), appConfig.sdilUrl,
        "link - click:Your business taxes cards:Soft Drinks Industry Levy")),
      messageReferenceKey = Some("card.sdil.reference"))
  }

  private def errorCard(reference: String)(implicit messages: Messages) =
    GenericMicroserviceTaxCardData(titleId = "sdil-card-heading", title = messages(name),
      paragraphs = Seq(messages("card.sdil.error")), referenceNumber = reference, messageReferenceKey = Some("card.sdil.reference"))
}
