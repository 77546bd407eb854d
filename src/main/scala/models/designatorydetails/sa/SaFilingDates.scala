package models.designatorydetails.sa

import org.joda.time.LocalDate
import play.api.libs.json.Json
import play.api.libs.json.JodaReads._
import play.api.libs.json.JodaWrites._

/**
 * The deadlines of one tax year's return. SaFilingInfo asks for the paper date and the days left
 * where its entry key needs them.
 */
case class SaFilingDates(onlineFilingDate: LocalDate, paperFilingDate: Option[LocalDate], daysLeftForOnlineFiling: Option[Int])
object SaFilingDates{ implicit val saFilingDatesFormat = Json.format[SaFilingDates] }
