package utils

import uk.gov.hmrc.play.views.formatting.Money

object CurrencyFormatter {
  /** Pounds and pence with thousands separators: 1234.5 is £1,234.50. */
  def formatCurrency(amount: BigDecimal): String = Money.pounds(amount, 2).body
}
