package models.cards

import models.viewmodels.ActivationKeyStatus

/**
 * The card of an enrolment not yet activated, whose links depend on where its activation key is;
 * activationKeyStatus is Left when that could not be found out.
 */
final case class UnactivatedCardMultiState(referenceNumber: String,
                                           activationKeyStatus: Either[Throwable, ActivationKeyStatus],
                                           activationLink: Link,
                                           requestLink: Link) extends MicroserviceTaxCardData
