package services.cards

import auth.models.HmrcEnrolmentType.CORP_TAX
import auth.models.UserProfile
import configs.AppConfig
import connectors.CtConnector
import javax.inject.Inject
import models.cards.{GenericMicroserviceTaxCardData, Link, MicroserviceTaxCardData}
import play.api.i18n.Messages
import uk.gov.hmrc.http.HeaderCarrier

import scala.concurrent.{ExecutionContext, Future}

class CtCardService @Inject()(ctConnector: CtConnector, appConfig: AppConfig, cardHelpers: CardHelpers)
                             (implicit ec: ExecutionContext) {

  /**
   * No card without a CT enrolment; the activation card while it is not activated; otherwise the
   * account's card with its balance from the CT service, whose failure fails the Future.
   */
  def generateAppropriateCtCard(implicit profile: UserProfile[_], hc: HeaderCarrier, messages: Messages): Future[Option[MicroserviceTaxCardData]] =
    profile.ctEnrolment match {
      case None => Future.successful(None)
      case Some(enrolment) if !enrolment.isActivated =>
        Future.successful(Some(cardHelpers.unactivatedCard(CORP_TAX, "service.name.ir-ct", enrolment.utr, "bt.message.utr")))
      case Some(enrolment) =>
        ctConnector.getBalance(enrolment.utr).map { balance =>
          Some(GenericMicroserviceTaxCardData(
            titleId = "ct-card-heading",
            title = messages("service.name.ir-ct"),
            description = balance.fold(messages("card.ct.no_balance"))(cardHelpers.balance),
            referenceNumber = enrolment.utr,
            primaryLink = Some(Link("ct-account-details-link", messages("card.ct.view_account"), appConfig.ctSubpage,
              "link - click:Your business taxes cards:Corporation Tax"))))
        }
    }
}
