package models.forms

/** The exit survey's answers; every question may be left unanswered. Ratings are 1 to 5. */
final case class ExitSurveyFormModel(enrolledTaxes: Option[List[String]],
                                     activatedTaxes: Option[List[String]],
                                     saEmailReminders: Option[String],
                                     saEmailRemindersWhyNot: Option[String],
                                     saSignUpDifficulty: Option[Int],
                                     signUpImprovementSuggestions: Option[String],
                                     visitReason: Option[String],
                                     visitReasonOther: Option[String],
                                     ableToDo: Option[String],
                                     howEasy: Option[Int],
                                     overall: Option[Int],
                                     whyGiveScore: Option[String],
                                     sessionId: Option[String],
                                     surveyOrigin: Option[String])
