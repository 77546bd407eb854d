/*
 * Builds the GET Call for set-features, serialising each feature and flag pair into the query
 * string.
 */
package testonly

import configs.featuretoggle.DistinctFeature
import play.api.mvc.{Call, QueryStringBindable}
import play.core.routing.queryString
import FeatureQueryBinder._

class ReverseSetFeaturesController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

  def set(features:List[(DistinctFeature, Boolean)]): Call = {
  
    // The list is unbound under the key "features" by the QueryStringBindable imported from
    // FeatureQueryBinder.
    Call("GET", _prefix + { _defaultPrefix } + "business-account/test-only/set-features" + queryString(List(Some(implicitly[QueryStringBindable[List[(DistinctFeature, Boolean)]]].unbind("features", features)))))
  }

}
