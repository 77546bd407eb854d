/*
 * A closed set of filing-status cases, two carrying no data and four carrying tax-year bounds,
 * dates or day counts, for callers to pattern match on.
 */
package models.sa

import org.joda.time.LocalDate

/**
 * Sealing keeps every subtype in this file, so the compiler can warn about non-exhaustive matches.
 */
sealed trait FilingInfoFragment

object FilingInfoFragment {
  case object UpToDateFragment extends FilingInfoFragment

  case object FilingDatesEmpty extends FilingInfoFragment

  final case class MissedOnlineFilingFragment(taxYearStart: Int, taxYearEnd: Int) extends FilingInfoFragment

  /**
   * The years are bare Int pairs, and no check is made on their order or count.
   */
  final case class FilePreviousYears(yearsToFile: Seq[(Int, Int)]) extends FilingInfoFragment

  final case class FilingDatesOpenFragment(taxYearStart: Int,
                                           taxYearEnd: Int,
                                           paperFilingDate: LocalDate,
                                           onlineFilingDate: LocalDate)
      extends FilingInfoFragment

  /**
   * Dates use Joda-Time LocalDate, which carries no time zone.
   */
  final case class MissedPaperFilingFragment(taxYearStart: Int,
                                             taxYearEnd: Int,
                                             onlineFilingDate: LocalDate,
                                             daysLeftForFiling: Int)
      extends FilingInfoFragment

}
