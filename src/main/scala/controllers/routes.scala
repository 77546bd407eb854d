/*
 * Collects the reverse routers of the top-level controllers, so code in package controllers can
 * write routes.X.method() to get a Call. For example, BusinessTaxLoginController and
 * WrongCredentialsController redirect this way. The nested javascript object holds JavaScript
 * reverse routers for most of these controllers, but none for Assets or LanguageController. Every
 * router is given the same RoutesPrefix.byNamePrefix() expression.
 */
package controllers

import valtevik.RoutesPrefix

object routes {

  /**
   * Unlike the lazy vals in the manageaccount routes objects, these plain vals are all built
   * together when routes is first used.
   */
  val Assets = new controllers.ReverseAssets(RoutesPrefix.byNamePrefix())
  val PaymentsController = new controllers.ReversePaymentsController(RoutesPrefix.byNamePrefix())
  val SaController = new controllers.ReverseSaController(RoutesPrefix.byNamePrefix())
  val OtherServicesController = new controllers.ReverseOtherServicesController(RoutesPrefix.byNamePrefix())
  val BusinessTaxHomeController = new controllers.ReverseBusinessTaxHomeController(RoutesPrefix.byNamePrefix())
  val BusinessTaxLoginController = new controllers.ReverseBusinessTaxLoginController(RoutesPrefix.byNamePrefix())
  val GoPaperlessNoticeController = new controllers.ReverseGoPaperlessNoticeController(RoutesPrefix.byNamePrefix())
  val SaPartialController = new controllers.ReverseSaPartialController(RoutesPrefix.byNamePrefix())
  val RemoveController = new controllers.ReverseRemoveController(RoutesPrefix.byNamePrefix())
  val LanguageController = new controllers.ReverseLanguageController(RoutesPrefix.byNamePrefix())
  val ExitSurveyController = new controllers.ReverseExitSurveyController(RoutesPrefix.byNamePrefix())
  val WrongCredentialsController = new controllers.ReverseWrongCredentialsController(RoutesPrefix.byNamePrefix())
  val ServiceInfoPartialController = new controllers.ReverseServiceInfoPartialController(RoutesPrefix.byNamePrefix())

  /**
   * As a nested object, javascript is initialised separately, on its own first use.
   */
  object javascript {
    val BusinessTaxHomeController = new controllers.javascript.ReverseBusinessTaxHomeController(RoutesPrefix.byNamePrefix())
    val BusinessTaxLoginController = new controllers.javascript.ReverseBusinessTaxLoginController(RoutesPrefix.byNamePrefix())
    val ExitSurveyController = new controllers.javascript.ReverseExitSurveyController(RoutesPrefix.byNamePrefix())
    val GoPaperlessNoticeController = new controllers.javascript.ReverseGoPaperlessNoticeController(RoutesPrefix.byNamePrefix())
    val OtherServicesController = new controllers.javascript.ReverseOtherServicesController(RoutesPrefix.byNamePrefix())
    val PaymentsController = new controllers.javascript.ReversePaymentsController(RoutesPrefix.byNamePrefix())
    val RemoveController = new controllers.javascript.ReverseRemoveController(RoutesPrefix.byNamePrefix())
    val SaController = new controllers.javascript.ReverseSaController(RoutesPrefix.byNamePrefix())
    val SaPartialController = new controllers.javascript.ReverseSaPartialController(RoutesPrefix.byNamePrefix())
    val ServiceInfoPartialController = new controllers.javascript.ReverseServiceInfoPartialController(RoutesPrefix.byNamePrefix())
    val WrongCredentialsController = new controllers.javascript.ReverseWrongCredentialsController(RoutesPrefix.byNamePrefix())
  }

}
