/*
 * Builds the anti-money laundering supervision card. Its internal link goes to the configured AMLS
 * url, and because the tax is treated as auto-activated, ga never carries the Activate prefix.
 */
package models.viewmodels

import auth.models.Enrolment
import configs.AppConfig

final case class AmlsCardData()(implicit val enrolment: Enrolment, appConfig: AppConfig) extends TaxesCardData {
  // overide as we always want to show the ga link
  override lazy val isAutoActivatedTax: Boolean = true
  override lazy val eventLabel: String = "Anti-money laundering supervision"
  lazy val taxSpecificKeySuffix: String = "amls"
  override val link: CardLink = CardLink(appConfig.amlsUrl, ga, id, Some("false"), external = false)

  override def isActivated: Boolean = enrolment.isActivated
}
