/*
 * Routes HTTP requests for this service. The included prod router is tried first, then six GET
 * test-only routes for setting, reading and resetting features and for the toggle-controls page.
 * Each test-only route pairs a lazily built path pattern with an invoker. The invoker is created
 * once with placeholder arguments and then called with the real bound values when a request
 * matches. The `withPrefix` method rebuilds the whole router under a combined prefix, and
 * `documentation` merges the prod router's entries with this router's own entries.
 */
package meldaVik

import play.core.routing._
import play.core.routing.HandlerInvokerFactory._

import play.api.mvc._

/**
 * The primary constructor carries the mount prefix. Every route pattern, HandlerDef path and
 * documentation entry is built from it, so changing the prefix means building a new instance.
 */
class Routes(
  override val errorHandler: play.api.http.HttpErrorHandler, 
  prod_Routes_0: prod.Routes,
  SetFeaturesController_3: testonly.SetFeaturesController,
  GetFeaturesController_1: testonly.GetFeaturesController,
  ResetFeaturesController_0: testonly.ResetFeaturesController,
  BAToggleControlsController_2: testonly.bacontrols.BAToggleControlsController,
  val prefix: String
) extends GeneratedRouter {

   /**
    * Injection uses this constructor, so a freshly injected router is mounted at "/". With that
    * prefix the separator is empty.
    */
   @javax.inject.Inject()
   def this(errorHandler: play.api.http.HttpErrorHandler,
    prod_Routes_0: prod.Routes,
    SetFeaturesController_3: testonly.SetFeaturesController,
    GetFeaturesController_1: testonly.GetFeaturesController,
    ResetFeaturesController_0: testonly.ResetFeaturesController,
    BAToggleControlsController_2: testonly.bacontrols.BAToggleControlsController
  ) = this(errorHandler, prod_Routes_0, SetFeaturesController_3, GetFeaturesController_1, ResetFeaturesController_0, BAToggleControlsController_2, "/")

  def withPrefix(addPrefix: String): Routes = {
    // Joins the outer prefix with the current one. For example, adding "/app" to the default "/"
    // gives "/app".
    val prefix = play.api.routing.Router.concatPrefix(addPrefix, this.prefix)
    // The combined prefix is handed to RoutesPrefix before the new router exists.
    RoutesPrefix.setPrefix(prefix)
    // Returns a fresh router with the same controllers. This instance keeps its old prefix.
    new Routes(errorHandler, prod_Routes_0, SetFeaturesController_3, GetFeaturesController_1, ResetFeaturesController_0, BAToggleControlsController_2, prefix)
  }

  // Separator inserted between the prefix and each route path
  private[this] val defaultPrefix: String = {
    // The separator avoids a double slash. A prefix of "/" gives "", so paths read
    // "/business-account/…". A prefix of "/app" gives "/", so paths read
    // "/app/business-account/…".
    if (this.prefix.endsWith("/")) "" else "/"
  }

  /**
   * Builds a mixed list: the included router's whole documentation list, followed by one (method,
   * path, handler) tuple per local route. The fold flattens the nested list into a single list of
   * tuples. The separator logic is repeated inline rather than reading defaultPrefix.
   */
  def documentation = List(prefixed_prod_Routes_0_0.router.documentation, ("GET", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + "business-account/test-only/set-features", """testonly.SetFeaturesController.set(features:List[(DistinctFeature,Boolean)])"""), ("GET", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + "business-account/test-only/get-features", """testonly.GetFeaturesController.getAllFeatures()"""), ("GET", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + "business-account/test-only/reset-features", """testonly.ResetFeaturesController.reset()"""), ("GET", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + "business-account/test-only/ba-controls/reset-features", """testonly.ResetFeaturesController.baReset()"""), ("GET", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + "business-account/test-only/ba-controls", """testonly.bacontrols.BAToggleControlsController.onPageLoad()"""), ("GET", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + "business-account/test-only/ba-controls/toggle/$key<[^/]+>", """testonly.bacontrols.BAToggleControlsController.onSubmit(key:String)""")).foldLeft(List.empty[(String,String,String)]) { (s,e) => e match {
    // Three-element tuples are appended one by one. Any other element is taken to be the included
    // router's list and is concatenated.
    case r @ (_,_,_) => s :+ r.asInstanceOf[(String,String,String)]
    case l => s ++ l.asInstanceOf[List[(String,String,String)]]
  }}


  /**
   * Mounts the prod routes under this prefix plus separator, so "/app" hands "/app/" to the prod
   * router.
   */
  private[this] val prefixed_prod_Routes_0_0 = Include(prod_Routes_0.withPrefix(this.prefix + (if(this.prefix.endsWith("/")) "" else "/")))

  /**
   * A GET request matches only when the prefix, the separator and the literal path together equal
   * the request path exactly.
   */
  private[this] lazy val testonly_SetFeaturesController_set1_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("business-account/test-only/set-features"))))
  /**
   * The invoker is built once, using fakeValue only to fix the handler's type. The HandlerDef
   * records the controller, the method and its List parameter type for request metadata. The real
   * call with bound features happens in routes.
   */
  private[this] lazy val testonly_SetFeaturesController_set1_invoker = createInvoker(
    SetFeaturesController_3.set(fakeValue),
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "meldaVik", "testonly.SetFeaturesController", "set", Seq(classOf[List[_]]),"GET", this.prefix + """business-account/test-only/set-features""","""""",Seq()))

  private[this] lazy val testonly_GetFeaturesController_getAllFeatures2_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("business-account/test-only/get-features"))))
  private[this] lazy val testonly_GetFeaturesController_getAllFeatures2_invoker = createInvoker(
    GetFeaturesController_1.getAllFeatures(),
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "meldaVik", "testonly.GetFeaturesController", "getAllFeatures", Nil,"GET", this.prefix + """business-account/test-only/get-features""","""""",Seq()))

  private[this] lazy val testonly_ResetFeaturesController_reset3_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("business-account/test-only/reset-features"))))
  private[this] lazy val testonly_ResetFeaturesController_reset3_invoker = createInvoker(
    ResetFeaturesController_0.reset(),
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "meldaVik", "testonly.ResetFeaturesController", "reset", Nil,"GET", this.prefix + """business-account/test-only/reset-features""","""""",Seq()))

  private[this] lazy val testonly_ResetFeaturesController_baReset4_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("business-account/test-only/ba-controls/reset-features"))))
  private[this] lazy val testonly_ResetFeaturesController_baReset4_invoker = createInvoker(
    ResetFeaturesController_0.baReset(),
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "meldaVik", "testonly.ResetFeaturesController", "baReset", Nil,"GET", this.prefix + """business-account/test-only/ba-controls/reset-features""","""""",Seq()))

  private[this] lazy val testonly_bacontrols_BAToggleControlsController_onPageLoad5_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("business-account/test-only/ba-controls"))))
  private[this] lazy val testonly_bacontrols_BAToggleControlsController_onPageLoad5_invoker = createInvoker(
    BAToggleControlsController_2.onPageLoad(),
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "meldaVik", "testonly.bacontrols.BAToggleControlsController", "onPageLoad", Nil,"GET", this.prefix + """business-account/test-only/ba-controls""","""""",Seq()))

  /**
   * The trailing dynamic part captures one non-empty path segment containing no slash. That
   * segment becomes the key.
   */
  private[this] lazy val testonly_bacontrols_BAToggleControlsController_onSubmit6_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("business-account/test-only/ba-controls/toggle/"), DynamicPart("key", """[^/]+""",true))))
  private[this] lazy val testonly_bacontrols_BAToggleControlsController_onSubmit6_invoker = createInvoker(
    BAToggleControlsController_2.onSubmit(fakeValue[String]),
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "meldaVik", "testonly.bacontrols.BAToggleControlsController", "onSubmit", Seq(classOf[String]),"GET", this.prefix + """business-account/test-only/ba-controls/toggle/$key<[^/]+>""","""""",Seq()))


  /**
   * Cases are tried top to bottom, so a prod route with the same path wins over a local route.
   * Requests matching no case fall outside this partial function.
   */
  def routes: PartialFunction[RequestHeader, Handler] = {
  
    case prefixed_prod_Routes_0_0(handler) => handler
  
    case testonly_SetFeaturesController_set1_route(params) => {
      // Reads the "features" query parameter through FeatureQueryBinder, with no default value. If
      // binding fails, an error response is returned and set is not invoked.
      call(params.fromQuery("features", None)(testonly.FeatureQueryBinder.queryBinder)) { (features) =>
        testonly_SetFeaturesController_set1_invoker.call(SetFeaturesController_3.set(features))
      }
    }
  
    case testonly_GetFeaturesController_getAllFeatures2_route(params) => {
      // These routes take no parameters, so the matched params are ignored and the controller
      // action is called directly.
      call { 
        testonly_GetFeaturesController_getAllFeatures2_invoker.call(GetFeaturesController_1.getAllFeatures())
      }
    }
  
    case testonly_ResetFeaturesController_reset3_route(params) => {
      call { 
        testonly_ResetFeaturesController_reset3_invoker.call(ResetFeaturesController_0.reset())
      }
    }
  
    case testonly_ResetFeaturesController_baReset4_route(params) => {
      call { 
        testonly_ResetFeaturesController_baReset4_invoker.call(ResetFeaturesController_0.baReset())
      }
    }
  
    case testonly_bacontrols_BAToggleControlsController_onPageLoad5_route(params) => {
      call { 
        testonly_bacontrols_BAToggleControlsController_onPageLoad5_invoker.call(BAToggleControlsController_2.onPageLoad())
      }
    }
  
    case testonly_bacontrols_BAToggleControlsController_onSubmit6_route(params) => {
      // The key is taken from the path. For example, ".../ba-controls/toggle/abc" binds key to
      // "abc" before onSubmit runs.
      call(params.fromPath[String]("key", None)) { (key) =>
        testonly_bacontrols_BAToggleControlsController_onSubmit6_invoker.call(BAToggleControlsController_2.onSubmit(key))
      }
    }
  }
}
