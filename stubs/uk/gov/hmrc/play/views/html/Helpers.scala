// Stand-in for the platform's view library (uk.gov.hmrc.play.views): the HTML helpers the pages
// inject. Each renders plain HTML from its arguments.
package uk.gov.hmrc.play.views.html.helpers

import play.api.i18n.Messages
import play.api.mvc.Call
import play.twirl.api.{Html, StringInterpolation}

/** Injected by pages that show their errors through views.html.includes.error_summary. */
class ErrorSummary

/** A form posting to action. No CSRF filter runs in this program, so there is no token to add. */
class FormWithCSRF {
  def apply(action: Call)(body: Html): Html =
    html"""<form action="${action.url}" method="${action.method}" novalidate>$body</form>"""
}

/** The link to the report-a-problem form: the no-JS page, with the partial's URL for scripts. */
class ReportAProblemLink {
  def apply(ajaxFormPartialUrl: String, nonJSFormPageUrl: String)(implicit messages: Messages): Html =
    html"""<div class="report-error" data-partial-url="$ajaxFormPartialUrl"><a id="get-help-action" href="$nonJSFormPageUrl">${messages("layout.report_a_problem")}</a></div>"""
}
