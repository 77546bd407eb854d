package services.cards

import auth.models.HmrcEnrolmentType.{MTD_VAT, VAT_DEC}
import auth.models.UserProfile
import configs.AppConfig
import javax.inject.Inject
import models.MandationStatus
import models.MandationStatus.{Migrated, NotMigrated, PartiallyMigrated}
import models.cards._
import models.vatsubscription.VatCustomerDetails
import play.api.i18n.Messages
import services.VatSubscriptionService
import uk.gov.hmrc.http.HeaderCarrier

import scala.concurrent.{ExecutionContext, Future}

class VatCardService @Inject()(vatSubscriptionService: VatSubscriptionService, appConfig: AppConfig, cardHelpers: CardHelpers)
                              (implicit ec: ExecutionContext) {

  private val name = "service.name.hmce-vatdec-org"

  /**
   * No card without a VAT enrolment (MTD VAT before VAT); the activation card while it is not
   * activated. Otherwise, by the customer's mandation status: the error card when it cannot be had,
   * the shutter card while the customer is part way through migration, the insolvency card for an
   * insolvent customer (accountDetails, else vat-subscription's details) and the VAT card if not.
   */
  def generateAppropriateVatCard(mandationStatus: Option[MandationStatus], accountDetails: Option[VatCustomerDetails])
                                (implicit profile: UserProfile[_], hc: HeaderCarrier, messages: Messages): Future[Option[MicroserviceTaxCardData]] =
    (profile.mtdVatEnrolment, profile.vatEnrolment) match {
      case (None, None) => Future.successful(None)
      case (Some(mtdVat), _) if !mtdVat.isActivated =>
        Future.successful(Some(cardHelpers.unactivatedCard(MTD_VAT, name, mtdVat.vrn, "card.vat.vrn")))
      case (None, Some(vat)) if !vat.isActivated =>
        Future.successful(Some(cardHelpers.unactivatedCard(VAT_DEC, name, vat.vrn, "card.vat.vrn")))
      case (mtdVat, vat) =>
        val vrn = mtdVat.map(_.vrn).orElse(vat.map(_.vrn)).get
        vatSubscriptionService.getVatPartialType(mandationStatus).flatMap[MicroserviceTaxCardData] {
          case None => Future.successful(mtdVat.fold[MicroserviceTaxCardData](VatErrorCard(vat.get))(MtdVatErrorCard))
          case Some(PartiallyMigrated) => Future.successful(MtdVatShutterCard(vrn))
          case Some(status) =>
            accountDetails.fold(vatSubscriptionService.getAccountSummary(vrn).map(_.map(_.customerDetails)))(d => Future.successful(Some(d))).map {
              case Some(details) if details.isInsolvent => insolvencyCard(vrn)
              case _ => vatCard(vrn, if (status == Migrated) appConfig.mtdVatViewUrl else appConfig.vatSubpage)
            }
        }.map(Some(_))
    }

  private def vatCard(vrn: String, href: String)(implicit messages: Messages) =
    GenericMicroserviceTaxCardData(
      titleId = "vat-card-heading",
      title = messages(name),
      referenceNumber = vrn,
      primaryLink = Some(Link("vat-account-details-link", messages("card.vat.view_account"), href, "link - click:Your business taxes cards:VAT")),
      messageReferenceKey = Some("card.vat.vrn"))

  private def insolvencyCard(vrn: String)(implicit messages: Messages) =
    InsolvencyCard(
      title = messages(name),
      subHeading = messages("card.vat.insolvency.sub_heading"),
      vrn = vrn,
      paragraphs = Seq(messages("card.vat.insolvency.cannot_use")),
      beforeLinkText = messages("card.vat.insolvency.before_link"),
      primaryLink = Link("vat-insolvency-link", messages("card.vat.insolvency.link"), appConfig.vatInsolvencyUrl,
        "link - click:Your business taxes cards:VAT insolvency", external = true),
      afterLinkText = messages("card.vat.insolvency.after_link"))

  /** The card inviting a VAT customer not yet moved to Making Tax Digital for VAT to sign up. */
  def generateMtdVatMarketingCard(mandationStatus: Option[MandationStatus])
                                 (implicit profile: UserProfile[_], hc: HeaderCarrier): Future[Option[MicroserviceTaxCardData]] =
    if (profile.mtdVatEnrolment.isEmpty && profile.vatEnrolment.exists(_.isActivated))
      vatSubscriptionService.getVatPartialType(mandationStatus).map(_.collect { case NotMigrated => MtdVatMarketingCard })
    else Future.successful(None)
}
