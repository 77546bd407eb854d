package configs

import javax.inject.{Inject, Singleton}
import play.api.Configuration

/** Links to guidance and other sites, under external-url in config (for example "other.stopAwrs"). */
@Singleton
class ExternalUrlConfig @Inject()(configuration: Configuration) {
  def getGovUrl(key: String): String = configuration.get[String](s"external-url.$key")
}
