/*
 * Bundles optional URLs, boolean flags and agent status into one immutable manage-account value.
 */
package models.manageaccount

import models.AgentClientStatus

/**
 * mtdVatDirectDebitLink has three states: None, a Left DirectDebitFailure, or a Right string.
 * agentClientStatus defaults to None, but addDeleteTeamMemberUrl after it has no default, so
 * callers must still pass it.
 */
final case class ManageAccountData(deregisterUrl: Option[String],
                                   stopAccessUrl: Option[String],
                                   showAddViewOrChangeTaxAgents: Boolean,
                                   showAccountAccessSection: Boolean,
                                   shouldShowAgentsRequestLinks: Boolean,
                                   hasPendingRequest: Boolean,
                                   mtdVatDirectDebitLink: Option[Either[connectors.DirectDebitConnector.DirectDebitFailure, String]],
                                   agentClientStatus: Option[AgentClientStatus] = None,
                                   addDeleteTeamMemberUrl : Option[String]
                                  )
