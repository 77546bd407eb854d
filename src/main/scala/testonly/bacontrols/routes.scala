/*
 * Reverse routes for the controls page, built on RoutesPrefix.byNamePrefix.
 */
package testonly.bacontrols

import meldaVik.RoutesPrefix

object routes {

  val BAToggleControlsController = new testonly.bacontrols.ReverseBAToggleControlsController(RoutesPrefix.byNamePrefix())

}
