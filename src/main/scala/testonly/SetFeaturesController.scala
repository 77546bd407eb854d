package testonly

import javax.inject.Inject
import play.api.libs.json.Json
import play.api.mvc.{Action, AnyContent, MessagesControllerComponents}
import configs.featuretoggle.{DistinctFeature, FeatureConfig, FeatureToggleSupport}
import uk.gov.hmrc.play.bootstrap.frontend.controller.FrontendController

/**
 * Applies each feature state given in the query as an override, then replies with a JSON array
 * holding one object per feature that maps its key to whether it is now enabled.
 */
class SetFeaturesController @Inject()(
  cc: MessagesControllerComponents,
  implicit val config: FeatureConfig)
    extends FrontendController(cc) with FeatureToggleSupport {

  def set(features: List[(DistinctFeature, Boolean)]): Action[AnyContent] = Action {
    features.foreach { case (feature, enabled) => overrides(feature, enabled) }

    Ok(
      Json.toJson(DistinctFeature.allDistinctFeatures.map(feature => Json.obj(feature.key -> feature.isEnabled)))
    )
  }

}
