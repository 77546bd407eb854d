package auth.models

sealed trait CredentialStrength

object CredentialStrength {
  case object Strong extends CredentialStrength
  case object Weak extends CredentialStrength

  /** "strong" in any case is Strong; any other strength is Weak. */
  def apply(strength: String): CredentialStrength = if (strength.equalsIgnoreCase("strong")) Strong else Weak
}
