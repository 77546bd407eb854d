package services.local.deprecated.viewhelpers.sa

import models.designatorydetails.sa.FutureLiability
import play.api.i18n.Messages

/**
 * Names the bill a future liability is, e.g. "First payment on account for 2023 to 2024".
 */
object BillDescription {
  def apply(liability: FutureLiability)(implicit messages: Messages): String =
    messages(s"sa.liabilities.bill.description.${liability.descriptionCode}", liability.taxYear.start.toString, liability.taxYear.end.toString)
}

/**
 * Says what the bill is for.
 */
object BillInformation {
  def apply(liability: FutureLiability)(implicit messages: Messages): String =
    messages(s"sa.liabilities.bill.information.${liability.descriptionCode}", liability.taxYear.start.toString, liability.taxYear.end.toString)
}
