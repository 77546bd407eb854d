/*
 * Holds one enrolment whose value must be both an HmrcEnrolmentType and AccessStoppable.
 */
package models.forms.deenrol

import auth.models.{AccessStoppable, HmrcEnrolmentType}

final case class StopAccessFormModel(enrolment: HmrcEnrolmentType with AccessStoppable)
