/*
 * Builds Play Call values (an HTTP method plus a URL) for the application's routes, so pages and
 * controllers can link or redirect without hard-coding paths. Each class takes a by-name prefix,
 * read again on every call, and most methods append a fixed path to it, adding a slash only when
 * the prefix lacks one. Path parameters are turned into text by an implicit PathBindable and query
 * parameters by an implicit QueryStringBindable. No state is shared between classes; every method
 * builds a new Call.
 */
package controllers

import _root_.controllers.Assets.Asset
import play.api.mvc.{QueryStringBindable, Call}
import uk.gov.hmrc.play.bootstrap.binders.RedirectUrl
import models._

class ReverseAssets(_prefix: => String) {

  /**
   * Returns "" when the prefix already ends in "/" and "/" otherwise. With prefix "/" and path
   * "timeout" the result is "/timeout", and with prefix "/app" it is "/app/timeout", so the slash
   * is never doubled or missing.
   */
  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

  def versioned(file:Asset): Call = {
    // Puts an implicit context that maps "path" to "/public" in scope for the implicit lookup on
    // the next line. The trailing reference forces the lazy value.
    implicit lazy val _rrc = new play.core.routing.ReverseRouteContext(Map(("path", "/public"))); _rrc
    // The Asset is unbound into the text that follows "assets/" in the URL.
    Call("GET", _prefix + { _defaultPrefix } + "assets/" + implicitly[play.api.mvc.PathBindable[Asset]].unbind("file", file))
  }

}

class ReversePaymentsController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

  def makeAPaymentEpaye(officeReference:String): Call = {
    
    // dynamicString percent-encodes the bound value, so characters such as "/" in an office
    // reference stay inside a single path segment.
    Call("GET", _prefix + { _defaultPrefix } + "payment/epaye/" + play.core.routing.dynamicString(implicitly[play.api.mvc.PathBindable[String]].unbind("officeReference", officeReference)))
  }

  def makeAPaymentSa(isBta:String): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "payment/sa/" + play.core.routing.dynamicString(implicitly[play.api.mvc.PathBindable[String]].unbind("isBta", isBta)))
  }

}

class ReverseSaController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

  def stopSelfEmployment(): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "self-assessment/stop-self-employment")
  }

  def sa302TaxCalculation(year:Int): Call = {
    
    // queryString turns the bound pair into a query string, so year 2020 gives
    // ".../get-sa302-tax-calculation?year=2020".
    Call("GET", _prefix + { _defaultPrefix } + "self-assessment/get-sa302-tax-calculation" + play.core.routing.queryString(List(Some(implicitly[QueryStringBindable[Int]].unbind("year", year)))))
  }

  def subpage(): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "self-assessment")
  }

  def stop(): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "self-assessment/stop")
  }

}

class ReverseOtherServicesController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

  def otherServices(): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "other-taxes")
  }

}

class ReverseBusinessTaxHomeController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

  def home(): Call = {
    
    // Returns the bare prefix without adding a slash or path, so the link addresses the prefix
    // itself.
    Call("GET", _prefix)
  }

}

class ReverseBusinessTaxLoginController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

  def redirectToAccountHome(): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "business-tax/home")
  }

  def timeout(): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "timeout")
  }

  def keepAlive(): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "keep-alive")
  }

  def signOut(continueUrl:Option[RedirectUrl]): Call = {
    
    // The Option binder unbinds None to an empty string, which queryString drops. signOut(None)
    // therefore yields ".../sso-sign-out" with no "?", while Some(url) adds a continueUrl
    // parameter.
    Call("GET", _prefix + { _defaultPrefix } + "sso-sign-out" + play.core.routing.queryString(List(Some(implicitly[QueryStringBindable[Option[RedirectUrl]]].unbind("continueUrl", continueUrl)))))
  }

}

class ReverseGoPaperlessNoticeController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

  def onPageLoad(): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "go-paperless-notice")
  }

}

class ReverseSaPartialController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

  def accountSummary(hostContext:Option[HostContext]): Call = {
    
    // As with signOut, a None hostContext leaves the URL without a query string.
    Call("GET", _prefix + { _defaultPrefix } + "partial/sa/account-summary" + play.core.routing.queryString(List(Some(implicitly[QueryStringBindable[Option[HostContext]]].unbind("hostContext", hostContext)))))
  }

}

class ReverseRemoveController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

  def cis(): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "cis/remove")
  }

  def emcs(): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "emcs/remove")
  }

  def aeoi(): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "aeoi/remove")
  }

  def ddes(): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "ddes/remove")
  }

}

class ReverseLanguageController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

  def switchToEnglish(): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "switch-to-english")
  }

  def switchToWelsh(): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "switch-to-welsh")
  }

}

class ReverseExitSurveyController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

  def onPageLoad(params:String): Call = {
    
    // The whole params string is sent as one encoded query value, giving
    // ".../survey-with-params?params=...".
    Call("GET", _prefix + { _defaultPrefix } + "survey-with-params" + play.core.routing.queryString(List(Some(implicitly[QueryStringBindable[String]].unbind("params", params)))))
  }

  def thankyou(): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "thank-you")
  }

  def submitExitSurvey(): Call = {
    
    // This is the only POST in this class; the survey form posts its answers here.
    Call("POST", _prefix + { _defaultPrefix } + "submit-survey")
  }

}

class ReverseWrongCredentialsController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

  def contactOnlineServicesHelpdesk(): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "wrong-credentials/contact-osh")
  }

  def get(): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "wrong-credentials")
  }

  def submit(): Call = {
    
    // Same URL as get(); the two routes differ only by HTTP method, so the form and its submission
    // share one address.
    Call("POST", _prefix + { _defaultPrefix } + "wrong-credentials")
  }

}

class ReverseServiceInfoPartialController(_prefix: => String) {

  def _defaultPrefix: String = {
    if (_prefix.endsWith("/")) "" else "/"
  }

  def serviceInfo(): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "partial/service-info")
  }

}
