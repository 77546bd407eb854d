/*
 * Renders one error paragraph with a link to the enrolment's account details on the portal, built
 * by PortalUrlConfig from the SaEnrolment. The text does not depend on why the data failed, so
 * every caller gets the same wording.
 */
package views.html.partials.account_summary.sa

import auth.models.SaEnrolment
import configs.portal.PortalUrlConfig
import javax.inject.Inject
import play.api.i18n.Messages
import play.api.mvc.Request
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template3}

/**
 * Shown in place of the account summary when its data cannot be shown; links to the account on
 * the old site.
 */
class generic_error @Inject()(portalUrlConfig: PortalUrlConfig) extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template3[SaEnrolment, Request[_], Messages, HtmlFormat.Appendable] {

  def apply(saEnrolment: SaEnrolment)(implicit request: Request[_], messages: Messages): HtmlFormat.Appendable =
    // The sentence spans two message keys: the first stands before the link, the second is the
    // link text, and a raw full stop follows the anchor. Translations must therefore fit that
    // fixed order.
    _display_(Seq[Any](
      format.raw("\n<p id=\"sa-generic-error\">"),
      _display_(messages("card.sa.we_cannot_display_")),
      format.raw(" <a id=\"sa-old-hmrc\" data-journey-click=\"link - click:Self Assessment:old HMRC website\" href=\""),
      _display_(portalUrlConfig.sa.accountDetails(saEnrolment)),
      format.raw("\">"),
      _display_(messages("card.sa.use_the_")),
      format.raw("</a>.</p>\n")))

  /**
   * render and f take request and messages explicitly and then call apply.
   */
  def render(saEnrolment: SaEnrolment, request: Request[_], messages: Messages): HtmlFormat.Appendable = apply(saEnrolment)(request, messages)

  def f: SaEnrolment => ((Request[_], Messages) => HtmlFormat.Appendable) = (saEnrolment) => (request, messages) => apply(saEnrolment)(request, messages)

  def ref: this.type = this
}
