/*
 * Turns self assessment name, address and telephone records into display text, each with a twin
 * check of whether anything would show. Name and address fields are gathered as Option lists in a
 * fixed order and passed to the calculators inherited from DesignatoryDetailsViewHelper, while
 * telephone numbers count only when notEmptyOrBlank accepts them.
 */
package services.local.deprecated.viewhelpers.sa

import models.designatorydetails.sa.{SaDesignatoryDetailsAddress, SaDesignatoryDetailsName, SaDesignatoryDetailsTelephone}
import services.local.deprecated.viewhelpers.DesignatoryDetailsViewHelper

class SaDesignatoryDetailsViewHelper extends DesignatoryDetailsViewHelper {

  def fullName(n:  SaDesignatoryDetailsName): String = {
    calculateName(getOptionalNameValues(n))
  }

  def fullNamePresent(n: SaDesignatoryDetailsName): Boolean = {
    discardEmptyValues(getOptionalNameValues(n)).nonEmpty
  }

  /**
   * The list order is the order handed to calculateName: title, both forenames, then surname.
   */
  private def getOptionalNameValues(n: SaDesignatoryDetailsName): List[Option[String]] = {
    List(
      n.title,
      n.forename,
      n.secondForename,
      n.surname
    )
  }

  def addressLines(a: SaDesignatoryDetailsAddress): List[String] = {
    calculateAddress(getOptionAddressLines(a))
  }

  def addressPresent(a: SaDesignatoryDetailsAddress): Boolean = {
    discardEmptyValues(getOptionAddressLines(a)).nonEmpty
  }

  /**
   * Postcode and foreign country follow the five address lines, so they reach calculateAddress
   * last.
   */
  private def getOptionAddressLines(a: SaDesignatoryDetailsAddress): List[Option[String]] = {
    List(
      a.addressLine1,
      a.addressLine2,
      a.addressLine3,
      a.addressLine4,
      a.addressLine5,
      a.postcode,
      a.foreignCountry
    )
  }

  private def landlineOpt(telephone: SaDesignatoryDetailsTelephone): Option[String] = {
    // A null record gives None instead of failing; the daytime number wins, and a missing or blank
    // daytime number falls back to evening.
    if (telephone == null) None
    else telephone.daytime match {
      case Some(x) if notEmptyOrBlank(x) => Some(x)
      case _ => telephone.evening match {
        case Some(x) if notEmptyOrBlank(x) => Some(x)
        case _ => None
      }
    }
  }
  
  def landline(telephone: SaDesignatoryDetailsTelephone): String = {
    landlineOpt(telephone) match {
      case Some(x) => x
      // The dash is shown when neither number holds text, the same placeholder mobile uses.
      case None=> "-"
    }
  }

  def landlinePresent(telephone: SaDesignatoryDetailsTelephone): Boolean = {
    landlineOpt(telephone).isDefined
  }

  def mobileOpt(telephone: SaDesignatoryDetailsTelephone): Option[String] = {
    // Unlike landline, there is no fallback: only the mobile field is checked, and a null record
    // gives None.
    if (telephone == null) None
    else telephone.mobile match {
      case Some(x) if notEmptyOrBlank(x) => Some(x)
      case _ => None
    }
  }

  def mobile(telephone: SaDesignatoryDetailsTelephone): String = {
    mobileOpt(telephone) match {
      case Some(x) => x
      case None => "-"
    }
  }

  def mobilePresent(telephone: SaDesignatoryDetailsTelephone): Boolean = {
    mobileOpt(telephone).isDefined
  }
}
