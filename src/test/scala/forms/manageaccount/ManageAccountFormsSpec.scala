/*
 * Binds the manage-account radio forms directly, without an application. A listed value binds to
 * the form model. A missing or unlisted value gives exactly one error carrying the form's message
 * key.
 */
package forms.manageaccount

import auth.models.HmrcEnrolmentType.AWRS
import forms.manageaccount.deregister.ct.CtDeregisterForm
import forms.manageaccount.stopaccess.StopAccessForm
import models.forms.ct.CtDeregisterFormModel
import models.forms.deenrol.StopAccessFormModel
import org.scalatest.matchers.must.Matchers
import org.scalatest.wordspec.AnyWordSpec
import play.api.i18n.Messages
import play.api.test.Helpers.stubMessages

class ManageAccountFormsSpec extends AnyWordSpec with Matchers {

  /**
   * The implicit Messages that the form classes need; stubMessages returns each key unchanged.
   */
  private implicit val messages: Messages = stubMessages()

  "CtDeregisterForm" must {
    val form = new CtDeregisterForm().form

    "accept a listed answer and reject none and an unlisted one" in {
      // The answer is kept as an Option inside the model.
      form.bind(Map("ctWhatDoYouNeedToDo" -> "close-company")).value mustBe Some(CtDeregisterFormModel(Some("close-company")))
      // An empty submission and an unlisted value both give the same single error.
      for (data <- Seq(Map.empty[String, String], Map("ctWhatDoYouNeedToDo" -> "sell-company")))
        form.bind(data).errors.map(_.message) mustBe Seq("bt.ct.deregister.users.error")
    }
  }

  "StopAccessForm" must {
    val form = new StopAccessForm().form

    "accept an access-stoppable enrolment key and reject none and one that is not listed" in {
      // The posted enrolment key is turned into its HmrcEnrolmentType, here AWRS.
      form.bind(Map("manage-users-whatDoYouWantToStopAccessTo" -> "HMRC-AWRS-ORG")).value mustBe Some(StopAccessFormModel(AWRS))
      // IR-CT is an enrolment key but not one offered for stopping access, so it fails just like
      // no answer.
      for (data <- Seq(Map.empty[String, String], Map("manage-users-whatDoYouWantToStopAccessTo" -> "IR-CT")))
        form.bind(data).errors.map(_.message) mustBe Seq("bt.form.validation.error.prompt")
    }
  }
}
