/*
 * Builds the Annual Tax on Enveloped Dwellings card. It links internally to the configured ATED
 * url with no single-sign-on flag, and the auto-activated override keeps Activate out of ga.
 */
package models.viewmodels

import auth.models.Enrolment
import configs.AppConfig

final case class AtedCardData()(implicit val enrolment: Enrolment, appConfig: AppConfig) extends TaxesCardData {
  // overide as we always want to show the ga link
  override lazy val isAutoActivatedTax: Boolean = true
  override lazy val eventLabel: String = "Annual Tax on Enveloped Dwellings"
  lazy val taxSpecificKeySuffix: String = "ated"
  override val link: CardLink = CardLink(appConfig.atedUrl, ga, id, None, false)

  override def isActivated: Boolean = enrolment.isActivated
}
