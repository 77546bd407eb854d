/*
 * Builds the stop-access form, whose single field turns a submitted string into an
 * access-stoppable enrolment type through answersLookup, and lists radio choices for a given list
 * of enrolments.
 */
package forms.manageaccount.stopaccess

import auth.models.{AccessStoppable, HmrcEnrolmentType}
import forms.manageaccount.stopaccess.StopAccessFormKeys.answersLookup
import models.forms.deenrol.StopAccessFormModel
import play.api.data.Form
import play.api.data.Forms._
import play.api.i18n.Messages

class StopAccessForm {
  def fieldValidator(implicit messages: Messages) = optional(text)
    .transform[String](_.getOrElse(""), Some(_))
    .verifying(
      messages("bt.form.validation.error.prompt"),
      answersLookup.keySet.contains _
    ).transform[HmrcEnrolmentType with AccessStoppable](answersLookup.apply _, _.toString)

  def form(implicit messages: Messages): Form[StopAccessFormModel] = Form(
    mapping(
      StopAccessFormKeys.formId -> fieldValidator
    )(StopAccessFormModel.apply)(StopAccessFormModel.unapply)
  )

  def inputOptions(enrolments: List[HmrcEnrolmentType with AccessStoppable])(implicit messages: Messages): Seq[(String, String)] = {
    enrolments.map { enrolmentType => StopAccessFormKeys.getAnswerFromEnrol(enrolmentType)
    }.collect { case Some(answer) => answer -> messages(s"dynamic.bt.manage.account.stop.access.${answer.toLowerCase}") }.distinct
  }
}
