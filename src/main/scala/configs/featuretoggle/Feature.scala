package configs.featuretoggle

/** Something that the running program can have switched on or off. */
trait Feature {
  def isEnabled(implicit featureConfig: FeatureConfig): Boolean
}

/** A feature of its own, switched by features.<key> in config unless overridden while the program runs. */
sealed abstract class DistinctFeature(val key: String) extends Feature {
  def isEnabled(implicit featureConfig: FeatureConfig): Boolean = featureConfig.isEnabled(this)
}

object DistinctFeature {

  /** The date and time of a request can be given in its X-Configurable-Time header (utils.ConfigurableTimeProvider). */
  case object ConfigurableTime extends DistinctFeature("configurable-time")

  val allDistinctFeatures: List[DistinctFeature] = List(ConfigurableTime)
}
