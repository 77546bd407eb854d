package models.manageaccount

import auth.models.VatEnrolment
import models.designatorydetails.vat.VatCalendar

final case class VatCalendarData(vatEnrolment: VatEnrolment, calendar: VatCalendar)
