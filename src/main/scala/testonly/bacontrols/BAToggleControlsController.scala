package testonly.bacontrols

import javax.inject.Inject
import play.api.mvc.{Action, AnyContent, MessagesControllerComponents}
import configs.featuretoggle.{DistinctFeature, FeatureConfig, FeatureToggleSupport}
import uk.gov.hmrc.play.bootstrap.frontend.controller.FrontendController

/**
 * Shows each feature with its current state and, on submit, flips one feature and redirects back
 * to that page, reading and overriding states through FeatureToggleSupport with the injected
 * config.
 */
class BAToggleControlsController @Inject()(
  cc: MessagesControllerComponents,
  baControlsView: views.html.testonly.ba_controls,
  implicit val config: FeatureConfig)
    extends FrontendController(cc) with FeatureToggleSupport {

  def onPageLoad: Action[AnyContent] = Action { implicit request =>
    Ok(baControlsView(DistinctFeature.allDistinctFeatures.map(feature => feature -> feature.isEnabled)))
  }

  /** Flips the feature with this key and goes back to the controls page. */
  def onSubmit(key: String): Action[AnyContent] = Action {
    // An unknown key changes nothing but still redirects; a known one is set to the opposite of
    // the state read now.
    DistinctFeature.allDistinctFeatures.find(_.key == key).foreach(feature => overrides(feature, !feature.isEnabled))
    Redirect(routes.BAToggleControlsController.onPageLoad())
  }

}
