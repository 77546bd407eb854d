/*
 * Aggregates the tax sections of the manage-account page: SA, VAT and MTD VAT are optional, while
 * EPAYE, CT and VAT partials must be present.
 */
package models.manageaccount.deprecated

import models.AgentClientStatus
import models.manageaccount.ManageAccountVatData

case class ManageAccountViewModel(
  sa: Option[ManageAccountSaViewModel],
  vat: Option[ManageAccountVatData],
  epaye: ManageAccountEpayeViewModel,
  ct: ManageAccountCtViewModel,
  vatVarPartials: ManageAccountVatPartials,
  mtdVat: Option[ManageAccountMtdVatViewModel],
  agentClientStatus: Option[AgentClientStatus] = None,
  mtdVatDirectDebitLink: Option[String] = None
) {
  /**
   * True only when an agent client status exists and shows at least one existing relationship,
   * past invitation or pending invitation; None gives false.
   */
  def shouldShowAgentsLink: Boolean = agentClientStatus.exists { status =>
    status.hasExistingRelationships || status.hasInvitationsHistory || status.hasPendingInvitations
  }
}
