/*
 * Renders one paragraph with the link for requesting a repayment of self assessment credit. The
 * target is built by PortalUrlConfig.sa.requestRepayment from the enrolment.
 */
package views.html.partials.account_summary.sa

import auth.models.SaEnrolment
import configs.portal.PortalUrlConfig
import javax.inject.Inject
import play.api.i18n.Messages
import play.api.mvc.Request
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template3}

/**
 * The link to claim back self assessment credit, shared by the summary's credit fragments.
 */
class sa_refund_link @Inject()(portalUrlConfig: PortalUrlConfig) extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template3[SaEnrolment, Request[_], Messages, HtmlFormat.Appendable] {

  def apply(saEnrolment: SaEnrolment)(implicit request: Request[_], messages: Messages): HtmlFormat.Appendable =
    // The id sa-claim-refund and the journey-click label are fixed, so a page that includes this
    // link twice carries the same id twice.
    _display_(Seq[Any](
      format.raw("<p><a id=\"sa-claim-refund\" href=\""),
      _display_(portalUrlConfig.sa.requestRepayment(saEnrolment)),
      format.raw("\" data-journey-click=\"link - click:Self Assessment:Claim a refund\">"),
      _display_(messages("sa.credit.claim.refund")),
      format.raw("</a></p>\n")))

  /**
   * render and f take request and messages explicitly and then call apply.
   */
  def render(saEnrolment: SaEnrolment, request: Request[_], messages: Messages): HtmlFormat.Appendable = apply(saEnrolment)(request, messages)

  def f: SaEnrolment => ((Request[_], Messages) => HtmlFormat.Appendable) = (saEnrolment) => (request, messages) => apply(saEnrolment)(request, messages)

  def ref: this.type = this
}
