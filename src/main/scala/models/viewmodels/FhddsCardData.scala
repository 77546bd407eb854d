/*
 * Builds the fulfilment house card linking to the configured FHDDS url. CardLink's defaults leave
 * it with no single-sign-on flag and mark it external.
 */
package models.viewmodels

import auth.models.Enrolment
import configs.AppConfig

final case class FhddsCardData()(implicit enrolment: Enrolment, appConfig: AppConfig) extends TaxesCardData {
  override lazy val eventLabel: String = "Fulfilment House Due Diligence Service"
  lazy val taxSpecificKeySuffix: String = "fhdds"
  override val link: CardLink = CardLink(appConfig.fhddsUrl, ga, id)

  override def isActivated: Boolean = enrolment.isActivated
}
