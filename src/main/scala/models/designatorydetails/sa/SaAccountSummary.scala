package models.designatorydetails.sa

import play.api.libs.json.Json

/**
 * totalAmountDueToHmrc is what is owed now, nextPayment the next liability falling due and
 * amountHmrcOwe the credit held for the taxpayer.
 */
case class SaAccountSummary(totalAmountDueToHmrc: Option[AmountDue], nextPayment: Option[Liability], amountHmrcOwe: Option[BigDecimal])
object SaAccountSummary{ implicit val saAccountSummaryFormat = Json.format[SaAccountSummary] }
