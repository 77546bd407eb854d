/*
 * Pairs two boolean flags, one for each home page banner.
 */
package configs.featuretoggle

case class HomePageFeatureToggles(userResearchBanner: Boolean, publicMessageBanner: Boolean)
