/*
 * Converts the features query parameter to and from a list of features with on or off states, so
 * routes can take that list as an argument.
 */
package testonly

import configs.featuretoggle.DistinctFeature
import play.api.mvc.QueryStringBindable

import scala.util.Try

/** The features query parameter: comma-separated key:state pairs, e.g. features=configurable-time:true. */
object FeatureQueryBinder {

  implicit val queryBinder: QueryStringBindable[List[(DistinctFeature, Boolean)]] =
    new QueryStringBindable[List[(DistinctFeature, Boolean)]] {

      override def bind(key: String, params: Map[String, Seq[String]]): Option[Either[String, List[(DistinctFeature, Boolean)]]] =
        // Only the first value under the key is read; an absent key gives None, not an error.
        params.get(key).flatMap(_.headOption).map { value =>
          val pairs = value.split(",").toList.filter(_.nonEmpty).map { pair =>
            pair.split(":") match {
              case Array(featureKey, state) =>
                for {
                  feature <- DistinctFeature.allDistinctFeatures.find(_.key == featureKey)
                  enabled <- Try(state.toBoolean).toOption
                } yield feature -> enabled
              case _ => None
            }
          }
          // One bad pair fails the whole value: "configurable-time:true,nope" is a Left, while
          // empty pieces from a stray comma were already dropped.
          if (pairs.forall(_.isDefined)) Right(pairs.flatten) else Left(s"Cannot parse parameter $key as features: $value")
        }

      override def unbind(key: String, value: List[(DistinctFeature, Boolean)]): String =
        QueryStringBindable.bindableString.unbind(key, value.map { case (feature, enabled) => s"${feature.key}:$enabled" }.mkString(","))
    }
}
