/*
 * Renders the ct, epaye, mtd_vat, non_mtd_vat and sa account-detail templates as injected
 * instances and checks what each row shows. Each test builds a view model from designatory-details
 * data, applies the template taken from view, and reads row answers through answer. answer also
 * fails the page if a raw message key shows in its body. The expected results are the value held,
 * notHeld or an empty answer for missing fields depending on the page, and unable when a whole
 * section's data is absent.
 */
package views.html.manageaccount.accountdetails

import auth.models.{Authority, Enrolments, UserDetails, UserProfile}
import models.accountdetails._
import models.designatorydetails._
import models.designatorydetails.sa._
import models.designatorydetails.vat._
import models.manageaccount.deprecated.ManageAccountEpayeViewModel
import models.{Address, VatSubscriptionManageAccountSummary}
import org.scalatest.matchers.must.Matchers
import org.scalatest.wordspec.AnyWordSpec
import org.scalatestplus.play.guice.GuiceOneAppPerSuite
import play.api.i18n.{Lang, Messages, MessagesApi}
import play.api.routing.Router
import play.api.test.FakeRequest
import play.twirl.api.Html
import uk.gov.hmrc.auth.core.{AffinityGroup, ConfidenceLevel, User}
import uk.gov.hmrc.http.HeaderCarrier
import views.html.manageaccount.accountdetails.corporation_tax.ct_account_details
import views.html.manageaccount.accountdetails.epaye.epaye_account_details
import views.html.manageaccount.accountdetails.non_mtd_vat.non_mtd_vat_registered_details
import views.html.manageaccount.accountdetails.self_assessment.sa_account_details

import scala.reflect.ClassTag

class AccountDetailsViewsSpec extends AnyWordSpec with Matchers with GuiceOneAppPerSuite {

  /**
   * The messages are fixed to English, so that the literal expectations such as unable and notHeld
   * match the rendered text.
   */
  private implicit lazy val messages: Messages = app.injector.instanceOf[MessagesApi].preferred(Seq(Lang("en")))
  private def view[T: ClassTag]: T = { app.injector.instanceOf[Router]; app.injector.instanceOf[T] } // the router gives reverse routes their prefix

  /**
   * This is the text a template shows in place of a section whose data is absent, as with
   * Communication.from(None) or details of None.
   */
  private val unable = "We are unable to display this information at the moment"
  private val notHeld = "Not held"

  /** What the row with this id shows as its answer (on a page whose every message is found). */
  private def answer(html: Html, id: String): String = {
    // A message key such as service.name. appearing in the body means it was printed unresolved,
    // so every answer check fails such a page first.
    html.body must not include regex("""(bt|service\.name|ct_communication_contact_details)\.""")
    val marker = s"""id="$id-answer">"""
    val start = html.body.indexOf(marker)
    // A row that is missing fails with its id instead of a substring error.
    assert(start >= 0, s"no row $id")
    // The answer is everything from the end of the id="<id>-answer"> marker up to the next </dd>,
    // trimmed and with markup kept. For example, ct_registered_address gives 1 High St<br>AB1 2CD.
    html.body.substring(start + marker.length, html.body.indexOf("</dd>", start)).trim
  }

  /**
   * Shared data: the name parts Acme and Ltd, an address of one line plus postcode, a daytime
   * number 0111 and a telephoneNumber 0222, and no email.
   */
  private val companyDetails = DesignatoryDetails(
    DesignatoryDetailsName(Some("Acme"), Some("Ltd")),
    Some(DesignatoryDetailsAddress(addressLine1 = Some("1 High St"), postcode = Some("AB1 2CD"))),
    Some(DesignatoryDetailsContact(Some(DesignatoryDetailsTelephone(daytime = Some("0111"), telephoneNumber = Some("0222"))))))

