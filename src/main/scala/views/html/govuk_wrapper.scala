/*
 * Builds a complete page's HTML by composing injected layout components around the caller's
 * content and handing the result to the GOV.UK page template. The one apply method takes the page
 * title, the main content and display options, and defines local HTML fragments as closures over
 * those arguments: head, header navigation, body end, footer and content area. It passes these
 * fragments to govUkTemplate, with the content block in a separate argument list. render and f
 * reach the same apply with messages and request given as ordinary arguments, and ref returns the
 * instance itself.
 */
package views.html

import javax.inject.Inject

import configs.AppConfig
import controllers.routes
import play.api.i18n.Messages
import play.api.mvc.Request
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template19}
import uk.gov.hmrc.play.views.html.helpers.ReportAProblemLink
import uk.gov.hmrc.play.views.html.{layouts => uklayouts}
import views.html.layouts.GovUkTemplate

/**
 * The 19 type parameters of Template19 are the 17 page parameters of apply, in order, followed by
 * Messages and Request, with the appendable HTML as the result type.
 */
class govuk_wrapper @Inject()(appConfig: AppConfig,
                              reportAProblemLink: ReportAProblemLink,
                              layoutArticle: uklayouts.Article,
                              layoutEuExitLinks: uklayouts.EuExitLinks,
                              layoutHead: uklayouts.HeadWithTrackingConsent,
                              layoutHeaderNav: uklayouts.HeaderNav,
                              layoutFooter: uklayouts.Footer,
                              layoutFooterLink: uklayouts.FooterLinks,
                              layoutServiceInfo: uklayouts.ServiceInfo,
                              trackingConsentSnippet: uklayouts.TrackingConsentSnippet,
                              govUkTemplate: GovUkTemplate)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template19[String, Option[String], Option[Html], Option[String], Html, Option[Html], Html, Html,
      Option[Html], Option[Html], Option[Html], Boolean, Boolean, Html, Option[Html], Option[String], Boolean,
      Messages, Request[_], HtmlFormat.Appendable] {

  // scalastyle:off parameter.number
  def apply(title: String,
            mainClass: Option[String] = None,
            mainDataAttributes: Option[Html] = None,
            bodyClasses: Option[String] = None,
            sidebar: Html = HtmlFormat.empty,
            contentHeader: Option[Html] = None,
            mainContent: Html = HtmlFormat.empty,
            serviceInfoContent: Html = HtmlFormat.empty,
            scriptElem: Option[Html] = None,
            analyticsAdditionalJs: Option[Html] = None,
            afterHeader: Option[Html] = None,
            showHeaderNavLinks: Boolean = true,
            includeHMRCBranding: Boolean = true,
            betaBanner: Html = HtmlFormat.empty,
            headScripts: Option[Html] = None,
            articleClasses: Option[String] = None,
            haveLanguageSwitcher: Boolean = true)(implicit messages: Messages, request: Request[_]): HtmlFormat.Appendable = {

    // The caller's headScripts are written before the shared head markup, and layoutHead itself
    // gets headScripts = None. The fragment then adds a meta tag that turns off telephone-number
    // detection and the service stylesheet, whose URL comes from the versioned asset route. A None
    // headScripts renders nothing.
    def head = {
      // Each fragment builds its markup as a Seq of raw strings and displayed values, so the
      // output order follows the Seq order exactly.
      _display_(Seq[Any](
        format.raw("\n  "),
        _display_(headScripts),
        format.raw("\n  "),
        _display_(layoutHead(
          linkElement = None,
          headScripts = None
        )),
        format.raw("\n  "),
        format.raw("""<meta name="format-detection" content="telephone=no" />
  <link rel="stylesheet" href='"""),
        _display_(routes.Assets.versioned("stylesheets/bta.css")),
        format.raw("""' />
""")))
    }

    // Renders a single list item linking to the sign-out route, called with None. The
    // data-journey-click attribute labels the click, and the link text comes from the message key.
    def headerNavLinks = {
      _display_(Seq[Any](
        format.raw("\n  "),
        format.raw("""<li><a id="logOutNavHref" href=""""),
        _display_(routes.BusinessTaxLoginController.signOut(None)),
        format.raw("\"\n" +
          """         data-journey-click="link - click:BTA:Sign out">"""),
        _display_(messages("bt.message.signout")),
        format.raw("""</a></li>
""")))
    }

    // When showHeaderNavLinks is false, both navTitle and navLinks are None, so the header shows
    // neither the title nor the sign-out link. The beta link is always off.
    def insideHeader =
      _display_(Seq[Any](
        format.raw("\n  "),
        _display_(layoutHeaderNav(
          navTitle = if (showHeaderNavLinks) Some(messages("bt.application.title")) else None,
          navTitleLink = None,
          showBetaLink = false,
          navLinks = if (showHeaderNavLinks) Some(headerNavLinks) else None)),
        format.raw("\n")))

    // The footer gets the analytics token, analytics host and SSO URL from appConfig, plus the
    // caller's scriptElem and analyticsAdditionalJs, with gaCalls left as None. The error-summary
    // focus script is written after the footer markup.
    def bodyEnd = {
      _display_(Seq[Any](
        format.raw("\n  "),
        _display_(layoutFooter(
          analyticsToken = Some(appConfig.analyticsToken),
          analyticsHost = appConfig.analyticsHost,
          ssoUrl = Some(appConfig.ssoUrl),
          scriptElem = scriptElem,
          gaCalls = None,
          analyticsAdditionalJs = analyticsAdditionalJs
        )),
        format.raw("\n  "),
        format.raw("<script src='"),
        _display_(routes.Assets.versioned("javascripts/error_summary_focus.js")),
        format.raw("'> </script>\n")))
    }

    // Displays an empty list, so nothing appears above the footer.
    def footerTop = _display_(Nil)

    // Wraps the default footer links; the call to govUkTemplate passes this fragment in Some.
    def footerLinks = {
      _display_(Seq[Any](format.raw("\n    "), _display_(layoutFooterLink()), format.raw("\n")))
    }

    // serviceInfoContent is always wrapped in Some, so even the default HtmlFormat.empty reaches
    // layoutServiceInfo as a present value. includeGridWrapper is false because content places
    // this fragment inside its own centered-content div.
    def serviceInfo = {
      _display_(Seq[Any](
        format.raw("\n  "),
        _display_(layoutServiceInfo(
          betaBanner = betaBanner,
          includeGridWrapper = false,
          serviceInfoContent = Some(serviceInfoContent),
          includeHMRCBranding = includeHMRCBranding)),
        format.raw("\n")))
    }

    // A contentHeader of None becomes empty HTML, so the article holds just mainContent.
    def headerAndMainContent = {
      _display_(Seq[Any](
        format.raw("\n    "),
        _display_(contentHeader.getOrElse(HtmlFormat.empty)),
        format.raw("\n    "),
        _display_(mainContent),
        format.raw("\n")))
    }

    // The output order is: the service-info div, the language selector (when enabled), then
    // div#content, which holds main with the article, the sidebar and the report-a-problem
    // section. mainDataAttributes is written straight into the main tag after role="main", so it
    // must already be valid attribute markup; None adds nothing.
    def content = {
      _display_(Seq[Any](
        format.raw("\n    "),
        format.raw("<div class=\"centered-content soft--ends\">\n      "),
        _display_(serviceInfo),
        format.raw("\n    "),
        format.raw("</div>\n"),

        _display_(if (haveLanguageSwitcher) {
          // This block is emitted only when haveLanguageSwitcher is true. Otherwise the else
          // branch yields Unit, which adds no markup.
          _display_(Seq[Any](
            format.raw("\n    "),
            format.raw("<div class=\"centered-content\">\n        "),
            _display_(views.html.partials.language_selection()),
            format.raw("\n    "),
            format.raw("</div>\n")))
        } else {
          ()
        }),

        format.raw("\n    "),
        format.raw("""<div id="content">
        <main id="wrapper" class="site-wrapper"""),
        _display_(mainClass.map { mainClass =>
          // A mainClass of Some("x") joins the main tag's one class attribute: class="site-wrapper x".
          // None leaves class="site-wrapper".
          _display_(Seq[Any](format.raw(" "), _display_(mainClass)))
        }),
        format.raw("\" role=\"main\"  "),
        _display_(mainDataAttributes),
        format.raw(""">
            """),
        _display_(layoutArticle(
          content = headerAndMainContent,
          includeGridWrapper = false,
          articleClasses = articleClasses
        )),
        format.raw("\n        "),
        format.raw("""</main>
        """),
        _display_(sidebar),
        format.raw("\n        "),
        format.raw("""<section title="Get help with this page">
            """),
        _display_(reportAProblemLink(appConfig.reportAProblemPartialUrl, appConfig.reportAProblemPartialNoJsUrl)),
        format.raw("\n        "),
        format.raw("""</section>
    </div>

""")))
    }

    // The leading raw newlines add only whitespace. The title is wrapped in Some, a None
    // afterHeader becomes empty HTML, footerLinks is passed in Some, nav is set to true, and the
    // content fragment goes in the template's final argument list.
    _display_(Seq[Any](
      format.raw("\n"),
      format.raw("\n\n"),
      format.raw("\n\n"),
      format.raw("\n\n"),
      format.raw("\n\n"),
      format.raw("\n\n"),
      format.raw("\n\n"),
      format.raw("\n\n"),
      format.raw("\n\n"),
      format.raw("\n\n"),
      _display_(govUkTemplate(Some(title), bodyClasses)(
        head = head,
        bodyEnd = bodyEnd,
        insideHeader = insideHeader,
        afterHeader = afterHeader.getOrElse(HtmlFormat.empty),
        footerTop = footerTop,
        footerLinks = Some(footerLinks),
        nav = true)(content)),
      format.raw("\n")))

  }

  /**
   * Takes the same 17 page parameters with no defaults, plus messages and request as ordinary
   * arguments. It forwards them to apply in the same positions, so any change to apply's parameter
   * list must be mirrored here and in f.
   */
  def render(title: String,
             mainClass: Option[String],
             mainDataAttributes: Option[Html],
             bodyClasses: Option[String],
             sidebar: Html,
             contentHeader: Option[Html],
             mainContent: Html,
             serviceInfoContent: Html,
             scriptElem: Option[Html],
             analyticsAdditionalJs: Option[Html],
             afterHeader: Option[Html],
             showHeaderNavLinks: Boolean,
             includeHMRCBranding: Boolean,
             betaBanner: Html,
             headScripts: Option[Html],
             articleClasses: Option[String],
             haveLanguageSwitcher: Boolean,
             messages: Messages,
             request: Request[_]): HtmlFormat.Appendable =
    apply(title, mainClass, mainDataAttributes, bodyClasses, sidebar, contentHeader, mainContent, serviceInfoContent,
      scriptElem, analyticsAdditionalJs, afterHeader, showHeaderNavLinks, includeHMRCBranding,
      betaBanner, headScripts, articleClasses, haveLanguageSwitcher)(messages, request)

  /**
   * Curried function form of apply: the 17 page arguments first, then (messages, request). For
   * example, f(title, None, …, true)(messages, request) gives the same HTML as the matching apply
   * call.
   */
  def f: (
    (String,
      Option[String],
      Option[Html],
      Option[String],
      Html,
      Option[Html],
      Html,
      Html,
      Option[Html],
      Option[Html],
      Option[Html],
      Boolean,
      Boolean,
      Html,
      Option[Html],
      Option[String],
      Boolean
      ) => (Messages, Request[_]) => HtmlFormat.Appendable) =
    (title, mainClass, mainDataAttributes, bodyClasses, sidebar, contentHeader, mainContent, serviceInfoContent,
     scriptElem, analyticsAdditionalJs, afterHeader, showHeaderNavLinks, includeHMRCBranding, betaBanner,
     headScripts, articleClasses, haveLanguageSwitcher) => (messages, request) =>
      apply(title, mainClass, mainDataAttributes, bodyClasses, sidebar, contentHeader, mainContent, serviceInfoContent,
        scriptElem, analyticsAdditionalJs, afterHeader, showHeaderNavLinks, includeHMRCBranding,
        betaBanner, headScripts, articleClasses, haveLanguageSwitcher)(messages, request)

  /**
   * Returns this instance, typed as its own singleton type.
   */
  def ref: this.type = this
}
