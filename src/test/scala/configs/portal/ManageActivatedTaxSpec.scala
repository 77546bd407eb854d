/*
 * Checks that getManageTaxDynamicUrl appends the request's language to an activated enrolment's
 * portal path, and gives nothing for an enrolment that is not activated.
 */
package configs.portal

import auth.models.HmrcEnrolmentType.{EMCS, REBATED_OILS}
import auth.models.{Enrolment, EnrolmentState}
import org.scalatest.wordspec.AnyWordSpec
import play.api.i18n.{DefaultLangs, DefaultMessagesApi, Lang, MessagesApi}
import play.api.test.FakeRequest

class ManageActivatedTaxSpec extends AnyWordSpec {

  /**
   * Both en and cy are listed, so an Accept-Language of cy can select Welsh.
   */
  private implicit val messagesApi: MessagesApi = new DefaultMessagesApi(langs = new DefaultLangs(Seq(Lang("en"), Lang("cy"))))
  private val manageActivatedTax = new PortalUrlConfig().manageActivatedTax

  "getManageTaxDynamicUrl" should {
    "add the user's language to the portal path, after any query it has, for an activated enrolment only" in {
      val welsh = FakeRequest().withHeaders("Accept-Language" -> "cy")
      assert(manageActivatedTax.getManageTaxDynamicUrl(Enrolment(EMCS, Nil, EnrolmentState.Activated))(FakeRequest()).contains("/emcs?lang=eng"))
      // The EMCS path has no query, so lang=eng follows a question mark. The rebated oils path
      // already has a query, so lang=cym follows an ampersand.
      assert(manageActivatedTax.getManageTaxDynamicUrl(Enrolment(REBATED_OILS, Nil, EnrolmentState.Activated))(welsh)
        .contains("/service/rebated-oils?action=enrol&step=enterdetails&lang=cym"))
      assert(manageActivatedTax.getManageTaxDynamicUrl(Enrolment(EMCS, Nil, EnrolmentState.Pending))(FakeRequest()).isEmpty)
    }
  }
}
