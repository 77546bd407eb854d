package forms.manageaccount.taxagents

object ChooseAgentForm {
  /**
   * An answer that has passed the form's checks: the chosen agent's value.
   */
  final case class ValidAnswer(value: String)
}
