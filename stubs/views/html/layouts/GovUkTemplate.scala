// Stand-in for the page skeleton of the platform's GOV.UK template library (views.html.layouts):
// a plain HTML page holding the parts it is given.
package views.html.layouts

import play.api.i18n.Messages
import play.twirl.api.{Html, StringInterpolation}

class GovUkTemplate {
  def apply(title: Option[String], bodyClasses: Option[String])
           (head: Html, bodyEnd: Html, insideHeader: Html, afterHeader: Html, footerTop: Html, footerLinks: Option[Html], nav: Boolean)
           (content: Html)(implicit messages: Messages): Html =
    html"""<!DOCTYPE html>
<html lang="${messages.lang.code}">
<head>
<meta charset="utf-8" />
<title>$title</title>
$head
</head>
<body${bodyClasses.map(c => html""" class="$c"""")}>
<a href="#content" class="skiplink">${messages("layout.skip_to_content")}</a>
<header role="banner" id="global-header"${if (nav) html""" class="with-proposition"""" else Html("")}>
<div class="header-wrapper"><div class="header-global"><a href="https://www.gov.uk" id="logo">GOV.UK</a></div>
$insideHeader
</div>
</header>
$afterHeader
$content
<footer id="footer" role="contentinfo">
$footerTop
$footerLinks
</footer>
$bodyEnd
</body>
</html>
"""
}
