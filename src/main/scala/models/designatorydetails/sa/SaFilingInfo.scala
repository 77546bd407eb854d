package models.designatorydetails.sa

import models.SaUtr
import play.api.libs.json.Json

case class SaFilingInfo(utr: SaUtr, mostRecentTaxYearStart: Option[Int], entries: Seq[SaFilingInfoEntry]){
  // Missed-filing and open-dates entries must carry the matching date; any other entry needs a known key
  private def entriesAreCorrect: Boolean = {
    // An empty entries list passes.
    entries.forall { entry =>
      entry.key match {
        case FilingKeys.MissedPaperFiling => entry.dates.isDefined && entry.dates.get.daysLeftForOnlineFiling.isDefined
        case FilingKeys.AllCurrentFilingDatesOpen => entry.dates.isDefined && entry.dates.get.paperFilingDate.isDefined
        // Keys such as UP_TO_DATE pass without any dates.
        case _ => FilingKeys.ValidKeys.contains(entry.key)
      }
    }
  }
  // Fails with IllegalArgumentException, also on JSON reads, when an entry is not correct.
  require(entriesAreCorrect)
}

object SaFilingInfo{ implicit val saFilingInfoFormat = Json.format[SaFilingInfo] }
