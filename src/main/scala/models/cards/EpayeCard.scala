package models.cards

import models.payments.PaymentRecord

/** A link that the PAYE card shows at some times of the year. */
final case class EpayeCardLink(link: Link)

/**
 * The PAYE for employers card: the employer's PAYE reference, the office reference that payments
 * quote, what falls due and is overdue, and the payments made.
 */
final case class EpayeCard(payeReference: String,
                           officeReference: String,
                           upcomingPayments: Option[UpcomingPayments],
                           overduePayments: Option[OverduePayments],
                           paymentHistory: Either[PaymentRecordFailure.type, List[PaymentRecord]],
                           seasonalLink: Option[EpayeCardLink] = None,
                           employmentAllowanceLink: Option[EpayeCardLink] = None,
                           payP11DLink: Option[EpayeCardLink] = None) extends MicroserviceTaxCardData
