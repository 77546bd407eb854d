/*
 * Builds the tax card data for a signed-in user by combining results from the corporation tax,
 * self assessment, VAT, PAYE and SDIL card services into one MicroserviceTaxesData. The trait
 * holds the orchestration and declares its card services as abstract members. The implementation
 * class only supplies those members by injection. All card requests start at once and are joined
 * into a single future.
 */
package services.cards

import auth.models.UserProfile
import com.google.inject.ImplementedBy
import javax.inject.Inject
import models.MandationStatus
import models.cards.MicroserviceTaxesData
import models.vatsubscription.VatCustomerDetails
import play.api.Logger
import play.api.i18n.Messages
import utils.ConfigurableTimeProvider

import scala.concurrent.ExecutionContext.Implicits.global
import scala.concurrent.Future

/**
 * Guice uses this to inject MicroserviceTaxCardServiceImpl wherever the trait is requested and no
 * explicit binding exists.
 */
@ImplementedBy(classOf[MicroserviceTaxCardServiceImpl])
trait MicroserviceTaxCardService {

  val saCardBuilderService: SaCardBuilderService
  val sdilCardBuilderService: SdilCardBuilderService
  val logger: Logger = Logger(this.getClass)
  val ctCardService: CtCardService
  val vatCardService: VatCardService
  val epayeCardService: EpayeCardService
  val configurableTimeProvider: ConfigurableTimeProvider

  /**
   * Both options default to None and go unchanged to the VAT card call; mandationStatus also
   * drives the MTD VAT marketing card.
   */
  def getCardDataForMicroserviceTaxes(mandationStatus: Option[MandationStatus] = None,
                                      accountDetails: Option[VatCustomerDetails] = None)
                                     (implicit profile: UserProfile[_], messages: Messages): Future[MicroserviceTaxesData] = {
    // Derived from the profile and placed in implicit scope so the card service calls below can
    // pick it up.
    implicit val hc = profile.headerCarrier
    // Read once, so the SDIL card gets one consistent date.
    val date = configurableTimeProvider.currentDateTime
    // All card futures are started here so they run concurrently before being combined
    val ctCardFuture = ctCardService.generateAppropriateCtCard
    val mtdItCardFuture = saCardBuilderService.getMtdItCard
    val saCardFuture = saCardBuilderService.getSaCard
    val vatCardFuture = vatCardService.generateAppropriateVatCard(mandationStatus, accountDetails)
    val epayeCardFuture = epayeCardService.generateAppropriateEpayeCard
    val mtdVatMarketingCardFuture = vatCardService.generateMtdVatMarketingCard(mandationStatus)
    val sdilCardFuture = sdilCardBuilderService.getSdilCard(profile.sdilEnrolment, date.toLocalDate)

    // The comprehension waits in the order listed, and if any card future fails, the returned
    // future fails with no partial data.
    for {
      ctCard <- ctCardFuture
      mtdItCard <- mtdItCardFuture
      saCard <- saCardFuture
      vatCard <- vatCardFuture
      epayeCard <- epayeCardFuture
      mtdVatMarketingCard <- mtdVatMarketingCardFuture
      // The SDIL result is an option; each present value is collapsed with merge before it is
      // stored.
      sdilCard <- sdilCardFuture
    } yield MicroserviceTaxesData(
      ctCard = ctCard,
      mtdItCard = mtdItCard,
      saCard = saCard,
      vatCard = vatCard,
      epayeCard = epayeCard,
      mtdVatMarketingCard = mtdVatMarketingCard,
      sdilCard = sdilCard.map(_.merge)
    )
  }
}

/**
 * The constructor vals satisfy the trait's abstract service members.
 */
class MicroserviceTaxCardServiceImpl @Inject()(val saCardBuilderService: SaCardBuilderService,
                                               val sdilCardBuilderService: SdilCardBuilderService,
                                               val ctCardService: CtCardService,
                                               val vatCardService: VatCardService,
                                               val epayeCardService: EpayeCardService,
                                               val configurableTimeProvider: ConfigurableTimeProvider) extends MicroserviceTaxCardService
