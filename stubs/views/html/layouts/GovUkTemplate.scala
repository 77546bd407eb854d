// Stand-in for the page skeleton of the platform's GOV.UK template library (views.html.layouts):
// a plain HTML page holding the parts it is given. It also stands in for the template's JavaScript
// that the pages call (window.GOVUK.details, shimLinksWithButtonRole and timeoutDialog), defined in
// the head before any page script runs.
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
<script>
window.GOVUK = window.GOVUK || {};
// Browsers open and close <details> themselves.
window.GOVUK.details = { init: function () {} };
// A link with role="button" is pressed with the space bar too, as a button is.
window.GOVUK.shimLinksWithButtonRole = { init: function () {
  document.addEventListener('keydown', function (e) {
    if (e.key === ' ' && e.target.getAttribute && e.target.getAttribute('role') === 'button') { e.preventDefault(); e.target.click(); }
  });
} };
// countdown seconds before timeout seconds pass, asks whether to stay signed in: staying requests
// keepAliveUrl and starts the time again; else, or when the countdown runs out, goes to signOutUrl.
window.GOVUK.timeoutDialog = function (o) {
  var signOut;
  function start() { setTimeout(ask, (o.timeout - o.countdown) * 1000); }
  function ask() {
    var dialog = document.createElement('div');
    dialog.id = 'timeout-dialog';
    dialog.setAttribute('role', 'dialog');
    dialog.innerHTML = '<p>For your security, you will be signed out in ' + o.countdown + ' seconds. Do you want to stay signed in?</p>' +
      '<button type="button" id="timeout-keep-signin-btn">Stay signed in</button> <a id="timeout-sign-out-btn" href="' + o.signOutUrl + '">Sign out</a>';
    document.body.appendChild(dialog);
    signOut = setTimeout(function () { window.location.href = o.signOutUrl; }, o.countdown * 1000);
    dialog.querySelector('button').onclick = function () {
      clearTimeout(signOut);
      document.body.removeChild(dialog);
      var keepAlive = new XMLHttpRequest();
      keepAlive.open('GET', o.keepAliveUrl);
      keepAlive.send();
      start();
    };
  }
  start();
};
</script>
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
