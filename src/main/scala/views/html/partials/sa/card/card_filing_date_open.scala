/*
 * Renders the card for a Self Assessment return that is ready to file while online filing is still
 * open. It builds the card from localised message keys, filling in the fragment's tax year start
 * and end and its online filing date formatted through DateFormatting. It adds a fixed helpline
 * link and a link to file a return, which the injected PortalUrlConfig builds for the enrolment.
 * render and f both delegate to apply, so apply is the only place that produces output.
 */
package views.html.partials.sa.card

import auth.models.SaEnrolment
import configs.portal.{ PortalUrlConfig, TaxYearCode }
import models.sa.FilingInfoFragment.FilingDatesOpenFragment
import play.api.i18n.Messages
import play.api.mvc.Request
import play.twirl.api.{ BaseScalaTemplate, Format, HtmlFormat, Template4 }
import services.local.deprecated.viewhelpers.DateFormatting
import javax.inject.Inject

/**
 * The injected PortalUrlConfig is the only state the card keeps, and each call reads it to build
 * the file-a-return href.
 */
class card_filing_date_open @Inject() (portalUrlConfig: PortalUrlConfig)
  extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable, Format[play.twirl.api.HtmlFormat.Appendable]](HtmlFormat)
  with Template4[SaEnrolment, FilingDatesOpenFragment, Request[_], Messages, play.twirl.api.HtmlFormat.Appendable] {

  /**
   * The implicit Messages resolves every text on the card and is also passed to
   * DateFormatting.formatDate, so the deadline date follows the same locale as the surrounding
   * words.
   */
  def apply(saEnrolment: SaEnrolment, filingInfo: FilingDatesOpenFragment)(
    implicit request: Request[_], messages: Messages): play.twirl.api.HtmlFormat.Appendable = {

    // The pieces are joined in order. format.raw writes markup as it stands, while message strings
    // passed to _display_ are HTML-escaped by HtmlFormat. The return link always uses
    // TaxYearCode.previousTaxYear, whatever years the fragment holds.
    _display_(Seq[Any](
      format.raw("\n"), format.raw("<p>"),
      _display_(messages("card.sa.returns.ready.to.complete", filingInfo.taxYearStart.toString, filingInfo.taxYearEnd.toString)),
      format.raw("</p>\n\n<p>"),
      _display_(messages("card.sa.returns.complete.by.on", DateFormatting.formatDate(filingInfo.onlineFilingDate.toString, messages))),
      format.raw("</p>\n\n<p>"),
      _display_(messages("card.sa.returns.after.you.submit")),
      format.raw("\n    "),
      format.raw("<a id=\"sa-contact-helpline\"\n       href=\"https://www.gov.uk/government/organisations/hm-revenue-customs/contact/self-assessment\"\n       data-journey-click=\"link - click:Your business cards:Contact Self Assessment helpline\">\n       "),
      _display_(messages("card.sa.returns.contact.helpline")),
      format.raw("\n    "),
      format.raw("</a>\n</p>\n\n<p>\n    <a id=\"sa-complete-return-current\"\n        href=\""),
      _display_(portalUrlConfig.sa.fileAReturn(saEnrolment)(TaxYearCode.previousTaxYear)),
      format.raw("\"\n        data-journey-click=\"link - click:Your business taxes cards:Complete Self Assessment return open\">\n        "),
      _display_(messages("card.sa.returns.complete", filingInfo.taxYearStart.toString, filingInfo.taxYearEnd.toString)),
      format.raw("\n    "),
      format.raw("</a>\n</p>\n")))
  }

  /**
   * Template4 requires this entry point, which takes the implicit request and messages as plain
   * arguments and passes them on to apply.
   */
  def render(saEnrolment: SaEnrolment, filingInfo: FilingDatesOpenFragment, request: Request[_], messages: Messages): play.twirl.api.HtmlFormat.Appendable =
    apply(saEnrolment, filingInfo)(request, messages)

  /**
   * Curried form of apply: the enrolment and fragment are supplied first, then the request and
   * messages.
   */
  def f: ((SaEnrolment, FilingDatesOpenFragment) => (Request[_], Messages) => play.twirl.api.HtmlFormat.Appendable) = (saEnrolment, filingInfo) => (request, messages) => apply(saEnrolment, filingInfo)(request, messages)

  /**
   * Returns this same injected instance.
   */
  def ref: this.type = this

}
