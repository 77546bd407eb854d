/*
 * Derives the stop-access form values from the known enrolment types: each access-stoppable type
 * is keyed by its toString, and answersLookup reverses that map to parse submissions.
 */
package forms.manageaccount.stopaccess

import auth.models.{AccessStoppable, HmrcEnrolmentType}

object StopAccessFormKeys {
  val formId = "manage-users-whatDoYouWantToStopAccessTo"

  // Only enrolment types whose access can be stopped are kept, keyed to their form value
  private val enrolmentTypeFormKeyMap: Map[HmrcEnrolmentType with AccessStoppable, String] =
    HmrcEnrolmentType.allKnownMembers.foldLeft(Map[HmrcEnrolmentType with AccessStoppable, String]())(
      (acc, enrolment) => enrolment match {
        case enrolmentType: HmrcEnrolmentType with AccessStoppable => acc + (enrolmentType -> enrolmentType.toString)
        case _ => acc
      }
    )

  /**
   * Swapping keeps one entry per string, so two types with equal toString would collapse into one.
   */
  val answersLookup: Map[String, HmrcEnrolmentType with AccessStoppable] = enrolmentTypeFormKeyMap.map(_.swap)

  def getAnswerFromEnrol(enrolmentType: HmrcEnrolmentType with AccessStoppable): Option[String] = enrolmentTypeFormKeyMap.get(enrolmentType)
}
