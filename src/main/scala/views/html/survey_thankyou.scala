/*
 * Renders the thank-you page with three blocks: a signed-out notice with a sign-in link, an
 * invitation to join user research, and a link to the home page. The assembled body goes to
 * govukWrapper as mainContent. The page title reuses the heading's message, the layout is
 * full-width, and header navigation links are hidden. Unlike the session-timeout page, no
 * scriptElem is passed, so govukWrapper's own value for it applies. render and f both forward to
 * the implicit-only apply.
 */
package views.html

import configs.ExternalUrlConfig
import javax.inject.Inject
import play.api.i18n.Messages
import play.api.mvc.Request
import play.twirl.api._

/**
 * externalUrlConfig supplies all three outbound link targets. govukWrapper supplies the
 * surrounding page frame.
 */
class survey_thankyou @Inject()(externalUrlConfig: ExternalUrlConfig, govukWrapper: govuk_wrapper)
    extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template2[Messages, Request[_], HtmlFormat.Appendable] {

  /**
   * Every text comes from messages and every outbound link from externalUrlConfig.getGovUrl, keyed
   * other.signInOrRegister, other.takePartInResearch and govUk.
   */
  def apply(implicit messages: Messages, request: Request[_]) = {

    // Page body handed to the wrapper as its main content
    def mainContent =
      // Messages and URLs are inserted between fixed raw fragments. The ids and data-journey-click
      // labels are literal text and do not change with the language.
      _display_(
        Seq[Any](
          format.raw("\n\n"),
          format.raw("<h1 id=\"thankyou\">"),
          _display_(messages("bt.message.thankyou")),
          format.raw("</h1>\n<p id=\"we-will-use-your-feedback\">"),
          _display_(messages("bt.thank_you.we_will_use_your_feedback_")),
          format.raw("</p>\n\n<div id=\"signed-out\" class=\"margin-top-medium\">\n  <h2 id=\"you-are-signed-out\" class=\"heading-small\">"),
          _display_(messages("bt.thank_you.you_are_signed_out")),
          format.raw("</h2>\n  <p id=\"to-use-your-business-tax-account\">\n    "),
          _display_(messages("bt.thank_you.to_use_the_valtevik_account_")),
          format.raw("\n    "),
          format.raw("<a id=\"sign-in-to-hmrc-online-services\"\n       data-journey-click=\"link - click:Thank you:sign in to HMRC online services\"\n       href="),
          _display_(externalUrlConfig.getGovUrl("other.signInOrRegister")),
          format.raw(">\n      "),
          _display_(messages("bt.thank_you.sign_in_to_HMRC_online_services")),
          format.raw("\n    "),
          format.raw("</a>\n  </p>\n</div>\n\n<div id=\"help-improve-gov-services\" class=\"margin-top-medium\">\n  <h2 id=\"help-improve-government-services\" class=\"heading-small margin-bottom-small\">"),
          _display_(messages("bt.thank_you.help_improve_government_services")),
          format.raw(" "),
          format.raw("</h2>\n  <p id=\"gov-uk-needs-your-help\" class=\"margin-bottom-small\">"),
          _display_(messages("bt.thank_you.gov_uk_needs_your_help_")),
          format.raw(" "),
          format.raw("</p>\n\n  <p>\n    <a id=\"sign-up-to-help\" data-journey-click=\"link - click:Thank you:Sign up to help make GOV.UK better\"\n        href="),
          _display_(externalUrlConfig.getGovUrl("other.takePartInResearch")),
          format.raw(">"),
          _display_(messages("bt.thank_you.sign_up_to_help_")),
          format.raw("\n    "),
          format.raw("</a>\n  </p>\n\n</div>\n\n<p class=\"margin-top-small-medium\"><a id=\"go-to-gov-uk-home\" data-journey-click=\"link - click:Thank you:Go to GOV.UK homepage\"\n   href="),
          _display_(externalUrlConfig.getGovUrl("govUk")),
          format.raw(">"),
          _display_(messages("bt.survey.goto.gov.uk")),
          format.raw("</a></p>\n")
        )
      )

    // The title and the h1 both use bt.message.thankyou, so a change to that key changes both.
    _display_(
      Seq[Any](
        format.raw("\n"),
        format.raw("\n\n"),
        _display_(govukWrapper(title = messages("bt.message.thankyou"),
          mainClass = Some("full-width"),
          mainContent = mainContent,
          showHeaderNavLinks = false)),
        format.raw("\n")
      )
    )
  }

  /**
   * Positional form for Template2, forwarding to the implicit-only apply.
   */
  def render(messages: Messages, request: Request[_]): HtmlFormat.Appendable =
    // Passes the positional pair into apply's implicit slots, in the same order.
    apply(messages, request)

  /**
   * Function-value form with the same argument order as render.
   */
  def f: (Messages, Request[_]) => HtmlFormat.Appendable =
    (messages, request) => apply(messages, request)

  /**
   * Returns this same injected instance.
   */
  def ref: this.type = this
}
