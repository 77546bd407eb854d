// Stand-in for the platform's view library (uk.gov.hmrc.play.views): money formatting.
package uk.gov.hmrc.play.views.formatting

import play.twirl.api.Html

import scala.math.BigDecimal.RoundingMode

object Money {
  /** Pounds with thousands separators and the given decimal places: 1234.5 with 2 is £1,234.50. */
  def pounds(value: BigDecimal, decimalPlaces: Int = 0): Html = {
    val amount = value.abs.setScale(decimalPlaces, RoundingMode.HALF_UP)
    Html((if (value < 0) "-" else "") + s"£%,.${decimalPlaces}f".format(amount.bigDecimal))
  }
}
