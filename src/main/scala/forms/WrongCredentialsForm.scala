/*
 * Defines a Play form with one field, named by rememberOldId, whose submitted value must be one of
 * the three answer keys that answersText maps to localized labels. The companion object exposes
 * the same key names without creating the form class.
 */
package forms

import javax.inject.Singleton

import models.forms.WrongCredentialsFormModel
import play.api.data.Form
import play.api.data.Forms._
import play.api.i18n.Messages

trait WrongCredentialsFormKeys {
  lazy val rememberOldId: String = "wrong-credentials-rememberOldId"
  lazy val signInWithIdKey: String = "signInWithId"
  lazy val retrieveSignInDetailsKey: String = "retrieveSignInDetails"
  lazy val getHelpKey: String = "getHelp"
}

object WrongCredentialsFormKeys extends WrongCredentialsFormKeys

@Singleton
class WrongCredentialsForm extends WrongCredentialsFormKeys {

  def answersText(implicit messages: Messages) = Map(
    signInWithIdKey -> messages("bt.wrong.credentials.answer.signinwithid"),
    retrieveSignInDetailsKey -> messages("bt.wrong.credentials.answer.retrievesignindetails"),
    getHelpKey -> messages("bt.wrong.credentials.answer.gethelp")
  )

  def form(implicit messages: Messages): Form[WrongCredentialsFormModel] = Form(
    mapping(
      rememberOldId -> optional(text).verifying(messages("bt.wrong.credentials.form.error"),
        formData => formData.fold(ifEmpty = false)(validOption => answersText.keys.toList.contains(validOption))),
    )(WrongCredentialsFormModel.apply)(WrongCredentialsFormModel.unapply)
  )
}
