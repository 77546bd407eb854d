/*
 * Renders the block for a return already filed for the current year. It shows a message naming the
 * tax year and a portal link to the return, built by PortalUrlConfig from the enrolment and a
 * TaxYearCode of the year end. A tax calculation link is added only when cyReturn.canGetSa302
 * holds, and its target depends on isBta.
 */
package views.html.partials.account_summary.sa

import auth.models.SaEnrolment
import configs.portal.{PortalUrlConfig, TaxYearCode}
import controllers.routes.SaController
import javax.inject.Inject
import models.viewmodels.SubmittedReturnViewModel
import play.api.i18n.Messages
import play.api.mvc.Request
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template5}

/**
 * The return filed for the current filing year: a line saying so, a link to the return and,
 * where there is one, to its SA302 tax calculation (in BTA or the personal account).
 */
class cy_filed_links @Inject()(portalUrlConfig: PortalUrlConfig) extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template5[SaEnrolment, SubmittedReturnViewModel, Boolean, Request[_], Messages, HtmlFormat.Appendable] {

  def apply(saEnrolment: SaEnrolment, cyReturn: SubmittedReturnViewModel, isBta: Boolean)(implicit request: Request[_], messages: Messages): HtmlFormat.Appendable =
    // The years go to the message as strings, so a 2023 to 2024 return passes "2023" and "2024"
    // rather than numbers that message formatting could group as 2,023. The return link is marked
    // data-sso="false".
    _display_(Seq[Any](
      format.raw("\n<div id=\"sa-cy-filed\" class=\"section__li\">\n  <p>"),
      _display_(messages("sa.cy.filed.message", cyReturn.taxYearStart.toString, cyReturn.taxYearEnd.toString)),
      format.raw("</p>\n  <ul>\n    <li><a id=\"sa-cy-view-return\" href=\""),
      _display_(portalUrlConfig.sa.returnDetails(saEnrolment, TaxYearCode(cyReturn.taxYearEnd))),
      format.raw("\" data-sso=\"false\">"),
      _display_(messages("sa.cy.filed.view.return")),
      format.raw("</a></li>\n"),
      _display_(if (cyReturn.canGetSa302) {
        // In BTA the link is the reverse route SaController.sa302TaxCalculation for the year end.
        // Otherwise it is a fixed personal-account path ending in the year: taxYearEnd 2024 gives
        // /personal-account/self-assessment/sa302/2024.
        _display_(Seq[Any](
          format.raw("    <li><a id=\"sa-cy-tax-calculation\" href=\""),
          _display_(if (isBta) SaController.sa302TaxCalculation(cyReturn.taxYearEnd).url else s"/personal-account/self-assessment/sa302/${cyReturn.taxYearEnd}"),
          format.raw("\">"),
          _display_(messages("submitted.return.tax.calculation.link.text")),
          format.raw("</a></li>\n")))
      }),
      format.raw("  </ul>\n</div>\n")))

  /**
   * render and f take request and messages explicitly and then call apply.
   */
  def render(saEnrolment: SaEnrolment, cyReturn: SubmittedReturnViewModel, isBta: Boolean, request: Request[_], messages: Messages): HtmlFormat.Appendable =
    apply(saEnrolment, cyReturn, isBta)(request, messages)

  def f: (SaEnrolment, SubmittedReturnViewModel, Boolean) => (Request[_], Messages) => HtmlFormat.Appendable =
    (saEnrolment, cyReturn, isBta) => (request, messages) => apply(saEnrolment, cyReturn, isBta)(request, messages)

  def ref: this.type = this
}
