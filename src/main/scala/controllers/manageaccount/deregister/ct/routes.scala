/*
 * Gives the reverse router for CtDeregisterController, which the lazy val builds on first use.
 */
package controllers.manageaccount.deregister.ct

object routes {

  lazy val CtDeregisterController = new controllers.manageaccount.deregister.ct.ReverseCtDeregisterController(valtevik.RoutesPrefix.byNamePrefix())

}
