package models

/** None of the user's enrolments of a kind is activated. */
case object AllUnActivated extends EnrolmentStatus
