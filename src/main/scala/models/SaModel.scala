package models

import models.designatorydetails.sa.{FutureLiability, SaAccountSummary, SaFilingInfo}

/**
 * The self assessment data an account summary is drawn from: the summary with its filing info and
 * future liabilities, or nothing when the account holds no data.
 */
sealed trait SaModel

final case class SaAccountSummaryModel(currentSummary: SaAccountSummary,
                                       filingInfo: Option[SaFilingInfo],
                                       futureLiabilities: Seq[FutureLiability],
                                       hostContext: Option[HostContext]) extends SaModel

case object SaAccountSummaryNoData extends SaModel
