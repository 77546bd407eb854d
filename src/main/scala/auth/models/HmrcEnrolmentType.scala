package auth.models

import play.api.i18n.{Lang, MessagesApi}

/** An enrolment key; toString is the key as the auth service names it. */
sealed abstract class HmrcEnrolmentType(val key: String) extends Product with Serializable {
  override def toString: String = key

  /** The message service.name.<key in lower case>, in English. */
  def getEnglishName(implicit messagesApi: MessagesApi): String =
    messagesApi(s"service.name.${key.toLowerCase}")(Lang("en"))
}

/** A type shown in lists under its English name. */
trait HasEnglishName { self: HmrcEnrolmentType => }

/** The main taxes, listed before the others. */
trait MainTaxes extends HasEnglishName { self: HmrcEnrolmentType => }

/** A type whose access is stopped (the stop-access page) rather than deregistered. */
trait AccessStoppable { self: HmrcEnrolmentType => }

/** A type that the user can deregister from (DeregisterUrlService has a page for each), as are the
  * gambling duties, which carry no marker. */
trait Deregisterable { self: HmrcEnrolmentType => }

object HmrcEnrolmentType {
  case object CORP_TAX extends HmrcEnrolmentType("IR-CT") with MainTaxes with Deregisterable
  case object MTD_IT extends HmrcEnrolmentType("HMRC-MTD-IT") with MainTaxes
  case object EPAYE extends HmrcEnrolmentType("IR-PAYE") with MainTaxes with Deregisterable
  case object SA extends HmrcEnrolmentType("IR-SA") with MainTaxes with Deregisterable
  case object IR_SA_PART_ORG extends HmrcEnrolmentType("IR-SA-PART-ORG") with MainTaxes
  case object IR_SA_TRUST_ORG extends HmrcEnrolmentType("IR-SA-TRUST-ORG") with MainTaxes
  case object MTD_VAT extends HmrcEnrolmentType("HMRC-MTD-VAT") with MainTaxes with Deregisterable
  case object VAT_DEC extends HmrcEnrolmentType("HMCE-VATDEC-ORG") with MainTaxes with Deregisterable
  case object VAT_VAR extends HmrcEnrolmentType("HMCE-VATVAR-ORG") with MainTaxes

  case object OBTDS extends HmrcEnrolmentType("HMRC-OBTDS-ORG") with HasEnglishName
  case object ECW extends HmrcEnrolmentType("HMRC-ECW-IND") with HasEnglishName
  case object CIS extends HmrcEnrolmentType("HMRC-CIS-ORG") with HasEnglishName with Deregisterable
  case object CHARITIES extends HmrcEnrolmentType("HMRC-CHAR-ORG") with HasEnglishName with Deregisterable
  case object PENSION_ADMIN extends HmrcEnrolmentType("HMRC-PSA-ORG") with HasEnglishName with Deregisterable
  case object REBATED_OILS extends HmrcEnrolmentType("HMCE-RO") with HasEnglishName with Deregisterable
  case object MACHINE_GAMES extends HmrcEnrolmentType("HMRC-MGD-ORG") with HasEnglishName with Deregisterable
  case object VAT_MOSS_NON_UNION extends HmrcEnrolmentType("HMRC-MOSSNU-ORG") with HasEnglishName with Deregisterable
  case object VAT_MOSS_UNION extends HmrcEnrolmentType("HMRC-MOSSU-ORG") with HasEnglishName with Deregisterable
  // The three gambling duties are listed once, as MERGED_GAMBLING, which Enrolments adds for them;
  // they share no marker, so a set of the three is a set of HmrcEnrolmentType. UserProfile counts
  // each of gamblingDuties as deregisterable.
  case object GENERAL_BETTING extends HmrcEnrolmentType("HMRC-GTS-GBD")
  case object POOL_BETTING extends HmrcEnrolmentType("HMRC-GTS-PBD")
  case object REMOTE_GAMING extends HmrcEnrolmentType("HMRC-GTS-RGD")
  case object MERGED_GAMBLING extends HmrcEnrolmentType("MERGED-GAMBLING") with HasEnglishName
  val gamblingDuties: Set[HmrcEnrolmentType] = Set(GENERAL_BETTING, POOL_BETTING, REMOTE_GAMING)

  case object AWRS extends HmrcEnrolmentType("HMRC-AWRS-ORG") with HasEnglishName with AccessStoppable
  case object ATWD extends HmrcEnrolmentType("HMCE-ATWD-ORG") with HasEnglishName with AccessStoppable
  case object EMCS extends HmrcEnrolmentType("HMRC-EMCS-ORG") with HasEnglishName with AccessStoppable
  case object EBTI extends HmrcEnrolmentType("HMCE-EBTI-ORG") with HasEnglishName with AccessStoppable
  case object AEOI extends HmrcEnrolmentType("HMRC-FATCA-ORG") with HasEnglishName with AccessStoppable
  case object ICS extends HmrcEnrolmentType("HMRC-ICS-ORG") with HasEnglishName with AccessStoppable
  case object VAT_NOVA extends HmrcEnrolmentType("HMRC-NOVA-ORG") with HasEnglishName with AccessStoppable
  case object VAT_EU_REFUNDS extends HmrcEnrolmentType("HMRC-EU-REF-ORG") with HasEnglishName with AccessStoppable
  case object PENSION_PRAC extends HmrcEnrolmentType("HMRC-PP-ORG") with HasEnglishName with AccessStoppable
  case object PODS extends HmrcEnrolmentType("HMRC-PODS-ORG") with HasEnglishName with AccessStoppable
  case object PODSPP extends HmrcEnrolmentType("HMRC-PODSPP-ORG") with HasEnglishName with AccessStoppable
  case object SDLT extends HmrcEnrolmentType("IR-SDLT-ORG") with HasEnglishName with AccessStoppable
  case object ATED extends HmrcEnrolmentType("HMRC-ATED-ORG") with HasEnglishName with AccessStoppable
  case object TIED_OILS extends HmrcEnrolmentType("HMCE-TO") with HasEnglishName with AccessStoppable
  case object DDES extends HmrcEnrolmentType("HMCE-DDES") with HasEnglishName with AccessStoppable

  /** A key that none of the known types has; it is neither listed nor stoppable. */
  final case class Other(override val key: String) extends HmrcEnrolmentType(key)

  val allKnownMembers: List[HmrcEnrolmentType] = List(
    CORP_TAX, MTD_IT, EPAYE, SA, IR_SA_PART_ORG, IR_SA_TRUST_ORG, MTD_VAT, VAT_DEC, VAT_VAR,
    OBTDS, ECW, CIS, CHARITIES, PENSION_ADMIN, REBATED_OILS, MACHINE_GAMES, VAT_MOSS_NON_UNION, VAT_MOSS_UNION,
    GENERAL_BETTING, POOL_BETTING, REMOTE_GAMING, MERGED_GAMBLING,
    AWRS, ATWD, EMCS, EBTI, AEOI, ICS, VAT_NOVA, VAT_EU_REFUNDS, PENSION_PRAC, PODS, PODSPP, SDLT, ATED, TIED_OILS, DDES)

  def apply(key: String): HmrcEnrolmentType = allKnownMembers.find(_.key == key).getOrElse(Other(key))
}
