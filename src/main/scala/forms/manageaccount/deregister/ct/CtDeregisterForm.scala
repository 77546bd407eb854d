/*
 * Defines the Play form for the CT deregister question: one optional text field that is valid only
 * when its value is one of the keys' answers, plus radio options built from those same answers.
 */
package forms.manageaccount.deregister.ct

import models.forms.ct.CtDeregisterFormModel
import play.api.data.Form
import play.api.i18n.Messages
import utils.RadioOption
import play.api.data.Forms._
import play.api.libs.json.Json

import javax.inject.Singleton

@Singleton
class CtDeregisterForm {

  def form(implicit messages: Messages): Form[CtDeregisterFormModel] = Form(
    mapping(
      CtDeregisterFormKeys.whatDoYouNeedToDo -> answerFieldValidator
    )(CtDeregisterFormModel.apply)(CtDeregisterFormModel.unapply)
  )

  def answerFieldValidator(implicit messages:Messages) = optional(text).verifying(
    messages("bt.ct.deregister.users.error"),
    data => {
      // A missing value (None) fails, so the error message shows when nothing is chosen, while
      // "close-company" passes.
      data.fold(false) {
        elem => CtDeregisterFormKeys.answers.contains(elem)
      }
    }
  )

  def inputOptions(implicit messages: Messages): Seq[RadioOption] = CtDeregisterFormKeys.answers.map {
    answer =>
      RadioOption(
        s"${CtDeregisterFormKeys.whatDoYouNeedToDo}-${answer.toLowerCase()}",
        answer,
        s"bt.ct.deregister.$answer"
      )
  }

  implicit val formatsCtDeregisterModel = Json.format[CtDeregisterFormModel]

}
