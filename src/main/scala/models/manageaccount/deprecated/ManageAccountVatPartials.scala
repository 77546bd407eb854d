/*
 * Pairs two pre-rendered HTML fragments, one for address and one for bank.
 */
package models.manageaccount.deprecated

import play.twirl.api.Html

final case class ManageAccountVatPartials(vatVarAddressTab: Html, vatVarBankTab: Html)
