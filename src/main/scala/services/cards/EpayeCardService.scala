package services.cards

import audit.EpayeAudit
import auth.models.HmrcEnrolmentType.EPAYE
import auth.models.{EpayeEnrolment, UserProfile}
import configs.AppConfig
import connectors.{EpayeConnector, PaymentHistoryConnector}
import javax.inject.Inject
import models.cards._
import play.api.i18n.Messages
import uk.gov.hmrc.http.HeaderCarrier
import utils.ConfigurableTimeProvider

import scala.concurrent.{ExecutionContext, Future}

class EpayeCardService @Inject()(epayeConnector: EpayeConnector,
                                 paymentHistoryConnector: PaymentHistoryConnector,
                                 epayeAudit: EpayeAudit,
                                 appConfig: AppConfig,
                                 cardHelpers: CardHelpers,
                                 configurableTimeProvider: ConfigurableTimeProvider)
                                (implicit ec: ExecutionContext) {

  private val name = "service.name.ir-paye"

  /**
   * No card without a PAYE enrolment. While it is not activated, the card whose links follow where
   * the activation key is. Once activated, the card with the scheme's payments from the PAYE
   * service; the generic card when the service holds no such scheme (expired: it offers removal)
   * or cannot be had (it offers filing and paying). Each card shown is audited.
   */
  def generateAppropriateEpayeCard(implicit profile: UserProfile[_], hc: HeaderCarrier, messages: Messages): Future[Option[MicroserviceTaxCardData]] =
    profile.epayeEnrolment match {
      case None => Future.successful(None)
      case Some(enrolment) if !enrolment.isActivated =>
        epayeConnector.getActivationKeyStatus(enrolment.toEmpRef).map { status =>
          val (activationLink, requestLink) = cardHelpers.activationLinks(EPAYE, messages(name))
          val card = UnactivatedCardMultiState(enrolment.empRef, status, activationLink, requestLink)
          epayeAudit.sendEpayeNotActivatedCardAudit("EpayeNotActivatedCard", card)
          Some(card)
        }
      case Some(enrolment) =>
        val paymentHistory = paymentHistoryConnector.getPayments("epaye", enrolment.encodedEmpRef)
        epayeConnector.getEpayeData(enrolment.toEmpRef).zip(paymentHistory).map[MicroserviceTaxCardData] {
          case (Some(data), payments) =>
            val date = configurableTimeProvider.currentDateTime.toLocalDate
            val card = EpayeCard(enrolment.empRef, enrolment.taxOfficeReference, data.upcomingPayments, data.overduePayments, payments,
              seasonalLink = link(date.getMonthOfYear == 3 || (date.getMonthOfYear == 4 && date.getDayOfMonth <= 19), "year-end"),
              employmentAllowanceLink = link(date.getMonthOfYear == 4, "employment-allowance"),
              payP11DLink = link(date.getMonthOfYear == 7 && date.getDayOfMonth <= 22, "pay-p11d"))
            epayeAudit.sendEpayeCardAudit("EpayeCard", card, data)
            card
          case (None, _) => genericCard(enrolment, expired = true)
        }.recover { case _ => genericCard(enrolment, expired = false) }.map(Some(_))
    }

  /**
   * The links of the time of year: year end (March to 19 April), employment allowance claims
   * (April) and paying Class 1A on P11D benefits (1 to 22 July).
   */
  private def link(shown: Boolean, page: String)(implicit messages: Messages): Option[EpayeCardLink] =
    if (shown) Some(EpayeCardLink(Link(s"epaye-$page-link", messages(s"card.epaye.$page"),
      s"${appConfig.epayeFrontendHost}/business-account/epaye/$page", s"link - click:Your business taxes cards:PAYE $page")))
    else None

  private def genericCard(enrolment: EpayeEnrolment, expired: Boolean)
                         (implicit profile: UserProfile[_], hc: HeaderCarrier, messages: Messages): MicroserviceTaxCardData = {
    def link(id: String, key: String, href: String) = Link(s"epaye-$id-link", messages(key), href, s"link - click:Your business taxes cards:PAYE $id")
    epayeAudit.sendEpayeGenericCardAudit("EpayeGenericCard", enrolment.empRef, expired)
    GenericMicroserviceTaxCardData(
      titleId = "epaye-card-heading",
      title = messages(name),
      paragraphs = Seq(messages(if (expired) "card.epaye.expired" else "card.epaye.cannot_display")),
      referenceNumber = enrolment.empRef,
      primaryLink = Some(if (expired) link("remove", "card.epaye.remove", appConfig.removeEpaye) else link("filing", "card.epaye.filing", appConfig.epayeFiling)),
      additionalLinks = if (expired) Nil else Seq(link("pay", "card.epaye.pay", appConfig.payEpayeOnline)),
      messageReferenceKey = Some("card.epaye.reference"))
  }
}
