/*
 * Gives the stop access controller's reverse routes, built with the routes prefix.
 */
package controllers.manageaccount.stopaccess

object routes {

  lazy val StopAccessController = new controllers.manageaccount.stopaccess.ReverseStopAccessController(valtevik.RoutesPrefix.byNamePrefix())

}
