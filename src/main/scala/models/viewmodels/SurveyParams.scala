package models.viewmodels

/**
 * What the page that sent the user to the exit survey knew about them, carried in the survey
 * link's params.
 */
final case class SurveyParams(hasMessages: Boolean,
                              enrolledTaxes: List[String],
                              activatedTaxes: List[String],
                              usersSessionId: String,
                              exitSurveyOrigin: String)
