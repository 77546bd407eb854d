/*
 * Three independent flags about a user's pending agent invitations, invitation history and
 * existing relationships.
 */
package models

final case class AgentClientStatus(hasPendingInvitations: Boolean, hasInvitationsHistory: Boolean, hasExistingRelationships: Boolean)
