/*
 * Converts name and address records from several designatory-details API shapes into two display
 * models. The companion `from` overloads copy each source's fields into fixed slots.
 * `getFullName`, `toList` and `toListAssumingUkAddress` then flatten those slots into display
 * strings, skipping blank values. No state is shared, and output order follows constructor
 * argument order.
 */
package models.accountdetails

import models.Address
import models.designatorydetails.DesignatoryDetailsAddress
import models.designatorydetails.DesignatoryDetailsName
import models.designatorydetails.sa.SaDesignatoryDetailsAddress
import models.designatorydetails.sa.SaDesignatoryDetailsName
import models.designatorydetails.vat.VatDesignatoryDetailsAddress
import models.designatorydetails.vat.VatDesignatoryDetailsHodName

/**
 * The order of the arguments is the order the words appear in the full name.
 */
final case class ManageAccountName(nameParts: Option[String]*) {
  def getFullName: Option[String] = {
    val onlyNonEmptyParts = nameParts.collect {
      // Blank parts are dropped but kept parts are not trimmed, so Some(" Ann"), Some("  "), None,
      // Some("Lee") gives " Ann Lee".
      case Some(namePart) if namePart.trim.nonEmpty => namePart
    }.toList
    onlyNonEmptyParts match {
      // With no usable parts this yields None, never Some("").
      case Nil => None
      case _   => Some(onlyNonEmptyParts.mkString(" "))
    }
  }
}

object ManageAccountName {
  /**
   * The forename comes before the surname, so Some("Ann") and Some("Lee") give "Ann Lee".
   */
  def from(apiName: SaDesignatoryDetailsName): ManageAccountName =
    ManageAccountName(apiName.forename, apiName.surname)

  def from(apiName: DesignatoryDetailsName): ManageAccountName =
    ManageAccountName(apiName.nameLine1, apiName.nameLine2)

  def from(maybeApiName: Option[VatDesignatoryDetailsHodName]): ManageAccountName =
    maybeApiName match {
      // No parts, so getFullName returns None.
      case None          => ManageAccountName()
      // The trader names are joined in order, and any of them that is None or blank is skipped by
      // getFullName.
      case Some(apiName) => ManageAccountName(apiName.traderName1, apiName.traderName2, apiName.traderName3)
    }
}

final case class ManageAccountAddress(addressLine1: Option[String],
                                      addressLine2: Option[String],
                                      addressLine3: Option[String],
                                      addressLine4: Option[String],
                                      addressLine5: Option[String],
                                      postcode: Option[String],
                                      foreignCountry: Option[String]) {

  /**
   * Keeps field order, trims each value and drops ones that end up empty.
   */
  def toList: List[String] =
    // For example, Some(" 1 High St "), None, Some("  "), None, None, Some("AB1 2CD"), None gives
    // List("1 High St", "AB1 2CD").
    List(addressLine1, addressLine2, addressLine3, addressLine4, addressLine5, postcode, foreignCountry)
      .flatMap(_.map(_.trim))
      .filter(_.nonEmpty)

  /**
   * Leaves out foreignCountry even when it is set.
   */
  def toListAssumingUkAddress: List[String] =
    // The trimming and filtering match toList, so the two lists differ only when foreignCountry
    // holds a non-blank value.
    List(addressLine1, addressLine2, addressLine3, addressLine4, addressLine5, postcode)
      .flatMap(_.map(_.trim))
      .filter(_.nonEmpty)
}

object ManageAccountAddress {

  def from(apiAddress: SaDesignatoryDetailsAddress): ManageAccountAddress =
    ManageAccountAddress(
      apiAddress.addressLine1,
      apiAddress.addressLine2,
      apiAddress.addressLine3,
      apiAddress.addressLine4,
      apiAddress.addressLine5,
      apiAddress.postcode,
      apiAddress.foreignCountry
    )

  def from(apiAddress: DesignatoryDetailsAddress): ManageAccountAddress =
    ManageAccountAddress(
      apiAddress.addressLine1,
      apiAddress.addressLine2,
      apiAddress.addressLine3,
      apiAddress.addressLine4,
      apiAddress.addressLine5,
      apiAddress.postcode,
      apiAddress.foreignCountry
    )

  def from(apiAddress: Option[VatDesignatoryDetailsAddress]): ManageAccountAddress =
    apiAddress match {
      // With no VAT address, both list methods return an empty list.
      case None => ManageAccountAddress(None, None, None, None, None, None, None)
      case Some(address) =>
        // The line-one and postcode values are wrapped in Some, so those slots are always filled,
        // though blank values are still dropped by the list methods. foreignCountry is always None
        // here, so toList and toListAssumingUkAddress give the same result.
        ManageAccountAddress(
          Some(address.addressLine1),
          address.addressLine2,
          address.addressLine3,
          address.addressLine4,
          address.addressLine5,
          Some(address.postcode),
          None
        )
    }

  /**
   * The country code fills the foreignCountry slot, so toList includes it for every address built
   * here.
   */
  def from(apiAddress: Address): ManageAccountAddress =
    // line1 is wrapped in Some, while postCode is already optional and passes through unchanged.
    ManageAccountAddress(
      Some(apiAddress.line1),
      apiAddress.line2,
      apiAddress.line3,
      apiAddress.line4,
      apiAddress.line5,
      apiAddress.postCode,
      Some(apiAddress.countryCode))
}
