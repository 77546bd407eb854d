/*
 * Checks the ordering and merging rules of Enrolments, and how EnrolmentState is read from text
 * and JSON.
 */
package auth.models

import auth.models.HmrcEnrolmentType._
import org.scalatest.wordspec.AnyWordSpec
import play.api.i18n.{DefaultMessagesApi, MessagesApi}
import play.api.libs.json.{JsNumber, JsString}

class EnrolmentsSpec extends AnyWordSpec {

  private def enrolment(key: HmrcEnrolmentType) = Enrolment(key, Nil, EnrolmentState.Activated)

  "Enrolments" should {
    "list the main taxes in their fixed order, then the others by English name, leaving out the unnamed" in {
      implicit val messagesApi: MessagesApi = new DefaultMessagesApi(Map("en" -> Map(
        "service.name.hmrc-awrs-org" -> "Wholesale alcohol", "service.name.hmrc-cis-org" -> "Construction",
        "service.name.merged-gambling" -> "Gambling")))
      val enrolments = Enrolments(Set(AWRS, VAT_DEC, CIS, SA, CORP_TAX, GENERAL_BETTING, Other("X-UNKNOWN")).map(enrolment))
      // Expected trace: CORP_TAX, SA and VAT_DEC come first in that fixed order, whatever the set
      // order. CIS, MERGED_GAMBLING and AWRS follow, sorted by their English names Construction,
      // Gambling and Wholesale alcohol. GENERAL_BETTING and X-UNKNOWN have no name and are
      // dropped, while the merged gambling enrolment added for GENERAL_BETTING appears in the
      // list.
      assert(enrolments.toFilteredMainTaxesThenAlphaList().map(_.key) == List(CORP_TAX, SA, VAT_DEC, CIS, MERGED_GAMBLING, AWRS))
    }

    "add one merged gambling enrolment for any gambling duty, and none without one or when it is held" in {
      val all = Enrolments(Set(GENERAL_BETTING, POOL_BETTING, REMOTE_GAMING).map(enrolment)).enrolments
      assert(all.count(_.key == MERGED_GAMBLING) == 1 && all.size == 4)
      assert(!Enrolments(Set(enrolment(SA))).hasEnrolment(MERGED_GAMBLING))
      // A merged gambling enrolment that is already held, even a pending one, is kept as it is,
      // and no second one is added.
      val held = Set(enrolment(REMOTE_GAMING), Enrolment(MERGED_GAMBLING, Nil, EnrolmentState.Pending))
      assert(Enrolments(held).enrolments == held)
    }
  }

  "EnrolmentState" should {
    "read known states in any case and keep any other state's text" in {
      assert(EnrolmentState("ACTIVATED") == EnrolmentState.Activated)
      assert(EnrolmentState("handedtoagent") == EnrolmentState.HandedToAgent)
      assert(EnrolmentState("Suspended") == EnrolmentState.OtherState("Suspended"))
      assert(JsString("pending").as[EnrolmentState] == EnrolmentState.Pending)
      assert(JsNumber(1).validate[EnrolmentState].isError)
    }
  }
}
