package configs.featuretoggle

import javax.inject.{Inject, Singleton}
import play.api.Configuration

import scala.collection.concurrent.TrieMap

/** The features' states: from config, each replaced by an override set while the program runs. */
@Singleton
class FeatureConfig @Inject()(configuration: Configuration) {

  private val overrides = TrieMap.empty[DistinctFeature, Boolean]

  def isEnabled(feature: DistinctFeature): Boolean =
    overrides.getOrElse(feature, configuration.getOptional[Boolean](s"features.${feature.key}").getOrElse(false))

  def setOverride(feature: DistinctFeature, enabled: Boolean): Unit = overrides.put(feature, enabled)

  def removeOverride(feature: DistinctFeature): Unit = overrides.remove(feature)
}
