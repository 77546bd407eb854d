package configs

import javax.inject.{Inject, Singleton}
import uk.gov.hmrc.http.HttpClient
import uk.gov.hmrc.play.partials.{FormPartialRetriever, HeaderCarrierForPartialsConverter}

/** Fetches a form partial from the service that serves it, with the user's cookies. */
@Singleton
class FormPartialProvider @Inject()(val httpGet: HttpClient) extends FormPartialRetriever {
  override val headerCarrierForPartialsConverter: HeaderCarrierForPartialsConverter = YtaHeaderCarrierForPartialsConverter
}
