package utils

import configs.featuretoggle.FeatureConfig
import play.api.mvc.RequestHeader
import uk.gov.hmrc.http.HeaderCarrier

/** Passes a configured request time (see ConfigurableTimeProvider) on to the services called. */
object ConfigurableTimeHeaderCarrier {
  def fromHeaderCarrier(request: RequestHeader, headerCarrier: HeaderCarrier, featureConfig: FeatureConfig): HeaderCarrier =
    ConfigurableTimeProvider.requestedTime(request)(featureConfig).fold(headerCarrier) { time =>
      headerCarrier.copy(extraHeaders = headerCarrier.extraHeaders :+ (ConfigurableTimeProvider.headerName -> time))
    }
}
