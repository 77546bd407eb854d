package services.local.deprecated

import models.designatorydetails.sa.{FilingKeys, SaFilingInfo, SaFilingInfoEntry}
import models.sa.FilingInfoFragment
import models.sa.FilingInfoFragment._

trait SaFilingInfoLogic {

  /**
   * The entry for the most recent tax year decides the fragment; entry years are tax year starts.
   * SaFilingInfo has already checked that the entry carries the dates its key needs.
   */
  def getFilingInfoFragment(filingInfo: SaFilingInfo): FilingInfoFragment =
    (for {
      year <- filingInfo.mostRecentTaxYearStart
      entry <- filingInfo.entries.find(e => e.taxYear == year && e.key != FilingKeys.FilePreviousYear)
    } yield fragmentFor(entry)).getOrElse(FilingDatesEmpty)

  private def fragmentFor(entry: SaFilingInfoEntry): FilingInfoFragment = {
    val (start, end) = (entry.taxYear, entry.taxYear + 1)
    entry.key match {
      case FilingKeys.AllCurrentFilingDatesOpen =>
        val dates = entry.dates.get
        FilingDatesOpenFragment(start, end, dates.paperFilingDate.get, dates.onlineFilingDate)
      case FilingKeys.MissedPaperFiling =>
        val dates = entry.dates.get
        MissedPaperFilingFragment(start, end, dates.onlineFilingDate, dates.daysLeftForOnlineFiling.get)
      case FilingKeys.MissedOnlineFiling => MissedOnlineFilingFragment(start, end)
      case _ => UpToDateFragment
    }
  }

  /**
   * The earlier tax years whose returns are still to be filed, oldest first.
   */
  def getFilePreviousYearFragment(filingInfo: SaFilingInfo): FilePreviousYears =
    FilePreviousYears(filingInfo.entries.filter(_.key == FilingKeys.FilePreviousYear).map(e => (e.taxYear, e.taxYear + 1)).sorted)
}
