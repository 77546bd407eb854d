/*
 * String constants naming filing states, used as entry keys.
 */
package models.designatorydetails.sa

object FilingKeys {
  val UpToDate = "UP_TO_DATE"
  val MissedPaperFiling = "MISSED_PAPER_FILING"
  val MissedOnlineFiling = "MISSED_ONLINE_FILING"
  val AllCurrentFilingDatesOpen = "ALL_CURRENT_FILING_DATES_OPEN"
  val FilePreviousYear = "FILE_PREVIOUS_YEAR"

  /**
   * SaFilingInfo rejects any entry whose key is missing from this set.
   */
  val ValidKeys = Set(UpToDate, MissedPaperFiling, MissedOnlineFiling, AllCurrentFilingDatesOpen, FilePreviousYear)
}
