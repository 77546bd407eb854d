/*
 * Holds the add-tax triage form's field name and its allowed answer values, as a trait to mix in
 * and as an object to import from.
 */
package forms.addtaxes

trait AddTaxTriageFormKeys {
  /**
   * This is the field name itself, not one of the answers.
   */
  lazy val whatDoYouWantToAdd: String = "whatDoYouWantToAdd"
  lazy val corporationTaxKey: String = "corporationTax"
  lazy val selfAssessmentKey: String = "selfAssessment"
  lazy val employersOrIntermediariesKey: String = "employersOrIntermediaries"
  lazy val vatKey: String = "vat"
  lazy val sharedWorkspaceKey: String = "sharedWorkspace"
  lazy val otherTaxesKey: String = "otherTaxes"

  /** The only values the triage form accepts. */
  lazy val answers: Seq[String] =
    // Because every key is lazy, this list reads the key values on first use.
    Seq(corporationTaxKey, selfAssessmentKey, employersOrIntermediariesKey, vatKey, sharedWorkspaceKey, otherTaxesKey)
}

object AddTaxTriageFormKeys extends AddTaxTriageFormKeys
