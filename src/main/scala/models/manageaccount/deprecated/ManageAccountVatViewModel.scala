/*
 * Wraps VAT designatory details, which may be None when absent.
 */
package models.manageaccount.deprecated

import models.designatorydetails.vat.VatDesignatoryDetails

final case class ManageAccountVatViewModel(designatoryDetails: Option[VatDesignatoryDetails])
