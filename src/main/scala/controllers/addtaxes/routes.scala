/*
 * Reverse routers for AddTaxesController, one for Scala and one for JavaScript, both built on
 * RoutesPrefix.byNamePrefix().
 */
package controllers.addtaxes

import valtevik.RoutesPrefix

object routes {

  val AddTaxesController = new controllers.addtaxes.ReverseAddTaxesController(RoutesPrefix.byNamePrefix())

  object javascript {
    val AddTaxesController = new controllers.addtaxes.javascript.ReverseAddTaxesController(RoutesPrefix.byNamePrefix())
  }

}
