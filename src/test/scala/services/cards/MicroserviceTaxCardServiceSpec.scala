package services.cards

import audit.EpayeAudit
import auth.models._
import configs.AppConfig
import connectors.StandInApp
import models.MandationStatus
import models.cards._
import models.payments.PaymentRecord
import models.viewmodels.ActivationKeyShouldHaveArrived
import org.joda.time.{LocalDate, LocalDateTime}
import org.scalatest.concurrent.Eventually
import org.scalatest.matchers.must.Matchers
import org.scalatest.wordspec.AnyWordSpec
import play.api.i18n.{Lang, Messages, MessagesApi}
import play.api.libs.json.{JsObject, Json}
import play.api.libs.ws.WSClient
import play.api.test.FakeRequest
import uk.gov.hmrc.auth.core.{Admin, AffinityGroup, ConfidenceLevel}
import uk.gov.hmrc.http.UpstreamErrorResponse
import views.html.cards.{full_width_card, pta_card}
import views.html.cards.sa.mtd_marketing

class MicroserviceTaxCardServiceSpec extends AnyWordSpec with Matchers with StandInApp with Eventually {

  /**
   * English messages, so the card text compares as written.
   */
  implicit lazy val messages: Messages = inject[MessagesApi].preferred(Seq(Lang("en")))
  private lazy val appConfig = inject[AppConfig]

  /**
   * An activated enrolment built from key-value identifier pairs, turned in order into
   * EnrolmentIdentifiers.
   */
  private def enrolment(key: HmrcEnrolmentType, ids: (String, String)*) =
    Enrolment(key, ids.map((EnrolmentIdentifier.apply _).tupled), EnrolmentState.Activated)

  /**
   * Implicit for both the service and the audits; cred-1 is the credId each audit detail must
   * carry.
   */
  private implicit lazy val profile: UserProfile[_] = new UserProfile(
    Authority(None, None, Some("cred-1")),
    UserDetails(None, None, AffinityGroup.Organisation, Admin, None, None, ConfidenceLevel(50)),
    Enrolments(Set(
      enrolment(HmrcEnrolmentType.CORP_TAX, "UTR" -> "1111"),
      enrolment(HmrcEnrolmentType.SA, "UTR" -> "2222"),
      enrolment(HmrcEnrolmentType.MTD_IT, "MTDITID" -> "X1"),
      enrolment(HmrcEnrolmentType.VAT_DEC, "VATRegNo" -> "333"),
      enrolment(HmrcEnrolmentType.EPAYE, "TaxOfficeNumber" -> "123", "TaxOfficeReference" -> "AB456"),
      enrolment(HmrcEnrolmentType.OBTDS, "EtmpRegistrationNumber" -> "XASDIL000012345"))),
    hc, FakeRequest())

  private def audits(auditType: String): Seq[JsObject] =
    Json.parse(posted("/write/audit")).as[Seq[JsObject]].filter(e => (e \ "auditType").as[String] == auditType).map(e => (e \ "detail").as[JsObject])

  private lazy val service = inject[MicroserviceTaxCardService]
  /**
   * The payment the SA card and PAYE audit checks expect: 12345 pence, shown as 123.45 pounds.
   */
  private val payment = PaymentRecord("P1", 12345, new LocalDateTime(2024, 1, 31, 10, 0))
  /**
   * The same payment in the form the pay-api search returns it.
   */
  private val paymentJson = """[{"reference":"P1","amountInPence":12345,"createdOn":"2024-01-31T10:00:00"}]"""
  /**
   * The PAYE upcoming payments that match the card data put below.
   */
  private val upcoming = UpcomingPayments("Monthly", 500, new LocalDate(2024, 5, 22), Some(200))

