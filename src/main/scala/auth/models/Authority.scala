/*
 * Wraps login details and reduces credential strength to a strong-or-weak check.
 */
package auth.models

import org.joda.time.DateTime

final case class Authority(previouslyLoggedInAt: Option[DateTime], private val credentialStrength: Option[CredentialStrength], credId: Option[String]) {

  def hasStrongCredentialStrength: Boolean = credentialStrength.contains(CredentialStrength.Strong)

  /**
   * A missing strength counts as weak, not strong.
   */
  def hasWeakCredentialStrength: Boolean = !hasStrongCredentialStrength
}
