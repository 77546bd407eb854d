/*
 * Builds a Play form whose single field, whatDoYouWantToAdd, accepts only a value listed in
 * answers; both names are inherited from AddTaxTriageFormKeys.
 */
package forms.addtaxes

import javax.inject.Singleton
import models.forms.addtaxes.AddTaxTriageFormModel
import play.api.data.Form
import play.api.data.Forms._
import play.api.i18n.Messages
import play.api.libs.json.Json

@Singleton
class AddTaxTriageForm extends AddTaxTriageFormKeys {

  implicit val formatsAddTaxTriageModel = Json.format[AddTaxTriageFormModel]

  def answerFieldValidator(implicit messages: Messages) = optional(text).verifying(
    messages("bt.add.tax.form.error"),
    answerData => answerData.fold(ifEmpty = false)(validOption => answers.contains(validOption))
  )

  def form(implicit messages: Messages): Form[AddTaxTriageFormModel] = Form(
    mapping(
      whatDoYouWantToAdd -> answerFieldValidator
    )(AddTaxTriageFormModel.apply)(AddTaxTriageFormModel.unapply)
  )
}
