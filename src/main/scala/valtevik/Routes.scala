/*
 * Sends HTTP requests to the account's controllers by method and path under a prefix. Each route
 * is a lazily built pattern (verb plus static and dynamic path parts) paired with an invoker that
 * wraps one controller action, and the routes partial function tries the patterns in the order
 * written, binds any arguments and calls the first one that matches. The injected constructor
 * starts at the root prefix "/", and withPrefix makes a copy under a longer prefix and records it
 * in RoutesPrefix. The documentation list gives each route as method, path pattern and handler
 * text, in the same order as the cases.
 */
package valtevik

import play.core.routing._
import play.core.routing.HandlerInvokerFactory._

import play.api.mvc._

import _root_.controllers.Assets.Asset
import uk.gov.hmrc.play.bootstrap.binders.RedirectUrl

/**
 * Each controller handles the routes grouped under it below, and prefix is the path start that
 * every route must match. The error handler receives requests whose path or query value fails to
 * bind, instead of the controller action.
 */
class Routes(
  override val errorHandler: play.api.http.HttpErrorHandler, 
  Assets_0: controllers.Assets,
  // exit survey, add a tax, service info
  ExitSurveyController_1: controllers.ExitSurveyController,
  AddTaxesController_2: controllers.addtaxes.AddTaxesController,
  ServiceInfoPartialController_3: controllers.ServiceInfoPartialController,
  // wrong credentials, remove a service, go paperless notice, session, language, stop access
  WrongCredentialsController_4: controllers.WrongCredentialsController,
  RemoveController_5: controllers.RemoveController,
  GoPaperlessNoticeController_6: controllers.GoPaperlessNoticeController,
  BusinessTaxLoginController_7: controllers.BusinessTaxLoginController,
  LanguageController_8: controllers.LanguageController,
  StopAccessController_9: controllers.manageaccount.stopaccess.StopAccessController,
  val prefix: String
) extends GeneratedRouter {

   /**
    * The constructor dependency injection uses: the same controllers with the root prefix "/",
    * which withPrefix can extend later.
    */
   @javax.inject.Inject()
   def this(errorHandler: play.api.http.HttpErrorHandler,
    Assets_0: controllers.Assets,
    // exit survey, add a tax, service info
    ExitSurveyController_1: controllers.ExitSurveyController,
    AddTaxesController_2: controllers.addtaxes.AddTaxesController,
    ServiceInfoPartialController_3: controllers.ServiceInfoPartialController,
    // wrong credentials, remove a service, go paperless notice, session, language, stop access
    WrongCredentialsController_4: controllers.WrongCredentialsController,
    RemoveController_5: controllers.RemoveController,
    GoPaperlessNoticeController_6: controllers.GoPaperlessNoticeController,
    BusinessTaxLoginController_7: controllers.BusinessTaxLoginController,
    LanguageController_8: controllers.LanguageController,
    StopAccessController_9: controllers.manageaccount.stopaccess.StopAccessController
  ) = this(errorHandler, Assets_0, ExitSurveyController_1, AddTaxesController_2, ServiceInfoPartialController_3, WrongCredentialsController_4, RemoveController_5, GoPaperlessNoticeController_6, BusinessTaxLoginController_7, LanguageController_8, StopAccessController_9, "/")

  /**
   * Returns a new router over the same controllers whose prefix is addPrefix joined to the current
   * one, e.g. "/business-account" on a router at "/" gives "/business-account", since concatPrefix
   * keeps just one side when the other is empty or "/".
   */
  def withPrefix(addPrefix: String): Routes = {
    // This local prefix shadows the field, so this.prefix still reads the old prefix until the new
    // router exists.
    val prefix = play.api.routing.Router.concatPrefix(addPrefix, this.prefix)
    // The combined prefix is recorded in RoutesPrefix as well as passed to the copy; this router
    // keeps its own prefix unchanged.
    RoutesPrefix.setPrefix(prefix)
    new Routes(errorHandler, Assets_0, ExitSurveyController_1, AddTaxesController_2, ServiceInfoPartialController_3, WrongCredentialsController_4, RemoveController_5, GoPaperlessNoticeController_6, BusinessTaxLoginController_7, LanguageController_8, StopAccessController_9, prefix)
  }

  /**
   * Empty when the prefix already ends in a slash, else "/", so there is exactly one slash before
   * each route's own path: prefix "/" gives "/add-tax" and prefix "/app" gives "/app/add-tax".
   */
  private[this] val defaultPrefix: String = {
    if (this.prefix.endsWith("/")) "" else "/"
  }

  /**
   * One (method, path pattern, handler) triple per route, in the order the cases of routes try
   * them; "$file<.+>" marks a path part named file that takes one or more characters, slashes
   * included.
   */
  def documentation = List(
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """assets/""" + "$" + """file<.+>""", """controllers.Assets.versioned(path:String = "/public", file:Asset)"""),
    // exit survey, add a tax, service info
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """survey-with-params""", """controllers.ExitSurveyController.onPageLoad(params:String)"""),
    ("""POST""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """submit-survey""", """controllers.ExitSurveyController.submitExitSurvey()"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """thank-you""", """controllers.ExitSurveyController.thankyou()"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """add-tax""", """controllers.addtaxes.AddTaxesController.presentTriage()"""),
    ("""POST""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """add-tax""", """controllers.addtaxes.AddTaxesController.submit()"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """add-tax/epaye""", """controllers.addtaxes.AddTaxesController.presentIndividualEPAYE()"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """partial/service-info""", """controllers.ServiceInfoPartialController.serviceInfo()"""),
    // wrong credentials, remove a service, go paperless notice, session, language, stop access
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """wrong-credentials""", """controllers.WrongCredentialsController.get()"""),
    ("""POST""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """wrong-credentials""", """controllers.WrongCredentialsController.submit()"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """wrong-credentials/contact-osh""", """controllers.WrongCredentialsController.contactOnlineServicesHelpdesk()"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """cis/remove""", """controllers.RemoveController.cis()"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """emcs/remove""", """controllers.RemoveController.emcs()"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """aeoi/remove""", """controllers.RemoveController.aeoi()"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """ddes/remove""", """controllers.RemoveController.ddes()"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """go-paperless-notice""", """controllers.GoPaperlessNoticeController.onPageLoad()"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """timeout""", """controllers.BusinessTaxLoginController.timeout()"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """keep-alive""", """controllers.BusinessTaxLoginController.keepAlive()"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """sso-sign-out""", """controllers.BusinessTaxLoginController.signOut(continueUrl:Option[RedirectUrl])"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """business-tax/home""", """controllers.BusinessTaxLoginController.redirectToAccountHome()"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """switch-to-english""", """controllers.LanguageController.switchToEnglish()"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """switch-to-welsh""", """controllers.LanguageController.switchToWelsh()"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """manage-account/stop-access""", """controllers.manageaccount.stopaccess.StopAccessController.onPageLoad()"""),
    ("""POST""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """manage-account/stop-access""", """controllers.manageaccount.stopaccess.StopAccessController.onSubmit()""")
  ).foldLeft(List.empty[(String,String,String)]) { (s,e) => e.asInstanceOf[Any] match {
    // A triple is appended as it is, so the list keeps the order written above.
    case r @ (_,_,_) => s :+ r.asInstanceOf[(String,String,String)]
    // Any entry that is itself a list of triples is spliced in flat, so the result stays a single
    // list of triples.
    case l => s ++ l.asInstanceOf[List[(String,String,String)]]
  }}


  /**
   * Matches GET on the prefix, then "assets/", then one or more further characters bound to file,
   * slashes included, e.g. "/assets/css/main.css" gives file "css/main.css" under the root prefix.
   */
  private[this] lazy val controllers_Assets_versioned0_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("assets/"), DynamicPart("file", """.+""",false))))
  /**
   * The fakeValue arguments only fix the action's type so the matching invoker factory is chosen;
   * the real path and file are passed in routes. HandlerDef records controller, method, parameter
   * types, verb and path for the request.
   */
  private[this] lazy val controllers_Assets_versioned0_invoker = createInvoker(
    Assets_0.versioned(fakeValue[String], fakeValue[Asset]),
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.Assets", "versioned", Seq(classOf[String], classOf[Asset]),"GET", this.prefix + """assets/""" + "$" + """file<.+>""","""""",Seq()))


  // exit survey, add a tax, service info
  private[this] lazy val controllers_ExitSurveyController_onPageLoad1_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("survey-with-params"))))
  /**
   * Same pairing for the survey page; its single String argument is bound from the query value
   * named params when a request matches.
   */
  private[this] lazy val controllers_ExitSurveyController_onPageLoad1_invoker = createInvoker(
    ExitSurveyController_1.onPageLoad(fakeValue[String]),
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.ExitSurveyController", "onPageLoad", Seq(classOf[String]),"GET", this.prefix + """survey-with-params""","""""",Seq()))

  /**
   * Only POST matches this path, and no other route uses it, so a GET to submit-survey matches no
   * case in routes.
   */
  private[this] lazy val controllers_ExitSurveyController_submitExitSurvey2_route = Route("POST", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("submit-survey"))))
  /**
   * An action without arguments is referred to directly, so the invoker needs no fake values.
   */
  private[this] lazy val controllers_ExitSurveyController_submitExitSurvey2_invoker = createInvoker(
    ExitSurveyController_1.submitExitSurvey,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.ExitSurveyController", "submitExitSurvey", Nil,"POST", this.prefix + """submit-survey""","""""",Seq()))

  /**
   * GET-only route for the page shown after the survey.
   */
  private[this] lazy val controllers_ExitSurveyController_thankyou3_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("thank-you"))))
  private[this] lazy val controllers_ExitSurveyController_thankyou3_invoker = createInvoker(
    ExitSurveyController_1.thankyou,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.ExitSurveyController", "thankyou", Nil,"GET", this.prefix + """thank-you""","""""",Seq()))

  /**
   * GET on add-tax goes to presentTriage; the route two steps below takes POST on the same path.
   */
  private[this] lazy val controllers_addtaxes_AddTaxesController_presentTriage4_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("add-tax"))))
  private[this] lazy val controllers_addtaxes_AddTaxesController_presentTriage4_invoker = createInvoker(
    AddTaxesController_2.presentTriage,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.addtaxes.AddTaxesController", "presentTriage", Nil,"GET", this.prefix + """add-tax""","""""",Seq()))

  /**
   * Same path as the triage route but POST, so the verb alone decides whether presentTriage or
   * submit handles add-tax.
   */
  private[this] lazy val controllers_addtaxes_AddTaxesController_submit5_route = Route("POST", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("add-tax"))))
  private[this] lazy val controllers_addtaxes_AddTaxesController_submit5_invoker = createInvoker(
    AddTaxesController_2.submit,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.addtaxes.AddTaxesController", "submit", Nil,"POST", this.prefix + """add-tax""","""""",Seq()))

  /**
   * Patterns must match the whole path, so "add-tax/epaye" is reached only by that exact rest of
   * the path and the shorter add-tax routes do not take it, whatever their order.
   */
  private[this] lazy val controllers_addtaxes_AddTaxesController_presentIndividualEPAYE6_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("add-tax/epaye"))))
  private[this] lazy val controllers_addtaxes_AddTaxesController_presentIndividualEPAYE6_invoker = createInvoker(
    AddTaxesController_2.presentIndividualEPAYE,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.addtaxes.AddTaxesController", "presentIndividualEPAYE", Nil,"GET", this.prefix + """add-tax/epaye""","""""",Seq()))

  /**
   * GET-only route for the service-info partial.
   */
  private[this] lazy val controllers_ServiceInfoPartialController_serviceInfo7_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("partial/service-info"))))
  private[this] lazy val controllers_ServiceInfoPartialController_serviceInfo7_invoker = createInvoker(
    ServiceInfoPartialController_3.serviceInfo,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.ServiceInfoPartialController", "serviceInfo", Nil,"GET", this.prefix + """partial/service-info""","""""",Seq()))


  // wrong credentials, remove a service, go paperless notice, session, language, stop access
  private[this] lazy val controllers_WrongCredentialsController_get8_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("wrong-credentials"))))
  /**
   * The wrong-credentials path has a GET route here and a POST route next, told apart only by the
   * verb.
   */
  private[this] lazy val controllers_WrongCredentialsController_get8_invoker = createInvoker(
    WrongCredentialsController_4.get,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.WrongCredentialsController", "get", Nil,"GET", this.prefix + """wrong-credentials""","""""",Seq()))

  /**
   * POST on wrong-credentials goes to submit, while GET on the same path goes to get.
   */
  private[this] lazy val controllers_WrongCredentialsController_submit9_route = Route("POST", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("wrong-credentials"))))
  private[this] lazy val controllers_WrongCredentialsController_submit9_invoker = createInvoker(
    WrongCredentialsController_4.submit,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.WrongCredentialsController", "submit", Nil,"POST", this.prefix + """wrong-credentials""","""""",Seq()))

  /**
   * A longer static path under wrong-credentials; it matches only "wrong-credentials/contact-osh"
   * exactly, not the shorter path above.
   */
  private[this] lazy val controllers_WrongCredentialsController_contactOnlineServicesHelpdesk10_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("wrong-credentials/contact-osh"))))
  private[this] lazy val controllers_WrongCredentialsController_contactOnlineServicesHelpdesk10_invoker = createInvoker(
    WrongCredentialsController_4.contactOnlineServicesHelpdesk,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.WrongCredentialsController", "contactOnlineServicesHelpdesk", Nil,"GET", this.prefix + """wrong-credentials/contact-osh""","""""",Seq()))

  /**
   * The first of four GET routes of one shape, each a service code followed by "/remove" and each
   * sent to its own RemoveController action.
   */
  private[this] lazy val controllers_RemoveController_cis11_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("cis/remove"))))
  private[this] lazy val controllers_RemoveController_cis11_invoker = createInvoker(
    RemoveController_5.cis,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.RemoveController", "cis", Nil,"GET", this.prefix + """cis/remove""","""""",Seq()))

  private[this] lazy val controllers_RemoveController_emcs12_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("emcs/remove"))))
  private[this] lazy val controllers_RemoveController_emcs12_invoker = createInvoker(
    RemoveController_5.emcs,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.RemoveController", "emcs", Nil,"GET", this.prefix + """emcs/remove""","""""",Seq()))

  private[this] lazy val controllers_RemoveController_aeoi13_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("aeoi/remove"))))
  private[this] lazy val controllers_RemoveController_aeoi13_invoker = createInvoker(
    RemoveController_5.aeoi,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.RemoveController", "aeoi", Nil,"GET", this.prefix + """aeoi/remove""","""""",Seq()))

  private[this] lazy val controllers_RemoveController_ddes14_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("ddes/remove"))))
  private[this] lazy val controllers_RemoveController_ddes14_invoker = createInvoker(
    RemoveController_5.ddes,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.RemoveController", "ddes", Nil,"GET", this.prefix + """ddes/remove""","""""",Seq()))

  /**
   * GET-only route for the go-paperless notice page.
   */
  private[this] lazy val controllers_GoPaperlessNoticeController_onPageLoad15_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("go-paperless-notice"))))
  private[this] lazy val controllers_GoPaperlessNoticeController_onPageLoad15_invoker = createInvoker(
    GoPaperlessNoticeController_6.onPageLoad,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.GoPaperlessNoticeController", "onPageLoad", Nil,"GET", this.prefix + """go-paperless-notice""","""""",Seq()))

  /**
   * The timeout, keep-alive, sign-out and account-home routes all go to
   * BusinessTaxLoginController, each on its own GET path.
   */
  private[this] lazy val controllers_BusinessTaxLoginController_timeout16_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("timeout"))))
  private[this] lazy val controllers_BusinessTaxLoginController_timeout16_invoker = createInvoker(
    BusinessTaxLoginController_7.timeout,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.BusinessTaxLoginController", "timeout", Nil,"GET", this.prefix + """timeout""","""""",Seq()))

  private[this] lazy val controllers_BusinessTaxLoginController_keepAlive17_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("keep-alive"))))
  private[this] lazy val controllers_BusinessTaxLoginController_keepAlive17_invoker = createInvoker(
    BusinessTaxLoginController_7.keepAlive,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.BusinessTaxLoginController", "keepAlive", Nil,"GET", this.prefix + """keep-alive""","""""",Seq()))

  /**
   * The invoker is typed by Option[RedirectUrl], so routes binds continueUrl with the query binder
   * for that optional type.
   */
  private[this] lazy val controllers_BusinessTaxLoginController_signOut18_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("sso-sign-out"))))
  private[this] lazy val controllers_BusinessTaxLoginController_signOut18_invoker = createInvoker(
    BusinessTaxLoginController_7.signOut(fakeValue[Option[RedirectUrl]]),
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.BusinessTaxLoginController", "signOut", Seq(classOf[Option[RedirectUrl]]),"GET", this.prefix + """sso-sign-out""","""""",Seq()))

  /**
   * A GET on business-tax/home is handed to redirectToAccountHome.
   */
  private[this] lazy val controllers_BusinessTaxLoginController_redirectToAccountHome19_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("business-tax/home"))))
  private[this] lazy val controllers_BusinessTaxLoginController_redirectToAccountHome19_invoker = createInvoker(
    BusinessTaxLoginController_7.redirectToAccountHome,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.BusinessTaxLoginController", "redirectToAccountHome", Nil,"GET", this.prefix + """business-tax/home""","""""",Seq()))

  /**
   * The two language routes differ only in path, each going to its own LanguageController action.
   */
  private[this] lazy val controllers_LanguageController_switchToEnglish20_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("switch-to-english"))))
  private[this] lazy val controllers_LanguageController_switchToEnglish20_invoker = createInvoker(
    LanguageController_8.switchToEnglish,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.LanguageController", "switchToEnglish", Nil,"GET", this.prefix + """switch-to-english""","""""",Seq()))

  private[this] lazy val controllers_LanguageController_switchToWelsh21_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("switch-to-welsh"))))
  private[this] lazy val controllers_LanguageController_switchToWelsh21_invoker = createInvoker(
    LanguageController_8.switchToWelsh,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.LanguageController", "switchToWelsh", Nil,"GET", this.prefix + """switch-to-welsh""","""""",Seq()))

  /**
   * The stop-access page is a GET and POST pair on one path, like add-tax and wrong-credentials.
   */
  private[this] lazy val controllers_manageaccount_stopaccess_StopAccessController_onPageLoad22_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("manage-account/stop-access"))))
  private[this] lazy val controllers_manageaccount_stopaccess_StopAccessController_onPageLoad22_invoker = createInvoker(
    StopAccessController_9.onPageLoad,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.manageaccount.stopaccess.StopAccessController", "onPageLoad", Nil,"GET", this.prefix + """manage-account/stop-access""","""""",Seq()))

  /**
   * POST on manage-account/stop-access goes to onSubmit, the last route tried.
   */
  private[this] lazy val controllers_manageaccount_stopaccess_StopAccessController_onSubmit23_route = Route("POST", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("manage-account/stop-access"))))
  private[this] lazy val controllers_manageaccount_stopaccess_StopAccessController_onSubmit23_invoker = createInvoker(
    StopAccessController_9.onSubmit,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.manageaccount.stopaccess.StopAccessController", "onSubmit", Nil,"POST", this.prefix + """manage-account/stop-access""","""""",Seq()))


  /**
   * A request matches a case only when its verb and whole path fit that pattern under the prefix;
   * the cases are tried in the order written, and a request matching none is outside this partial
   * function, so isDefinedAt is false for it.
   */
  def routes: PartialFunction[RequestHeader, Handler] = {
  
    // The only route whose path has a dynamic part; file is taken from the matched path.
    case controllers_Assets_versioned0_route(params) => {
      // The path argument is fixed to "/public" by Right, with nothing read from the request,
      // while file is bound from the path; a Left from binding goes to the error handler, not the
      // action.
      call(Param[String]("path", Right("/public")), params.fromPath[Asset]("file", None)) { (path, file) =>
        // The action is built afresh for each request with the bound values, e.g. path "/public"
        // and file "css/main.css".
        controllers_Assets_versioned0_invoker.call(Assets_0.versioned(path, file))
      }
    }

    // exit survey, add a tax, service info
  
    case controllers_ExitSurveyController_onPageLoad1_route(params) => {
      // Inside this case, params is the query value named params, shadowing the matched route
      // parameters; with no default given (None), a request without it gets the error handler's
      // 400 instead of the page.
      call(params.fromQuery[String]("params", None)) { (params) =>
        // The bound String is passed straight to onPageLoad; the invoker only wraps the action
        // that results.
        controllers_ExitSurveyController_onPageLoad1_invoker.call(ExitSurveyController_1.onPageLoad(params))
      }
    }
  
    case controllers_ExitSurveyController_submitExitSurvey2_route(params) => {
      // Routes without arguments use call with the handler alone, so nothing is bound from the
      // request and binding cannot fail.
      call { 
        controllers_ExitSurveyController_submitExitSurvey2_invoker.call(ExitSurveyController_1.submitExitSurvey)
      }
    }
  
    case controllers_ExitSurveyController_thankyou3_route(params) => {
      call { 
        controllers_ExitSurveyController_thankyou3_invoker.call(ExitSurveyController_1.thankyou)
      }
    }
  
    case controllers_addtaxes_AddTaxesController_presentTriage4_route(params) => {
      call { 
        controllers_addtaxes_AddTaxesController_presentTriage4_invoker.call(AddTaxesController_2.presentTriage)
      }
    }
  
    case controllers_addtaxes_AddTaxesController_submit5_route(params) => {
      call { 
        controllers_addtaxes_AddTaxesController_submit5_invoker.call(AddTaxesController_2.submit)
      }
    }
  
    case controllers_addtaxes_AddTaxesController_presentIndividualEPAYE6_route(params) => {
      call { 
        controllers_addtaxes_AddTaxesController_presentIndividualEPAYE6_invoker.call(AddTaxesController_2.presentIndividualEPAYE)
      }
    }
  
    case controllers_ServiceInfoPartialController_serviceInfo7_route(params) => {
      call { 
        controllers_ServiceInfoPartialController_serviceInfo7_invoker.call(ServiceInfoPartialController_3.serviceInfo)
      }
    }

    // wrong credentials, remove a service, go paperless notice, session, language, stop access
  
    case controllers_WrongCredentialsController_get8_route(params) => {
      call { 
        controllers_WrongCredentialsController_get8_invoker.call(WrongCredentialsController_4.get)
      }
    }
  
    case controllers_WrongCredentialsController_submit9_route(params) => {
      call { 
        controllers_WrongCredentialsController_submit9_invoker.call(WrongCredentialsController_4.submit)
      }
    }
  
    case controllers_WrongCredentialsController_contactOnlineServicesHelpdesk10_route(params) => {
      call { 
        controllers_WrongCredentialsController_contactOnlineServicesHelpdesk10_invoker.call(WrongCredentialsController_4.contactOnlineServicesHelpdesk)
      }
    }
  
    case controllers_RemoveController_cis11_route(params) => {
      call { 
        controllers_RemoveController_cis11_invoker.call(RemoveController_5.cis)
      }
    }
  
    case controllers_RemoveController_emcs12_route(params) => {
      call { 
        controllers_RemoveController_emcs12_invoker.call(RemoveController_5.emcs)
      }
    }
  
    case controllers_RemoveController_aeoi13_route(params) => {
      call { 
        controllers_RemoveController_aeoi13_invoker.call(RemoveController_5.aeoi)
      }
    }
  
    case controllers_RemoveController_ddes14_route(params) => {
      call { 
        controllers_RemoveController_ddes14_invoker.call(RemoveController_5.ddes)
      }
    }
  
    case controllers_GoPaperlessNoticeController_onPageLoad15_route(params) => {
      call { 
        controllers_GoPaperlessNoticeController_onPageLoad15_invoker.call(GoPaperlessNoticeController_6.onPageLoad)
      }
    }
  
    case controllers_BusinessTaxLoginController_timeout16_route(params) => {
      call { 
        controllers_BusinessTaxLoginController_timeout16_invoker.call(BusinessTaxLoginController_7.timeout)
      }
    }
  
    case controllers_BusinessTaxLoginController_keepAlive17_route(params) => {
      call { 
        controllers_BusinessTaxLoginController_keepAlive17_invoker.call(BusinessTaxLoginController_7.keepAlive)
      }
    }
  
    case controllers_BusinessTaxLoginController_signOut18_route(params) => {
      // continueUrl is optional: when it is absent the action gets None with no error, while a
      // value that fails to bind as a RedirectUrl gives a Left that goes to the error handler.
      call(params.fromQuery[Option[RedirectUrl]]("continueUrl", None)) { (continueUrl) =>
        // The Option is passed through unchanged, so signOut itself decides what None means.
        controllers_BusinessTaxLoginController_signOut18_invoker.call(BusinessTaxLoginController_7.signOut(continueUrl))
      }
    }
  
    case controllers_BusinessTaxLoginController_redirectToAccountHome19_route(params) => {
      call { 
        controllers_BusinessTaxLoginController_redirectToAccountHome19_invoker.call(BusinessTaxLoginController_7.redirectToAccountHome)
      }
    }
  
    case controllers_LanguageController_switchToEnglish20_route(params) => {
      call { 
        controllers_LanguageController_switchToEnglish20_invoker.call(LanguageController_8.switchToEnglish)
      }
    }
  
    case controllers_LanguageController_switchToWelsh21_route(params) => {
      call { 
        controllers_LanguageController_switchToWelsh21_invoker.call(LanguageController_8.switchToWelsh)
      }
    }
  
    case controllers_manageaccount_stopaccess_StopAccessController_onPageLoad22_route(params) => {
      call { 
        controllers_manageaccount_stopaccess_StopAccessController_onPageLoad22_invoker.call(StopAccessController_9.onPageLoad)
      }
    }
  
    case controllers_manageaccount_stopaccess_StopAccessController_onSubmit23_route(params) => {
      call { 
        // The final case; a request that reaches past it fits no route in this router.
        controllers_manageaccount_stopaccess_StopAccessController_onSubmit23_invoker.call(StopAccessController_9.onSubmit)
      }
    }
  }
}
