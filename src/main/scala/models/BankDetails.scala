/*
 * Bank details in which the holder name, account number and sort code may each be absent.
 */
package models

final case class BankDetails(accountHolderName: Option[String], bankAccountNumber: Option[String], sortCode: Option[String])
