/*
 * Wraps a set of enrolments, adding a merged gambling enrolment when the companion builds an
 * instance from any set holding a betting or gaming enrolment. The wrapper then offers
 * display-ordered lists of the enrolments that have an English name, looks up single enrolments by
 * type, and compares instances by their set alone. The companion's apply is the only shown route
 * to the private constructor, and from converts auth-library enrolments through it.
 */
package auth.models

import auth.models
import play.api.i18n.MessagesApi
import uk.gov.hmrc.auth.core.{Enrolments => AuthEnrolments}

final class Enrolments private (val enrolments: Set[Enrolment]) { //scalastyle:ignore

  import Enrolments._

  /** Lists the enrolments that have an English name: main taxes first, in a fixed order, followed by the
    * remaining (minor) taxes sorted alphabetically by their English name.
    */
  //$COVERAGE-OFF$trivial
  def toFilteredMainTaxesThenAlphaList()(implicit messagesApi: MessagesApi): List[Enrolment] =
    generateFilteredMainTaxesThenAlphaList(this.enrolments)
  //$COVERAGE-ON$

  /** Lists the enrolments that have an English name, sorted alphabetically by that name.
    */
  //$COVERAGE-OFF$trivial
  def toFilteredAlphaList(implicit messagesApi: MessagesApi): List[Enrolment] = {
    val allSortableEnrolments = enrolments.filterTypeOf[HasEnglishName].toList
    // A plain alphabetical sort by English name, with no main-tax ranking, unlike the companion's
    // ordered list.
    allSortableEnrolments.sortBy(_.key.getEnglishName)
  }
  //$COVERAGE-ON$

  //$COVERAGE-OFF$trivial
  def getEnrolment(enrolmentType: HmrcEnrolmentType): Option[Enrolment] = enrolments.getEnrolment(enrolmentType)

  def hasEnrolment(enrolmentType: HmrcEnrolmentType): Boolean = enrolments.hasEnrolment(enrolmentType)
  //$COVERAGE-ON$

  //<editor-fold desc="Generated">
  //$COVERAGE-OFF$
  def canEqual(a: Any): Boolean = a.isInstanceOf[Enrolments]

  override def equals(obj: Any): Boolean = obj match {
    // Only the wrapped sets are compared, so two instances holding equal sets are equal.
    case that: Enrolments => this.enrolments == that.enrolments
    case _                => false
  }

  override def hashCode(): Int = {
    val prime = 31
    // Derived only from the set's hash, so it stays consistent with equals.
    prime + enrolments.hashCode()
  }

  override def toString(): String = enrolments.toString

  //$COVERAGE-ON$

  //</editor-fold>

  //$COVERAGE-OFF$trivial
  def isEmpty: Boolean = enrolments.isEmpty
  //$COVERAGE-OFF$
}

//$COVERAGE-OFF$trivial
object Enrolments {

  import models.HmrcEnrolmentType._

  /**
   * Position in this sequence is the rank used when sorting main-tax enrolments.
   */
  private val sortedMainTaxesEnrolmentKeys: Seq[HmrcEnrolmentType] = Seq(
    CORP_TAX,
    MTD_IT,
    EPAYE,
    SA,
    IR_SA_PART_ORG,
    IR_SA_TRUST_ORG,
    MTD_VAT,
    VAT_DEC,
    VAT_VAR
  )

  /**
   * Building through here means the merged gambling enrolment is added before the instance is
   * made.
   */
  def apply(enrolments: Set[Enrolment]) = new Enrolments(addMergedGamblingEnrolment(enrolments))

  def from(authEnrolments: AuthEnrolments): Enrolments =
    Enrolments(
      enrolments = authEnrolments.enrolments.map(authEnrolment => Enrolment.from(authEnrolment))
    )

  /**
   * Lets callers pattern-match an Enrolments back to its set.
   */
  def unapply(arg: Enrolments): Option[Set[Enrolment]] = Some(arg.enrolments)
  //$COVERAGE-OFF$trivial

  //$COVERAGE-OFF$
  final implicit class RichEnrolments(val enrolments: Enrolments) extends AnyVal {
    /**
     * Each accessor forwards to the same-named extension on the wrapped set.
     */
    def ctEnrolment: Option[CtEnrolment] = enrolments.enrolments.ctEnrolment
    def saEnrolment: Option[SaEnrolment] = enrolments.enrolments.saEnrolment
    def epayeEnrolment: Option[EpayeEnrolment] = enrolments.enrolments.epayeEnrolment
    def mtdVatEnrolment: Option[MtdVatEnrolment] = enrolments.enrolments.mtdVatEnrolment
    def vatEnrolment: Option[VatEnrolment] = enrolments.enrolments.vatEnrolment
    def euVatEnrolment: Option[VatEnrolment] = enrolments.enrolments.euVatEnrolment
    def sdilEnrolment: Option[SdilEnrolment] = enrolments.enrolments.sdilEnrolment
    def fhddsEnrolment: Option[FhddsEnrolment] = enrolments.enrolments.fhddsEnrolment
  }
  //$COVERAGE-ON$

  private def addMergedGamblingEnrolment(enrolments: Set[Enrolment]): Set[Enrolment] = {
    // Lazy, so this enrolment is only created on the branch that adds it.
    lazy val mergedGamblingEnrolment = Enrolment(MERGED_GAMBLING, Nil, EnrolmentState.Activated)

    val enrolmentKeys = enrolments.map(_.key)
    val gamblingEnrolments = Set(HmrcEnrolmentType.GENERAL_BETTING, HmrcEnrolmentType.POOL_BETTING, HmrcEnrolmentType.REMOTE_GAMING)

    (enrolmentKeys.exists(gamblingEnrolments.contains), enrolmentKeys.contains(HmrcEnrolmentType.MERGED_GAMBLING)) match {
      // For example, keys {GENERAL_BETTING, SA} give (true, false) and gain MERGED_GAMBLING. A set
      // already holding MERGED_GAMBLING, or holding none of the three gambling types, is returned
      // unchanged.
      case (true, false) => enrolments + mergedGamblingEnrolment
      case _ => enrolments
    }
  }

  def generateFilteredMainTaxesThenAlphaList(
    enrolments: Set[Enrolment]
  )(
    implicit messagesApi: MessagesApi
  ): List[Enrolment] = {
    val allSortableEnrolments = enrolments.filterTypeOf[HasEnglishName].toList
    // Splits on whether the key is a MainTaxes type.
    val (mainTaxesEnrolments, minorTaxesEnrolments) = allSortableEnrolments.partition(_.key.isInstanceOf[MainTaxes])

    // indexOf gives -1 for a main-tax key missing from the ranking, so such enrolments sort ahead
    // of the listed ones. For example, VAT_DEC (index 7) follows SA (index 3).
    mainTaxesEnrolments.sortBy(enrolment => sortedMainTaxesEnrolmentKeys.indexOf(enrolment.key)) ++
      minorTaxesEnrolments.sortBy(_.key.getEnglishName)
  }

}
//$COVERAGE-ON$