  "ct_account_details" must {
    "show the registered details held, mark those not held, and say when a section cannot be shown" in {
      // ct_account_details takes the profile implicitly; here it is an organisation with an empty
      // enrolment set.
      implicit val profile: UserProfile[_] = new UserProfile(Authority(None, None, None),
        UserDetails(None, None, AffinityGroup.Organisation, User, None, None, ConfidenceLevel(50)), Enrolments(Set()), HeaderCarrier(), FakeRequest())
      // The registered details come from companyDetails, while Communication.from(None) leaves the
      // communication section without data.
      val html = view[ct_account_details].apply(CorporationTax(Registered.from(Some(companyDetails)), Communication.from(None), "/about", None))
      // The name parts join with a space, the address lines join with <br>, and the daytime 0111
      // is shown rather than 0222. The missing email is expected as notHeld, and the communication
      // name as unable.
      Seq("ct_registered_name", "ct_registered_address", "ct_company_daytime_phone", "ct_company_email", "ct-communication-contact-details-communication-name")
        .map(answer(html, _)) mustBe Seq("Acme Ltd", "1 High St<br>AB1 2CD", "0111", notHeld, unable)
      answer(html, "tax_return_gg_email_details") mustBe notHeld
      // The change-name link is expected with its full /business-account prefix, which the router
      // created in view gives reverse routes.
      html.body must include("""href="/business-account/manage-account/ct/change-registered-name"""")
    }
  }

  "epaye_account_details" must {
    "show the employer's details held, mark those not held, and the sections that cannot be shown" in {
      // The employer's details are companyDetails with the address dropped, so the address row is
      // expected as notHeld.
      val html = view[epaye_account_details].apply(
        EpayeDesignatoryDetailsViewModel.from(ManageAccountEpayeViewModel(Some(companyDetails.copy(address = None)), None), "/about", Some("a@b.c"), "/notify"))
      // Unlike the ct page, the phone row shows telephoneNumber 0222 rather than the daytime 0111,
      // and the missing email gives an empty answer, not notHeld.
      Seq("epaye-business-name", "epaye-business-address", "epaye-business-phone", "epaye-business-email", "epaye-communication-name", "epaye-communication-phone")
        .map(answer(html, _)) mustBe Seq("Acme Ltd", notHeld, "0222", "", unable, unable)
      answer(html, "epaye_rti_gg_email_details") mustBe "Uses your Government Gateway email address"
      html.body must include("""data-epaye-notification="gg_email_not_defined"""")
    }
  }

  "mtd_vat_account_details" must {
    "show the details held, without the name rows for a party type that does not show them, and without change cells when asked" in {
      // The summary has no partyType, which the test expects to hide the business name row.
      val summary = VatSubscriptionManageAccountSummary(Address("1 High St", postCode = Some("AB1 2CD"), countryCode = "GB"),
        overseasIndicator = false, businessName = Some("Acme Ltd"), landline = Some("0111"))
      val html = view[mtd_vat_account_details].apply(
        MtdVatAccountDetailsViewModel(Some(MtdVatAccountDetailsDesignatoryDetails.from(summary)), "/about"), dontShowChangeLink = true)
      // The mobile is not given, so its answer is empty.
      Seq("vat-principal-place-of-business-address", "vat-landline", "vat-mobile").map(answer(html, _)) mustBe Seq("1 High St<br>AB1 2CD", "0111", "")
      html.body must not include "vat-business-name"
      // dontShowChangeLink = true is expected to leave out the change cells, so no
      // vat-landline-change id appears.
      html.body must not include "vat-landline-change"
      // With partyType set to "7" and change links allowed, the same summary is expected to show
      // the business name row.
      val company = view[mtd_vat_account_details].apply(MtdVatAccountDetailsViewModel(
        Some(MtdVatAccountDetailsDesignatoryDetails.from(summary.copy(partyType = Some("7")))), "/about"), dontShowChangeLink = false)
      answer(company, "vat-business-name") mustBe "Acme Ltd"
    }
  }

  "non_mtd_vat_registered_details" must {
    "show the registration details held and mark those not held" in {
      // The name has first and last parts with the middle one None. The address has only its first
      // line and postcode. There is an email but no phone.
      val details = VatDesignatoryDetails(Some(VatDesignatoryDetailsAddress("1 High St", None, None, None, None, "AB1 2CD")),
        Some(VatDesignatoryDetailsContact(Some(VatDesignatoryDetailsHodEmail(Some("a@b.c"))), None)),
        Some(VatDesignatoryDetailsHodName(Some("Acme"), None, Some("Ltd"))))
      val model = AccountDetailsNonMtdVatViewModel.from(Some(details), "/about", "/certificates", "/messages")
      // Only the model's designatoryDetails and aboutYourOrgUrl reach the template; the other URLs
      // given to from are not used here.
      val html = view[non_mtd_vat_registered_details].apply(model.designatoryDetails, model.aboutYourOrgUrl)
      Seq("vat-business-name", "vat-principal-place-of-business-address", "vat-landline", "vat-business-email-address")
        .map(answer(html, _)) mustBe Seq("Acme Ltd", "1 High St<br>AB1 2CD", notHeld, "a@b.c")
      // With no details at all, the name row shows unable.
      answer(view[non_mtd_vat_registered_details].apply(None, "/about"), "vat-business-name") mustBe unable
    }
  }

  "sa_account_details" must {
    "show the taxpayer's details held, leave out those not held, and the go paperless section only when asked" in {
      // Only the second telephone field is set, and the test reads it as the evening phone; there
      // is no email.
      val taxpayer = SaTaxpayer(SaDesignatoryDetailsName(None, Some("Ann"), None, Some("Lee"), None),
        SaDesignatoryDetailsAddress(Some("1 High St"), None, None, None, None, Some("AB1 2CD"), None, None, None),
        SaDesignatoryDetailsContact(SaDesignatoryDetailsTelephone(None, Some("0333"), None, None), SaDesignatoryDetailsEmail(None)))
      val model = SaManageAccountViewModel(Some(SaManageAccountDesignatoryDetails.from(taxpayer)), "/change", PaperlessSectionModel(optedIn = false, "/paperless"))
      // With optedIn false and showGoPaperless true, the page is expected to say the letters come
      // by post.
      val html = view[sa_account_details].apply(model, showGoPaperless = true)
      // On this page, fields that are not held give an empty answer, not the notHeld text.
      Seq("sa-full-name", "sa-address", "sa-daytime-phone", "sa-evening-phone", "sa-email")
        .map(answer(html, _)) mustBe Seq("Ann Lee", "1 High St<br>AB1 2CD", "", "0333", "")
      html.body must include("You get your Self Assessment letters by post")
      // Without details the page shows unable, and with showGoPaperless false no sa-go-paperless
      // id appears.
      view[sa_account_details].apply(model.copy(designatoryDetails = None), showGoPaperless = false).body must (
        include(unable) and not include "sa-go-paperless")
    }
  }
}
