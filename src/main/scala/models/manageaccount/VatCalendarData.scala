package models.manageaccount

import auth.models.VatEnrolment
import models.designatorydetails.vat.{VatCalendarPeriod, VatDesignatoryDetails}

final case class VatCalendarData(vatEnrolment: VatEnrolment, calendar: Seq[VatCalendarPeriod])

final case class ManageAccountVatData(designatoryDetails: Option[VatDesignatoryDetails], calendar: Option[VatCalendarData])
