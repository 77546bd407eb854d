/*
 * Holds business details for an MTD VAT account: the principal place of business address and the
 * overseas flag are required, while name, repayment bank details, email and phone numbers default
 * to None.
 */
package models.manageaccount.deprecated

import models.{Address, BankDetails}

final case class ManageAccountMtdVatViewModel(ppobAddress: Address,
                                              overseasIndicator: Boolean,
                                              businessName: Option[String] = None,
                                              repaymentBankDetails: Option[BankDetails] = None,
                                              contactEmail: Option[String] = None,
                                              landline: Option[String] = None,
                                              mobile: Option[String] = None)
