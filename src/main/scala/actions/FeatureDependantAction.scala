/*
 * Builds Play actions that run only while a given feature toggle is on, and otherwise answer with
 * a 404 page from the error handler. The filter reads feature.isEnabled on each request, not when
 * permitFor is called, so a toggle change takes effect without rebuilding the action.
 */
package actions

import configs.ErrorHandler
import configs.featuretoggle.{Feature, FeatureConfig}
import javax.inject.Inject
import play.api.mvc._

import scala.concurrent.{ExecutionContext, Future}

class FeatureDependantAction @Inject()(
                                        defaultActionBuilder: DefaultActionBuilder,
                                        errorHandler: ErrorHandler,
                                        ec: ExecutionContext,
                                        implicit val featureConfig: FeatureConfig) {

  def permitFor(feature: Feature): ActionBuilder[Request, AnyContent] = {
    defaultActionBuilder.andThen(new ActionFilter[Request] {
      override val executionContext: ExecutionContext = ec

      override protected def filter[A](request: Request[A]): Future[Option[Result]] = {
        if (feature.isEnabled) {
          // None lets the request through to the wrapped controller body.
          Future.successful(None)
        } else {
          Future.successful(Some(Results.NotFound(errorHandler.notFoundTemplate(request))))
        }
      }
    })
  }
}
