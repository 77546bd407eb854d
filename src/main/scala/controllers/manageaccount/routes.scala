/*
 * Gives the reverse router for ManageAccountController, which the lazy val builds on first use.
 */
package controllers.manageaccount

object routes {

  lazy val ManageAccountController = new controllers.manageaccount.ReverseManageAccountController(valtevik.RoutesPrefix.byNamePrefix())

}
