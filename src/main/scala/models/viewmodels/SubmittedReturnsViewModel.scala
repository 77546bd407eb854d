package models.viewmodels

/**
 * CYReturn is the return filed for the current filing year, latestReturn the most recent return
 * and otherReturns the rest, latest first.
 */
final case class SubmittedReturnsViewModel(CYReturn: Option[SubmittedReturnViewModel],
                                           latestReturn: Option[SubmittedReturnViewModel],
                                           otherReturns: Seq[SubmittedReturnViewModel])

final case class SubmittedReturnViewModel(taxYearStart: Int, taxYearEnd: Int, canAmend: Boolean, canGetSa302: Boolean)
