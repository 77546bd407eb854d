/*
 * Bundles an SA enrolment with its taxpayer details, acting-in-capacity details and the
 * change-accountant URL; every field is required and none has a default.
 */
package models.manageaccount.deprecated

import auth.models.SaEnrolment
import models.designatorydetails.sa.{SaActingInCapacity => ActingInCapacity, SaTaxpayer => Taxpayer}

final case class ManageAccountSaViewModel(saEnrolment: SaEnrolment,
                                          taxpayer: Taxpayer,
                                          actingInCapacity: ActingInCapacity,
                                          saChangeAccountantUrl: String)
