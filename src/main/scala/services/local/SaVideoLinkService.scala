/*
 * Shows SA video links only during July or from 1 to 15 August. They also need an account summary
 * model holding a future liability due on 31 July.
 */
package services.local

import javax.inject.Inject
import models.{SaAccountSummaryModel, SaModel}
import models.designatorydetails.sa.FutureLiability
import play.api.mvc.Request
import utils.ConfigurableTimeProvider

class SaVideoLinkService @Inject()(val configurableTimeProvider: ConfigurableTimeProvider) {

  def shouldShowVideoLinks(saModelOpt: Option[SaModel])(implicit request: Request[_]): Boolean = {

    val currentDateTimeVal = configurableTimeProvider.currentDateTime
    val currentMonth = currentDateTimeVal.getMonthOfYear
    // Days below 16 count, so 15 August qualifies and 16 August does not. Any other month and day
    // pair falls outside the partial function, so cond gives false.
    val dayOfMonthUpToAndIncluding15th = currentDateTimeVal.getDayOfMonth < 16

    PartialFunction.cond((currentMonth, dayOfMonthUpToAndIncluding15th)) {
      case (7, _) | (8, true) => saModelOpt
        .collect { case saAccountSummaryModel: SaAccountSummaryModel => saAccountSummaryModel.futureLiabilities }
        .exists(_.exists(isFutureLiabilityDueEndOfJuly))
    }
  }

  private def isFutureLiabilityDueEndOfJuly(liability: FutureLiability): Boolean = {
    val dueDate = liability.dueDate
    dueDate.getDayOfMonth == 31 && dueDate.getMonthOfYear == 7
  }
}
