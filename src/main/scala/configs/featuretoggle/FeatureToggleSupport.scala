package configs.featuretoggle

trait FeatureToggleSupport {

  def isEnabled(feature: Feature)(implicit featureConfig: FeatureConfig): Boolean = feature.isEnabled

  /** Sets the feature's state until the override is removed. */
  def overrides(feature: DistinctFeature, enabled: Boolean)(implicit featureConfig: FeatureConfig): Unit =
    featureConfig.setOverride(feature, enabled)

  /** Returns the feature to its state in config. */
  def removeOverride(feature: DistinctFeature)(implicit featureConfig: FeatureConfig): Unit =
    featureConfig.removeOverride(feature)
}
