/*
 * Immutable value grouping a decimal amount, two text fields and an integer tax-year start.
 */
package models.sa

final case class BillDetails(amount: BigDecimal, description: String, information: String, taxYearStart: Int)
