/*
 * Wraps one ChooseAgentForm.ValidAnswer as the typed result of the choose-agent form.
 */
package models.forms.taxagents

import forms.manageaccount.taxagents.ChooseAgentForm

final case class ChooseAgentFormModel(chosenAgent: ChooseAgentForm.ValidAnswer)
