/*
 * Renders one submitted return as an HTML list of links, keyed by the return's tax year end. apply
 * always emits a return-details link and a tax year overview link. It adds an amend link only when
 * canAmend is true, and an SA302 calculation link only when canGetSa302 is true. Three of the URLs
 * come from portalUrlConfig.sa, built from the enrolment and a TaxYearCode derived from
 * taxYearEnd, and all link text comes from Messages. render and f forward to apply so the template
 * can also be called through its Template5 form.
 */
package views.html.partials.sa

import auth.models.SaEnrolment
import configs.portal.{PortalUrlConfig, TaxYearCode}
import controllers.routes.SaController
import javax.inject.Inject
import models.viewmodels.SubmittedReturnViewModel
import play.api.i18n.Messages
import play.api.mvc.Request
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template5}

class submitted_return @Inject()(portalUrlConfig: PortalUrlConfig)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template5[SaEnrolment, SubmittedReturnViewModel, Boolean, Request[_], Messages, HtmlFormat.Appendable] {

  def apply(saEnrolment: SaEnrolment, submittedReturn: SubmittedReturnViewModel, isBta: Boolean)(
    implicit request: Request[_], messages: Messages): HtmlFormat.Appendable = {
    // The link text fills its message key with the start and end years as strings, so a 2019 to
    // 2020 return passes "2019" and "2020".
    def taxYearLinkText = {
      _display_(Seq[Any](_display_(messages("submitted.return.tax.year.link.text", submittedReturn.taxYearStart.toString, submittedReturn.taxYearEnd.toString))))
    }
    def taxCalculationText = {
      _display_(Seq[Any](_display_(messages("submitted.return.tax.calculation.link.text"))))
    }
    def taxYearOverviewText = {
      _display_(Seq[Any](_display_(messages("submitted.return.tax.overview.link.text"))))
    }
    def amendText = {
      _display_(Seq[Any](_display_(messages("submitted.return.amend.link.text"))))
    }
    // The code is built from taxYearEnd alone. Because this is a def, it is rebuilt on each use:
    // for returnDetails, for returnOverview, and for amendReturn when amending is allowed.
    def taxYearCode = TaxYearCode(submittedReturn.taxYearEnd)

    // Raw fragments are written unchanged, while values passed to _display_ go through HtmlFormat
    // escaping. Ids embed taxYearEnd, such as tax-year-2020, so lists for different years on one
    // page keep distinct ids.
    _display_(Seq[Any](
      format.raw("\n"), format.raw("\n"), format.raw("\n"), format.raw("\n"), format.raw("\n"),
      format.raw("\n\n"),
      format.raw("<ul data-qa-taxYearEnd=\""), _display_(submittedReturn.taxYearEnd),
      format.raw("\" class=\"row\">\n  <li>\n    <a id=\"tax-year-"), _display_(submittedReturn.taxYearEnd),
      format.raw("\"\n      class=\"heading-small\"\n      href=\""),
      _display_(portalUrlConfig.sa.returnDetails(saEnrolment, taxYearCode)),
      format.raw("\"\n      data-journey-click=\"link - click:Submitted return "),
      _display_(submittedReturn.taxYearStart.toString), format.raw(" "),
      format.raw("to "), _display_(submittedReturn.taxYearEnd.toString),
      format.raw(":6 April "),
      _display_(submittedReturn.taxYearStart.toString), format.raw(" "),
      format.raw("to 5 April "),
      _display_(submittedReturn.taxYearEnd.toString),
      format.raw("\"\n      data-sso=\"false\">\n      "),
      _display_(taxYearLinkText),
      format.raw("\n    "), format.raw("</a>\n  </li>\n  "),
      _display_(if (submittedReturn.canAmend) {
        // If canAmend is false, the if has no else branch and yields Unit, which renders as empty
        // output. amendReturn is the only URL call here that takes the request.
        _display_(Seq[Any](
          format.raw("\n    "), format.raw("<li>\n      <a id=\"amend-"),
          _display_(submittedReturn.taxYearEnd), format.raw("\"\n        href=\""),
          _display_(portalUrlConfig.sa.amendReturn(saEnrolment, taxYearCode)(request)),
          format.raw("\"\n        data-journey-click=\"link - click:Submitted return "),
          _display_(submittedReturn.taxYearStart.toString), format.raw(" "),
          format.raw("to "), _display_(submittedReturn.taxYearEnd.toString),
          format.raw(":Amend this return\">\n        "),
          _display_(amendText), format.raw("\n      "),
          format.raw("</a>\n    </li>\n  ")))
      }),
      format.raw("\n  "),
      _display_(if (submittedReturn.canGetSa302) {
        // This item exists only when canGetSa302 is true. Its href is picked inside the anchor
        // tag, so only the href attribute differs between the two branches.
        _display_(Seq[Any](
          format.raw("\n    "), format.raw("<li>\n      <a id=\"tax-calculation-"),
          _display_(submittedReturn.taxYearEnd), format.raw("\"\n        "),
          // BTA links to its own controller, otherwise the personal account path is used
          _display_(if (isBta) {
            // The reverse route renders as its URL string, with taxYearEnd passed as the route
            // argument.
            _display_(Seq[Any](
              format.raw("\n          "), format.raw("href=\""),
              _display_(SaController.sa302TaxCalculation(submittedReturn.taxYearEnd)),
              format.raw("\"\n        ")))
          } else {
            // The year is appended directly to a fixed path, so 2020 yields
            // /personal-account/self-assessment/sa302/2020.
            _display_(Seq[Any](
              format.raw("\n          "), format.raw("href=\"/personal-account/self-assessment/sa302/"),
              _display_(submittedReturn.taxYearEnd),
              format.raw("\"\n        ")))
          }),
          format.raw("\n        "),
          format.raw("data-journey-click=\"link - click:Submitted return "),
          _display_(submittedReturn.taxYearStart.toString), format.raw(" "),
          format.raw("to "), _display_(submittedReturn.taxYearEnd.toString),
          format.raw(":Get your SA302 tax calculation\">\n        "),
          _display_(taxCalculationText), format.raw("\n      "),
          format.raw("</a>\n    </li>\n  ")))
      }),
      format.raw("\n  "),
      format.raw("<li>\n    <a id=\"tax-year-overview-"),
      _display_(submittedReturn.taxYearEnd), format.raw("\"\n      href=\""),
      _display_(portalUrlConfig.sa.returnOverview(saEnrolment, taxYearCode)),
      format.raw("\"\n      data-journey-click=\"link - click:Submitted return "),
      _display_(submittedReturn.taxYearStart.toString), format.raw(" "),
      format.raw("to "), _display_(submittedReturn.taxYearEnd.toString),
      format.raw(":View your tax year overview\" data-sso=\"false\">\n      "),
      _display_(taxYearOverviewText), format.raw("\n    "),
      format.raw("</a>\n  </li>\n</ul>\n")))
  }

  /**
   * This takes all five Template5 arguments explicitly and passes the last two to apply as its
   * implicit group.
   */
  def render(saEnrolment: SaEnrolment, submittedReturn: SubmittedReturnViewModel, isBta: Boolean,
             request: Request[_], messages: Messages): HtmlFormat.Appendable =
    apply(saEnrolment, submittedReturn, isBta)(request, messages)

  /**
   * The curried shape keeps the explicit arguments apart from the request and messages, matching
   * apply's two parameter lists.
   */
  def f: (SaEnrolment, SubmittedReturnViewModel, Boolean) => (Request[_], Messages) => HtmlFormat.Appendable =
    (saEnrolment, submittedReturn, isBta) => (request, messages) => apply(saEnrolment, submittedReturn, isBta)(request, messages)

  /**
   * This returns this same injected instance, typed as its singleton type.
   */
  def ref: this.type = this
}
