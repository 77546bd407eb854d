package configs

import java.time.{LocalDate, MonthDay}

import javax.inject.{Inject, Singleton}
import play.api.Configuration
import uk.gov.hmrc.play.bootstrap.config.ServicesConfig

/**
 * Settings and URLs read from conf/application.conf. Services that the front end calls come from
 * microservice.services.<name>; the links come from the urls block.
 */
@Singleton
class AppConfig @Inject()(configuration: Configuration, servicesConfig: ServicesConfig) {

  private def url(key: String): String = configuration.get[String](s"urls.$key")

  lazy val sdilService: String = servicesConfig.baseUrl("soft-drinks-industry-levy")
  lazy val desBaseUrl: String = servicesConfig.baseUrl("des")
  lazy val startProtoJourneyUrl: String = s"${servicesConfig.baseUrl("direct-debit")}/direct-debit/vat/start-journey"
  lazy val startSdilJourneyUrl: String = s"${servicesConfig.baseUrl("direct-debit")}/direct-debit/sdil/start-journey"

  lazy val signInUrl: String = url("signIn")
  lazy val ssoUrl: String = url("sso")
  lazy val paymentReturnUrl: String = url("paymentReturn")
  lazy val directDebitReturnUrl: String = url("directDebitReturn")
  lazy val manageAccountCallbackUrl: String = url("manageAccountCallback")
  lazy val vatSubpage: String = url("vatSubpage")
  lazy val saMessages: String = url("saMessages")
  lazy val epayeFrontendHost: String = url("epayeFrontendHost")
  lazy val epayeMessages: String = s"$epayeFrontendHost/business-account/epaye/messages"
  lazy val epayeUpcomingPayments: String = s"$epayeFrontendHost/business-account/epaye/upcoming-payments"
  lazy val epayeOverduePayments: String = s"$epayeFrontendHost/business-account/epaye/overdue-payments"
  lazy val epayeFiling: String = s"$epayeFrontendHost/business-account/epaye/filing"
  lazy val removeEpaye: String = s"$epayeFrontendHost/business-account/epaye/remove"
  lazy val payEpayeOnline: String = url("payEpayeOnline")
  lazy val ssttpUrl: String = url("ssttp")
  lazy val mtdVatViewUrl: String = url("mtdVatView")
  lazy val mtdVatCancel: String = url("mtdVatCancel")
  lazy val vatDeregister: String = url("vatDeregister")
  lazy val fhddsUrl: String = url("fhdds")
  lazy val awrsUrl: String = url("awrs")
  lazy val atedUrl: String = url("ated")
  lazy val amlsUrl: String = url("amls")
  lazy val deenrolATWD: String = url("deenrolAtwd")
  lazy val deenrolEMCS: String = url("deenrolEmcs")
  lazy val reportAProblemPartialUrl: String = url("reportAProblemPartial")
  lazy val reportAProblemPartialNoJsUrl: String = url("reportAProblemNoJs")
  lazy val customsPortalUrl: String = url("customsPortal")

  def getAddTaxUrl(key: String): String = url(s"addTax.$key")
  def getExternalUrl(key: String): String = configuration.get[String](s"external-url.$key")
  def getHelpURL(key: String): String = url(s"help.$key")

  lazy val analyticsToken: String = configuration.get[String]("google-analytics.token")
  lazy val analyticsHost: String = configuration.get[String]("google-analytics.host")
  lazy val sessionTimeoutInSeconds: Int = configuration.get[Int]("session.timeoutSeconds")
  lazy val sessionCountdownInSeconds: Int = configuration.get[Int]("session.countdownSeconds")
  lazy val messageFeatureSwitch: Boolean = configuration.get[Boolean]("switches.messages")
  lazy val mtdItsaPromotion: Boolean = configuration.get[Boolean]("switches.mtdItsaPromotion")

  // Read each time, so a page shown on 1 June or later and before 1 July sees both as true.
  def isAfter1stJune: Boolean = !MonthDay.from(LocalDate.now).isBefore(MonthDay.of(6, 1))
  def isBefore1stJuly: Boolean = MonthDay.from(LocalDate.now).isBefore(MonthDay.of(7, 1))
}