  "getCardDataForMicroserviceTaxes" must {
    "give each card of a user with CT, SA, MTD IT, VAT, PAYE and SDIL enrolments from the data put" in {
      put("/ct/1111/account-summary", """{"balance":120.5}""")
      put("/sa/individual/2222/account-summary", """{"totalAmountDueToHmrc":{"amount":300,"requiresPayment":true},"amountHmrcOwe":0}""")
      put("/pay-api/payment/search/sa/2222", paymentJson)
      // A 404 for mandation status, which VatSubscriptionService counts as NotMigrated; with this
      // reply the MTD VAT marketing card is expected.
      put("/vat-subscription/333/mandation-status", "", 404)
      put("/epaye/123/AB456/card-data", """{"upcomingPayments":{"type":"Monthly","amount":500,"dueDate":"2024-05-22","mostUrgentAmount":200}}""")
      // The PAYE reference 123/AB456 forms one path segment, with its slash encoded as %2F.
      put("/pay-api/payment/search/epaye/123%2FAB456", "[]")
      put("/subscription/sdil/XASDIL000012345", """{"utr":"4444"}""")
      // A balance of -10 is expected back as £10.00 in credit.
      put("/balance/XASDIL000012345/true", "-10")
      // One pending return, for quarter 0 of 2023, expected as overdue with a due date of 30 April
      // 2023.
      put("/returns/4444/pending", """[{"year":2023,"quarter":0}]""")

      // Reads the enrolments from the implicit profile.
      val data = await(service.getCardDataForMicroserviceTaxes())

      // The CT balance of 120.5 is formatted in pounds to two decimal places.
      data.ctCard mustBe Some(GenericMicroserviceTaxCardData("ct-card-heading", "Corporation Tax", "You owe £120.50", Nil, "1111",
        Some(Link("ct-account-details-link", "View your Corporation Tax account", appConfig.ctSubpage, "link - click:Your business taxes cards:Corporation Tax"))))
      // Checks only the SA card's text, payment history and whether it has a payment link,
      // collected when the card is an SaCard.
      data.saCard.collect { case c: SaCard => (c.description, c.paymentHistory, c.makePaymentLink.isDefined) } mustBe
        Some(("You owe £300.00", Right(List(payment)), true))
      data.mtdItCard.flatMap(_.primaryLink).map(_.href) mustBe Some(appConfig.mtdItUrl)
      data.vatCard.collect { case c: GenericMicroserviceTaxCardData => (c.referenceNumber, c.primaryLink.get.href) } mustBe Some(("333", appConfig.vatSubpage))
      data.mtdVatMarketingCard mustBe Some(MtdVatMarketingCard)
      data.epayeCard.collect { case c: EpayeCard => (c.payeReference, c.officeReference, c.upcomingPayments, c.overduePayments, c.paymentHistory) } mustBe
        // The PAYE card has the reference joined from both identifiers and the office reference
        // alone. It has no overdue payments, and the [] put gives it an empty history.
        Some(("123/AB456", "AB456", Some(upcoming), None, Right(Nil)))
      data.sdilCard.collect { case c: GenericMicroserviceTaxCardData => c.paragraphs } mustBe
        Some(Seq("You are £10.00 in credit", "Your return due by 30 April 2023 is overdue."))
      // Building the PAYE card also sends an EpayeCard audit for its reference.
      eventually(audits("EpayeCard").map(d => (d \ "payeReference").as[String]) must contain("123/AB456"))
    }

    "fail as a whole when one card service fails" in {
      // Replaces the CT reply with a 500.
      put("/ct/1111/account-summary", "", 500)
      // The UpstreamErrorResponse from CT surfaces from the whole call rather than as a missing
      // card; the mandation status is passed in here.
      the[UpstreamErrorResponse] thrownBy await(service.getCardDataForMicroserviceTaxes(Some(MandationStatus.NotMigrated))) must have(
        Symbol("statusCode")(500))
    }
  }

  "EpayeAudit" must {
    lazy val epayeAudit = inject[EpayeAudit]
    // The first detail of that type, retried until one has arrived.
    def detail(auditType: String) = eventually(audits(auditType).head)

    "audit a PAYE card with its data: its links, payments in pounds and what falls due" in {
      // Overdue payments with 0.5 of accrued interest, expected back as the text 0.5.
      val overdue = OverduePayments("Annual", 75, Some(0.5))
      val card = EpayeCard("123/AB456", "AB456", Some(upcoming), Some(overdue), Right(List(payment)),
        payP11DLink = Some(EpayeCardLink(Link("p11d", "t", "/p11d", "ga"))))
      // The card and its data are audited together, with EpayeData carrying the upcoming and
      // overdue payments.
      epayeAudit.sendEpayeCardAudit("EpayeCardTest", card, EpayeData(Some(upcoming), Some(overdue)))
      val d = detail("EpayeCardTest")
      // The links come as a JSON array inside a string. The card's P11D link comes first, then
      // upcoming, overdue, annual statements and messages from configuration.
      Json.parse((d \ "links").as[String]) mustBe Json.toJson(Seq("/p11d", appConfig.epayeUpcomingPayments, appConfig.epayeOverduePayments,
        inject[configs.EpayeConfig].epayeAnnualStatements, appConfig.epayeMessages))
      // Every value is text: amounts in pounds (12345 pence becomes 123.45), dates as yyyy-MM-dd,
      // and the last payments as a JSON array.
      Seq("credId", "mostRecentPaymentAmount", "mostRecentPaymentDate", "nextPaymentType", "nextPaymentDueDate",
        "MostUrgentUpcomingPaymentAmount", "overduePaymentAccruedInterest", "last5PaymentsAmount").map(k => (d \ k).as[String]) mustBe
        Seq("cred-1", "123.45", "2024-01-31", "Monthly", "2024-05-22", "200", "0.5", "[123.45]")
    }

    "audit a card not activated with the links for where its key is" in {
      // Not activated, with the key expected to have arrived; the activate and request links are
      // the ones audited.
      val card = UnactivatedCardMultiState("123/AB456", Right(ActivationKeyShouldHaveArrived), Link("a", "t", "/activate", "ga"), Link("r", "t", "/request", "ga"))
      epayeAudit.sendEpayeNotActivatedCardAudit("EpayeNotActivatedTest", card)
      // The whole detail: credId, reference, and the two hrefs in order as a JSON string.
      detail("EpayeNotActivatedTest") mustBe Json.obj("credId" -> "cred-1", "reference" -> "123/AB456", "links" -> """["/activate","/request"]""")
    }

    "audit a generic card with the removal link once expired" in {
      // Setting expired to true makes the single link the configured removal link.
      epayeAudit.sendEpayeGenericCardAudit("EpayeGenericTest", "123/AB456", expired = true)
      detail("EpayeGenericTest") mustBe Json.obj("credId" -> "cred-1", "reference" -> "123/AB456", "links" -> Json.toJson(Seq(appConfig.removeEpaye)).toString)
    }
  }

  "The generic card views" must {
    "render the card's link" in {
      val card = GenericMicroserviceTaxCardData(title = "t", description = "d", primaryLink = Some(Link("card-link", "t", "/card", "ga")))
      // Each of the three views must write the link's id, href and journey-click value into one
      // anchor.
      Seq(full_width_card(card), pta_card(card), mtd_marketing(card)).foreach(_.body must include("""<a id="card-link" href="/card" data-journey-click="ga">"""))
    }
  }
}
