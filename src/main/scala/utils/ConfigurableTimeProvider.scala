package utils

import configs.featuretoggle.DistinctFeature.ConfigurableTime
import configs.featuretoggle.FeatureConfig
import javax.inject.{Inject, Singleton}
import org.joda.time.DateTime
import play.api.mvc.RequestHeader

import scala.util.Try

/** The time now, or, while the configurable-time feature is on, the time that the request gives. */
@Singleton
class ConfigurableTimeProvider @Inject()(implicit featureConfig: FeatureConfig) {
  def currentDateTime(implicit request: RequestHeader): DateTime =
    ConfigurableTimeProvider.requestedTime(request).fold(DateTime.now)(DateTime.parse)
}

object ConfigurableTimeProvider {

  val headerName = "X-Configurable-Time"

  /** The request's X-Configurable-Time header (an ISO date and time), when the feature is on and it parses. */
  def requestedTime(request: RequestHeader)(implicit featureConfig: FeatureConfig): Option[String] =
    request.headers.get(headerName).filter(time => ConfigurableTime.isEnabled && Try(DateTime.parse(time)).isSuccess)
}
