/*
 * Builds the shared page layout as a Play Twirl template from eighteen layout options, the main
 * content, and an implicit request and messages. apply works out the browser title, which becomes
 * an error title when the given form has errors. It then builds HTML fragments for the head
 * scripts, timeout dialog, sidebar, content header and service info, and passes them all to the
 * injected govuk_wrapper, whose output it returns. render and f make the same call in the
 * positional and curried shapes that Template21 expects. Fragments are built by string
 * interpolation, so only values passed through HtmlFormat.escape are escaped and the rest go in as
 * given.
 */
package views.html

import auth.models.UserProfile
import configs.AppConfig
import play.api.data.Form
import play.api.i18n.Messages
import play.api.mvc.Request
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template21}
import services.local.deprecated.ViewHelpers
import uk.gov.hmrc.play.views.html.layouts.sidebar
import uk.gov.hmrc.webchat.client.WebChatClient

import javax.inject.Inject

/**
 * ViewHelpers formats the browser title, AppConfig supplies the session timings for the timeout
 * dialog, and WebChatClient supplies the web chat markup placed in the head. The Template21 type
 * list follows apply's parameters in order, with the result type last.
 */
class main_template @Inject() (viewHelpers: ViewHelpers,
                               govukWrapper: govuk_wrapper,
                               appConfig: AppConfig,
                               webChatClient: WebChatClient) extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template21[String, Option[Html], Option[Html], Option[Html], Option[String], Option[String], Option[String], Option[String], Option[Html], Option[Html], Option[Html], Boolean, Html, Html, Option[String], Boolean, Option[Form[_]], Boolean, Html, Request[_], Messages, HtmlFormat.Appendable] {

  /**
   * Every parameter after title has a default, so callers name only what they change. An empty
   * Option or Html("") leaves the matching region blank. mainContent is its own argument group so
   * a caller can pass the page body as a block.
   */
  def apply(title: String,
            sidebarLinks: Option[Html] = None,
            errorSummary: Option[Html] = None,
            warnings: Option[Html] = None,
            bodyClasses: Option[String] = None,
            headingClasses: Option[String] = None,
            mainClass: Option[String] = None,
            sidebarClasses: Option[String] = None,
            analyticsAdditionalJs: Option[Html] = None,
            scriptElem: Option[Html] = None,
            afterHeader: Option[Html] = None,
            includeHMRCBranding: Boolean = false,
            breadCrumbs: Html = Html(""),
            serviceInfoHtml: Html = Html(""),
            articleClasses: Option[String] = None,
            includePageHeader: Boolean = true,
            form: Option[Form[_]] = None,
            haveLanguageSwitcher: Boolean = true
           )(mainContent: Html)(implicit request: Request[_], messages: Messages): HtmlFormat.Appendable = {

    // Only a form that has errors switches to the error title, so a missing form counts as
    // error-free. The page heading further down still shows the plain title.
    val titleWithError = if(form.map(_.hasErrors).getOrElse(false)) messages("error.browser.title", title) else title
    // The possibly error-prefixed title is formatted by viewHelpers.pageTitle, and only this
    // formatted value reaches the wrapper as its title.
    val pageTitle: String = viewHelpers.pageTitle(titleWithError)

    // The script sets up the GOV.UK details and button-role shims and starts the session timeout
    // dialog. It is always appended after any caller scriptElem, so it runs last.
    def timeoutScript: Html =
    {
      // Timeout and countdown are put in raw from AppConfig as numbers. The keep-alive and
      // sign-out paths are fixed here, so a change to those routes has to be made here too.
      Html(s"""
    <script>

      <!--initializes gov uk js for  detail-summary and link withn role button-->
      window.GOVUK.details.init()
      window.GOVUK.shimLinksWithButtonRole.init()

      window.GOVUK.timeoutDialog({
        timeout: ${appConfig.sessionTimeoutInSeconds},
        countdown: ${appConfig.sessionCountdownInSeconds},
        keepAliveUrl: '/business-account/keep-alive',
        signOutUrl: '/business-account/timeout',
      });
       var dialogOpen;

    </script>
""")
    }

    // The caller's service info markup appears only when HMRC branding is off; with branding on
    // this renders as whitespace only.
    def serviceInfoContent = Html(
      s"""
    ${if (!includeHMRCBranding){
        s"""
        ${serviceInfoHtml.body}
    """} else ""}
"""

)

    // When the request is a UserProfile, its enrolment keys are joined with commas and escaped, so
    // keys A and B give 'A,B'. Any other request gives the literal 'User Profile not available'.
    // The web chat resources and the container for anchor HMRC_Anchored_1 follow the script.
    def headScripts: Html = {
      Html(
        s"""
    <script>
        ${ request match {
               case userProfile: UserProfile[_] =>
                 s"""
              var optimizelyEnrolments = '${HtmlFormat.escape(userProfile.enrolments.enrolments.map(x => x.key).mkString(",")).body}';
          """
               case _ => s"""
              var optimizelyEnrolments = 'User Profile not available';
          """
           }}
        var newCards = 'false'
    </script>
${_display_(webChatClient.loadRequiredElements()).body}
${_display_(webChatClient.loadWebChatContainer("HMRC_Anchored_1")).body}
"""
      )
    }

    // No sidebar is rendered unless sidebarLinks is defined. Extra classes follow the base class
    // after a space, so Some("wide") gives "sidebar wide".
    def sidebarHtml: Html =
      // The .get calls run only inside the isDefined checks, so an empty Option never reaches
      // them.
      Html(s"""
    ${if(sidebarLinks.isDefined){
      s"""
        ${if(sidebarClasses.isDefined){
        s"""
            ${sidebar(sidebarLinks.get, Some("sidebar " + sidebarClasses.get))}
        """
      } else {
        s"""
            ${sidebar(sidebarLinks.get, Some("sidebar"))}
        """
      }}
    """
    } else ""}
""")

    // The error summary stays above the header even when includePageHeader is false.
    // headingClasses falls back to bold-large, and both it and the title are escaped.
    def contentHeader: Html = Html(s"""
    ${errorSummary.getOrElse(Html(""))}

    ${if(includePageHeader){s"""
      <header>
        <h1 id="page-title" class="${HtmlFormat.escape(headingClasses.fold("bold-large")(x => x)).body}">${HtmlFormat.escape(title).body}</h1>
      </header>
    """} else ""}

    ${warnings.getOrElse(Html(""))}
""")

    // scriptElem and the timeout script are joined with a newline, so scriptElem None still yields
    // the timeout script. contentHeader and headScripts are always passed as Some.
    val page = govukWrapper(title = pageTitle,
      mainClass = mainClass,
      bodyClasses = bodyClasses,
      sidebar = sidebarHtml,
      contentHeader = Some(contentHeader),
      mainContent = mainContent,
      serviceInfoContent = serviceInfoContent,
      scriptElem = Some(Html(scriptElem.getOrElse(Html("")).body+"\n"+timeoutScript.body)),
      analyticsAdditionalJs = analyticsAdditionalJs,
      afterHeader = afterHeader,
      includeHMRCBranding = includeHMRCBranding,
      headScripts = Some(headScripts),
      articleClasses = articleClasses,
      haveLanguageSwitcher = haveLanguageSwitcher
    )

    // The wrapper's output is returned with twelve newlines before it and one after it.
    Html("\n\n\n\n\n\n\n\n\n\n\n\n" + page.body + "\n")
  }

  /**
   * Positional form of apply that the Template21 interface needs; the argument order must match
   * apply.
   */
  def render(title:String, sidebarLinks:Option[Html], errorSummary:Option[Html], warnings:Option[Html], bodyClasses:Option[String], headingClasses:Option[String], mainClass:Option[String], sidebarClasses:Option[String], analyticsAdditionalJs:Option[Html], scriptElem:Option[Html], afterHeader:Option[Html], includeHMRCBranding:Boolean, breadCrumbs:Html, serviceInfoHtml:Html, articleClasses:Option[String], includePageHeader:Boolean, form:Option[Form[_]], haveLanguageSwitcher:Boolean, mainContent:Html, request:Request[_], messages:Messages): HtmlFormat.Appendable = apply(title, sidebarLinks, errorSummary, warnings, bodyClasses, headingClasses, mainClass, sidebarClasses, analyticsAdditionalJs, scriptElem, afterHeader, includeHMRCBranding, breadCrumbs, serviceInfoHtml, articleClasses, includePageHeader, form, haveLanguageSwitcher)(mainContent)(request, messages)

  /**
   * Curried function form with the same three argument groups as apply.
   */
  def f:((String, Option[Html], Option[Html], Option[Html], Option[String], Option[String], Option[String], Option[String], Option[Html], Option[Html], Option[Html], Boolean, Html, Html, Option[String], Boolean, Option[Form[_]], Boolean) => (Html) => (Request[_], Messages) => HtmlFormat.Appendable) = (title, sidebarLinks, errorSummary, warnings, bodyClasses, headingClasses, mainClass, sidebarClasses, analyticsAdditionalJs, scriptElem, afterHeader, includeHMRCBranding, breadCrumbs, serviceInfoHtml, articleClasses, includePageHeader, form, haveLanguageSwitcher) => (mainContent) => (request, messages) => apply(title, sidebarLinks, errorSummary, warnings, bodyClasses, headingClasses, mainClass, sidebarClasses, analyticsAdditionalJs, scriptElem, afterHeader, includeHMRCBranding, breadCrumbs, serviceInfoHtml, articleClasses, includePageHeader, form, haveLanguageSwitcher)(mainContent)(request, messages)

  /**
   * Returns this same instance, typed as its singleton type.
   */
  def ref: this.type = this

}
