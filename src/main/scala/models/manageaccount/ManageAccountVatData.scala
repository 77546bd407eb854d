package models.manageaccount

import models.designatorydetails.vat.VatDesignatoryDetails

final case class ManageAccountVatData(designatoryDetails: Option[VatDesignatoryDetails], calendar: Option[VatCalendarData])
