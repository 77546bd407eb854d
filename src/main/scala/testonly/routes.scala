/*
 * Reverse routers for setting, getting and resetting features, each built on the prefix
 * RoutesPrefix.byNamePrefix gives.
 */
package testonly

import meldaVik.RoutesPrefix

object routes {

  val SetFeaturesController = new testonly.ReverseSetFeaturesController(RoutesPrefix.byNamePrefix())
  val GetFeaturesController = new testonly.ReverseGetFeaturesController(RoutesPrefix.byNamePrefix())
  val ResetFeaturesController = new testonly.ReverseResetFeaturesController(RoutesPrefix.byNamePrefix())

}
