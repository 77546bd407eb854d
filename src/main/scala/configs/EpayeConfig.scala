/*
 * Lazily reads urls.epayeAnnualStatements; a missing key throws on first use.
 */
package configs

import javax.inject.{Inject, Singleton}
import play.api.Configuration

@Singleton
class EpayeConfig @Inject()(configuration: Configuration) {
  lazy val epayeAnnualStatements: String = configuration.get[String]("urls.epayeAnnualStatements")
}
