package valtevik

import play.core.routing._
import play.core.routing.HandlerInvokerFactory._

import play.api.mvc._

import _root_.controllers.Assets.Asset

class Routes(
  override val errorHandler: play.api.http.HttpErrorHandler, 
  Assets_0: controllers.Assets,
  // exit survey, add a tax, service info
  ExitSurveyController_1: controllers.ExitSurveyController,
  AddTaxesController_2: controllers.addtaxes.AddTaxesController,
  ServiceInfoPartialController_3: controllers.ServiceInfoPartialController,
  val prefix: String
) extends GeneratedRouter {

   @javax.inject.Inject()
   def this(errorHandler: play.api.http.HttpErrorHandler,
    Assets_0: controllers.Assets,
    // exit survey, add a tax, service info
    ExitSurveyController_1: controllers.ExitSurveyController,
    AddTaxesController_2: controllers.addtaxes.AddTaxesController,
    ServiceInfoPartialController_3: controllers.ServiceInfoPartialController
  ) = this(errorHandler, Assets_0, ExitSurveyController_1, AddTaxesController_2, ServiceInfoPartialController_3, "/")

  def withPrefix(addPrefix: String): Routes = {
    val prefix = play.api.routing.Router.concatPrefix(addPrefix, this.prefix)
    RoutesPrefix.setPrefix(prefix)
    new Routes(errorHandler, Assets_0, ExitSurveyController_1, AddTaxesController_2, ServiceInfoPartialController_3, prefix)
  }

  private[this] val defaultPrefix: String = {
    if (this.prefix.endsWith("/")) "" else "/"
  }

  def documentation = List(
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """assets/""" + "$" + """file<.+>""", """controllers.Assets.versioned(path:String = "/public", file:Asset)"""),
    // exit survey, add a tax, service info
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """survey-with-params""", """controllers.ExitSurveyController.onPageLoad(params:String)"""),
    ("""POST""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """submit-survey""", """controllers.ExitSurveyController.submitExitSurvey()"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """thank-you""", """controllers.ExitSurveyController.thankyou()"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """add-tax""", """controllers.addtaxes.AddTaxesController.presentTriage()"""),
    ("""POST""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """add-tax""", """controllers.addtaxes.AddTaxesController.submit()"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """add-tax/epaye""", """controllers.addtaxes.AddTaxesController.presentIndividualEPAYE()"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """partial/service-info""", """controllers.ServiceInfoPartialController.serviceInfo()""")
  ).foldLeft(List.empty[(String,String,String)]) { (s,e) => e.asInstanceOf[Any] match {
    case r @ (_,_,_) => s :+ r.asInstanceOf[(String,String,String)]
    case l => s ++ l.asInstanceOf[List[(String,String,String)]]
  }}


  private[this] lazy val controllers_Assets_versioned0_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("assets/"), DynamicPart("file", """.+""",false))))
  private[this] lazy val controllers_Assets_versioned0_invoker = createInvoker(
    Assets_0.versioned(fakeValue[String], fakeValue[Asset]),
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.Assets", "versioned", Seq(classOf[String], classOf[Asset]),"GET", this.prefix + """assets/""" + "$" + """file<.+>""","""""",Seq()))


  // exit survey, add a tax, service info
  private[this] lazy val controllers_ExitSurveyController_onPageLoad1_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("survey-with-params"))))
  private[this] lazy val controllers_ExitSurveyController_onPageLoad1_invoker = createInvoker(
    ExitSurveyController_1.onPageLoad(fakeValue[String]),
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.ExitSurveyController", "onPageLoad", Seq(classOf[String]),"GET", this.prefix + """survey-with-params""","""""",Seq()))

  private[this] lazy val controllers_ExitSurveyController_submitExitSurvey2_route = Route("POST", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("submit-survey"))))
  private[this] lazy val controllers_ExitSurveyController_submitExitSurvey2_invoker = createInvoker(
    ExitSurveyController_1.submitExitSurvey,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.ExitSurveyController", "submitExitSurvey", Nil,"POST", this.prefix + """submit-survey""","""""",Seq()))

  private[this] lazy val controllers_ExitSurveyController_thankyou3_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("thank-you"))))
  private[this] lazy val controllers_ExitSurveyController_thankyou3_invoker = createInvoker(
    ExitSurveyController_1.thankyou,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.ExitSurveyController", "thankyou", Nil,"GET", this.prefix + """thank-you""","""""",Seq()))

  private[this] lazy val controllers_addtaxes_AddTaxesController_presentTriage4_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("add-tax"))))
  private[this] lazy val controllers_addtaxes_AddTaxesController_presentTriage4_invoker = createInvoker(
    AddTaxesController_2.presentTriage,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.addtaxes.AddTaxesController", "presentTriage", Nil,"GET", this.prefix + """add-tax""","""""",Seq()))

  private[this] lazy val controllers_addtaxes_AddTaxesController_submit5_route = Route("POST", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("add-tax"))))
  private[this] lazy val controllers_addtaxes_AddTaxesController_submit5_invoker = createInvoker(
    AddTaxesController_2.submit,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.addtaxes.AddTaxesController", "submit", Nil,"POST", this.prefix + """add-tax""","""""",Seq()))

  private[this] lazy val controllers_addtaxes_AddTaxesController_presentIndividualEPAYE6_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("add-tax/epaye"))))
  private[this] lazy val controllers_addtaxes_AddTaxesController_presentIndividualEPAYE6_invoker = createInvoker(
    AddTaxesController_2.presentIndividualEPAYE,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.addtaxes.AddTaxesController", "presentIndividualEPAYE", Nil,"GET", this.prefix + """add-tax/epaye""","""""",Seq()))

  private[this] lazy val controllers_ServiceInfoPartialController_serviceInfo7_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("partial/service-info"))))
  private[this] lazy val controllers_ServiceInfoPartialController_serviceInfo7_invoker = createInvoker(
    ServiceInfoPartialController_3.serviceInfo,
    play.api.routing.HandlerDef(this.getClass.getClassLoader, "valtevik", "controllers.ServiceInfoPartialController", "serviceInfo", Nil,"GET", this.prefix + """partial/service-info""","""""",Seq()))


  def routes: PartialFunction[RequestHeader, Handler] = {
  
    case controllers_Assets_versioned0_route(params) => {
      call(Param[String]("path", Right("/public")), params.fromPath[Asset]("file", None)) { (path, file) =>
        controllers_Assets_versioned0_invoker.call(Assets_0.versioned(path, file))
      }
    }

    // exit survey, add a tax, service info
  
    case controllers_ExitSurveyController_onPageLoad1_route(params) => {
      call(params.fromQuery[String]("params", None)) { (params) =>
        controllers_ExitSurveyController_onPageLoad1_invoker.call(ExitSurveyController_1.onPageLoad(params))
      }
    }
  
    case controllers_ExitSurveyController_submitExitSurvey2_route(params) => {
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
  }
}
