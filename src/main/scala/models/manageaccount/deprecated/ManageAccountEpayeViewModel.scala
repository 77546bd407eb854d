package models.manageaccount.deprecated

import models.designatorydetails.DesignatoryDetails

final case class ManageAccountEpayeViewModel(employer: Option[DesignatoryDetails], communication: Option[DesignatoryDetails])

final case class ManageAccountCtViewModel(registered: Option[DesignatoryDetails], communication: Option[DesignatoryDetails])

final case class ManageAccountEnrolmentDetail(viewUrl: Option[String], deenrolUrl: Option[String])
