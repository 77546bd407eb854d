/*
 * Provides test-only actions that clear the override on every distinct feature toggle. One then
 * returns the resulting states as JSON, and the other redirects to the toggle controls page.
 */
package testonly

import javax.inject.Inject
import play.api.libs.json.Json
import play.api.mvc.{Action, AnyContent, MessagesControllerComponents}
import configs.featuretoggle.{DistinctFeature, FeatureConfig, FeatureToggleSupport}
import uk.gov.hmrc.play.bootstrap.frontend.controller.FrontendController

class ResetFeaturesController @Inject()(
  cc: MessagesControllerComponents,
  implicit val config: FeatureConfig)
    extends FrontendController(cc) with FeatureToggleSupport {

  def reset: Action[AnyContent] = Action {

    val features = DistinctFeature.allDistinctFeatures

    // Overrides are removed before the response is built, so the isEnabled values below are read
    // after the reset.
    features.foreach(removeOverride)

    Ok(
      Json.toJson(features.map(feature => Json.obj(feature.key -> feature.isEnabled)))
    )
  }

  def baReset: Action[AnyContent] = Action {
    val features = DistinctFeature.allDistinctFeatures

    features.foreach(removeOverride)

    // Same reset as above, but the result is shown by the controls page rather than as JSON.
    Redirect(testonly.bacontrols.routes.BAToggleControlsController.onPageLoad())
  }

}
