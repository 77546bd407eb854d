/*
 * Serves a test-only GET action that reports every distinct feature toggle with its current
 * enabled state as JSON. It reads that state through the injected implicit FeatureConfig.
 */
package testonly

import javax.inject.Inject
import play.api.libs.json.Json
import play.api.mvc.{Action, AnyContent, MessagesControllerComponents}
import configs.featuretoggle.{DistinctFeature, FeatureConfig, FeatureToggleSupport}
import uk.gov.hmrc.play.bootstrap.frontend.controller.FrontendController

class GetFeaturesController @Inject()(
  cc: MessagesControllerComponents,
  implicit val config: FeatureConfig)
    extends FrontendController(cc) with FeatureToggleSupport {

  def getAllFeatures: Action[AnyContent] = Action {
    val features = DistinctFeature.allDistinctFeatures

    // Each feature becomes a one-key object, so the response is a JSON array of them.
    Ok(
      Json.toJson(features.map(feature => Json.obj(feature.key -> feature.isEnabled)))
    )
  }

}
