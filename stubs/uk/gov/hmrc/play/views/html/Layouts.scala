// Stand-in for the platform's view library (uk.gov.hmrc.play.views): the page layout pieces that
// govuk_wrapper and main_template use. Each renders plain HTML from its arguments.
package uk.gov.hmrc.play.views.html.layouts

import javax.inject.Inject
import play.api.i18n.Messages
import play.api.mvc.Call
import play.twirl.api.{Html, StringInterpolation}

class Article {
  def apply(content: Html, includeGridWrapper: Boolean, articleClasses: Option[String]): Html = {
    val article = html"""<article class="content__body${articleClasses.map(" " + _)}">$content</article>"""
    if (includeGridWrapper) html"""<div class="grid-wrapper">$article</div>""" else article
  }
}

/** Injected by govuk_wrapper, which renders no EU exit links. */
class EuExitLinks

/** Injected by govuk_wrapper; no tracking consent service is used here. */
class TrackingConsentSnippet

/**
 * Joins only the two given parts; the library's version also writes the tracking consent script
 * into the head.
 */
class HeadWithTrackingConsent {
  def apply(linkElement: Option[Html], headScripts: Option[Html]): Html = html"""$linkElement$headScripts"""
}

class HeaderNav {
  def apply(navTitle: Option[String], navTitleLink: Option[Call], showBetaLink: Boolean, navLinks: Option[Html])
           (implicit messages: Messages): Html = {
    val title = navTitle.map { t =>
      navTitleLink.fold(html"""<span class="header__menu__proposition-name">$t</span>""")(link =>
        html"""<a class="header__menu__proposition-name" href="${link.url}">$t</a>""")
    }
    val beta = if (showBetaLink) Some(html"""<strong class="phase-tag">${messages("layout.beta")}</strong>""") else None
    html"""<div class="header-proposition">$title$beta${navLinks.map(links => html"""<nav id="proposition-menu"><ul id="proposition-links">$links</ul></nav>""")}</div>"""
  }
}

/** The end of the body: the analytics settings with their calls, then the page's scripts. */
class Footer {
  /**
   * The token and host only become data attributes here, whereas the library's footer writes the
   * Google Analytics script that creates a tracker from them.
   */
  def apply(analyticsToken: Option[String], analyticsHost: String, ssoUrl: Option[String], scriptElem: Option[Html],
            gaCalls: Option[Html], analyticsAdditionalJs: Option[Html]): Html = {
    val analytics = analyticsToken.map(token =>
      html"""<script id="analytics" data-analytics-token="$token" data-analytics-host="$analyticsHost" data-sso-url="$ssoUrl">$gaCalls$analyticsAdditionalJs</script>""")
    html"""$analytics$scriptElem"""
  }
}

class FooterLinks {
  def apply()(implicit messages: Messages): Html = {
    val links = Seq("cookies", "privacy", "terms").map(name =>
      html"""<li><a href="/help/$name">${messages(s"layout.footer.$name")}</a></li>""")
    html"""<ul class="platform-help-links">$links</ul>"""
  }
}

class ServiceInfo {
  def apply(betaBanner: Html, includeGridWrapper: Boolean, serviceInfoContent: Option[Html], includeHMRCBranding: Boolean)
           (implicit messages: Messages): Html = {
    val branding = if (includeHMRCBranding) Some(html"""<div class="logo"><span class="organisation-logo">${messages("layout.organisation")}</span></div>""") else None
    html"""<div class="service-info${if (includeGridWrapper) " grid-wrapper" else ""}">$betaBanner$branding$serviceInfoContent</div>"""
  }
}

object sidebar {
  def apply(sidebarLinks: Html, sidebarClass: Option[String]): Html =
    html"""<aside class="${sidebarClass.getOrElse("sidebar")}">$sidebarLinks</aside>"""
}
