/*
 * Lists earlier tax years whose returns are still to file, one link for each start and end pair in
 * previousYears.yearsToFile. SaHelper decides from the start year whether online filing is still
 * possible and gives the id suffix from the end year. PortalUrlConfig supplies the online target,
 * and ExternalUrlConfig supplies the paper guidance address under its sa.paperReturns key.
 */
package views.html.partials.account_summary.sa

import auth.models.SaEnrolment
import configs.ExternalUrlConfig
import configs.portal.{PortalUrlConfig, TaxYearCode}
import javax.inject.Inject
import models.sa.FilingInfoFragment.FilePreviousYears
import play.api.i18n.Messages
import play.api.mvc.Request
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template5}
import services.local.deprecated.viewhelpers.SaHelper

/**
 * The earlier years whose returns are still to file. A year that can still be filed online links
 * to its return; an older one to the guidance on paper returns. No years render nothing.
 */
class file_previous_years @Inject()(saHelper: SaHelper, portalUrlConfig: PortalUrlConfig) extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template5[SaEnrolment, FilePreviousYears, Request[_], Messages, ExternalUrlConfig, HtmlFormat.Appendable] {

  def apply(saEnrolment: SaEnrolment, previousYears: FilePreviousYears)(implicit request: Request[_], messages: Messages, externalUrlConfig: ExternalUrlConfig): HtmlFormat.Appendable =
    // The if has no else branch, so an empty yearsToFile yields Unit, which _display_ writes as an
    // empty string.
    _display_(if (previousYears.yearsToFile.nonEmpty) {
      _display_(Seq[Any](
        format.raw("\n<div id=\"sa-file-previous-years\" class=\"section__li\">\n  <p>"),
        _display_(messages("sa.file.previous.years")),
        format.raw("</p>\n  <ul class=\"bullets\">\n"),
        _display_(previousYears.yearsToFile.map { case (start, end) =>
          // online is computed once for each year so that the href and the link text always agree
          // on online versus paper.
          val online = saHelper.canBeFiledOnline(start)
          // The id comes from the end year alone, and the message gets both years as strings:
          // (2019, 2020) passes "2019" and "2020".
          _display_(Seq[Any](
            format.raw("    <li><a id=\"file-return-"), _display_(saHelper.yearRangeForTaxYearEnd(end)),
            format.raw("\" href=\""),
            _display_(if (online) portalUrlConfig.sa.fileAReturn(saEnrolment)(TaxYearCode(end)) else externalUrlConfig.getGovUrl("sa.paperReturns")),
            format.raw("\">"),
            _display_(messages(if (online) "sa.file.previous.year.online" else "sa.file.previous.year.paper", start.toString, end.toString)),
            format.raw("</a></li>\n")))
        }),
        format.raw("  </ul>\n</div>\n")))
    })

  /**
   * render and f take the three implicits explicitly and then call apply.
   */
  def render(saEnrolment: SaEnrolment, previousYears: FilePreviousYears, request: Request[_], messages: Messages, externalUrlConfig: ExternalUrlConfig): HtmlFormat.Appendable =
    apply(saEnrolment, previousYears)(request, messages, externalUrlConfig)

  def f: (SaEnrolment, FilePreviousYears) => (Request[_], Messages, ExternalUrlConfig) => HtmlFormat.Appendable =
    (saEnrolment, previousYears) => (request, messages, externalUrlConfig) => apply(saEnrolment, previousYears)(request, messages, externalUrlConfig)

  def ref: this.type = this
}
