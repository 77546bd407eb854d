/*
 * Gives the reverse router for DeregisterController, which the lazy val builds on first use.
 */
package controllers.manageaccount.deregister

object routes {

  lazy val DeregisterController = new controllers.manageaccount.deregister.ReverseDeregisterController(valtevik.RoutesPrefix.byNamePrefix())

}
