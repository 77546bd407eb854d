/*
 * Builds the alcohol wholesaler card linking to the configured AWRS url. The link keeps CardLink's
 * defaults, so it has no single-sign-on flag and is marked external.
 */
package models.viewmodels

import auth.models.{Enrolment, UserProfile}
import configs.AppConfig

final case class AwrsCardData()(implicit userProfile: UserProfile[_], implicit val enrolment: Enrolment, appConfig: AppConfig) extends TaxesCardData {
  override lazy val eventLabel: String = "Alcohol Wholesaler Registration Scheme"
  lazy val taxSpecificKeySuffix: String = "awrs"
  override val link: CardLink = CardLink(appConfig.awrsUrl, ga, id)

  override def isActivated: Boolean = enrolment.isActivated
}
