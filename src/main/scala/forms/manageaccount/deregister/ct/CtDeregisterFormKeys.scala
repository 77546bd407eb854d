/*
 * Holds the field name and the two allowed answer values for the CT deregister form.
 */
package forms.manageaccount.deregister.ct

object CtDeregisterFormKeys {
  lazy val whatDoYouNeedToDo = "ctWhatDoYouNeedToDo"
  val makeCompanyDormant: String = "make-company-dormant"
  val closeCompany: String = "close-company"
  val answers: Seq[String] = Seq(makeCompanyDormant, closeCompany)
}
