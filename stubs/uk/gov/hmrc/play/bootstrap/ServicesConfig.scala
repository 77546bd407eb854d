// Stand-in for the platform's front-end bootstrap library (uk.gov.hmrc.play.bootstrap): the
// lookup of other services' base URLs in config.
package uk.gov.hmrc.play.bootstrap.config

import javax.inject.{Inject, Singleton}
import play.api.Configuration

@Singleton
class ServicesConfig @Inject()(configuration: Configuration) {

  /** protocol://host:port from microservice.services.<serviceName>; the protocol defaults to http. */
  def baseUrl(serviceName: String): String = {
    val service = configuration.getOptional[Configuration](s"microservice.services.$serviceName")
      .getOrElse(throw new RuntimeException(s"Could not find config microservice.services.$serviceName"))
    val protocol = service.getOptional[String]("protocol").getOrElse("http")
    s"$protocol://${service.get[String]("host")}:${service.get[Int]("port")}"
  }
}
