/*
 * Flattens an optional telephone record into three optional phone numbers.
 */
package models.accountdetails

import models.designatorydetails.DesignatoryDetailsTelephone

final case class Phone(dayTime: Option[String], evening: Option[String], mobile: Option[String])

object Phone {
  /**
   * A missing record or a missing field gives None for that number.
   */
  def from(underlying: Option[DesignatoryDetailsTelephone]): Phone = Phone(
    dayTime = underlying.flatMap(_.daytime),
    evening = underlying.flatMap(_.evening),
    mobile = underlying.flatMap(_.mobile)
  )
}
