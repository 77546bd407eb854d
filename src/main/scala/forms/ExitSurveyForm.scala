/*
 * Names the exit survey's request fields in ExitSurveyFormKeys, and maps them with Play's form
 * mapping into an ExitSurveyFormModel. Error messages are looked up through the Messages in scope
 * when the form is built.
 */
package forms

import forms.ExitSurveyFormKeys._
import javax.inject.Singleton
import models.forms.ExitSurveyFormModel
import play.api.data.Form
import play.api.data.Forms._
import play.api.i18n.Messages

object ExitSurveyFormKeys {
  val EnrolledTaxesKey = "enrolledTaxes"
  val ActivatedTaxesKey = "activatedTaxes"
  val SaEmailRemindersKey = "saEmailReminders"
  val SaEmailRemindersWhyNotKey = "saEmailRemindersWhyNot"
  val SaSignUpDifficultyKey = "saSignUpDifficulty"
  val SignUpImprovementSuggestionsKey = "signUpImprovementSuggestions"
  val VisitReasonKey = "visitReason"
  val VisitReasonOtherKey = "visitReasonOther"
  val AbleToDoKey = "ableToDo"
  val HowEasyKey = "howEasy"
  val OverallKey = "overall"
  val WhyGiveScoreKey = "whyGiveScore"
  // The audit event takes the session id out of its detail under this name.
  val SessionIdKey = "sessionId"
  val SurveyOriginKey = "surveyOrigin"
}

/** Every question is optional; an answer must be one of those offered, a rating 1 to 5, a text not too long. */
@Singleton
class ExitSurveyForm {

  val maxTextLength = 1200
  val yesNoAnswers: Seq[String] = Seq("yes", "no")
  val ableToDoAnswers: Seq[String] = Seq("yes", "partly", "no")
  val visitReasonAnswers: Seq[String] = Seq("payments", "returns", "details", "other")
  val ratings: Seq[Int] = 1 to 5

  private def choice(answers: Seq[String])(implicit messages: Messages) =
    // forall on an Option is true for None, so a skipped question is accepted and only a given
    // answer is checked. For example, "maybe" for saEmailReminders fails and "yes" passes.
    optional(text).verifying(messages("bt.survey.error.choice"), _.forall(answers.contains))

  private def rating(implicit messages: Messages) =
    // Non-numeric input already fails to bind as a number. A bound 0 or 6 fails here because
    // ratings holds only 1 to 5.
    optional(number).verifying(messages("bt.survey.error.choice"), _.forall(ratings.contains))

  private def freeText(implicit messages: Messages) =
    // The limit is inclusive: 1200 characters pass and 1201 fail. The error message receives
    // maxTextLength as its argument.
    optional(text).verifying(messages("bt.survey.error.too.long", maxTextLength), _.forall(_.length <= maxTextLength))

  /**
   * Each call builds a new form whose messages are in the language of the Messages passed. The
   * fields must stay in ExitSurveyFormModel's parameter order, because apply and unapply work by
   * position.
   */
  def form(implicit messages: Messages): Form[ExitSurveyFormModel] = Form(
    mapping(
      EnrolledTaxesKey -> optional(list(text)),
      ActivatedTaxesKey -> optional(list(text)),
      SaEmailRemindersKey -> choice(yesNoAnswers),
      SaEmailRemindersWhyNotKey -> freeText,
      SaSignUpDifficultyKey -> rating,
      SignUpImprovementSuggestionsKey -> freeText,
      VisitReasonKey -> choice(visitReasonAnswers),
      VisitReasonOtherKey -> freeText,
      AbleToDoKey -> choice(ableToDoAnswers),
      HowEasyKey -> rating,
      OverallKey -> rating,
      WhyGiveScoreKey -> freeText,
      SessionIdKey -> optional(text),
      SurveyOriginKey -> optional(text)
    )(ExitSurveyFormModel.apply)(ExitSurveyFormModel.unapply)
  )
}
