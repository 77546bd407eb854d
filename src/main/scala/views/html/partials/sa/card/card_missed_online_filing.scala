/*
 * Renders the card for a return whose online filing deadline has passed. It shows a late notice
 * naming the tax year, a line about avoiding further penalties, an optional reassurance paragraph
 * with the helpline link, and a link to file the return. The caller chooses
 * showReassuranceMessage, and that flag alone decides whether the middle paragraph appears. The
 * return link comes from the injected PortalUrlConfig with TaxYearCode.previousTaxYear. render and
 * f just forward to apply.
 */
package views.html.partials.sa.card

import auth.models.SaEnrolment
import configs.portal.{PortalUrlConfig, TaxYearCode}
import models.sa.FilingInfoFragment.MissedOnlineFilingFragment
import play.api.i18n.Messages
import play.api.mvc.Request
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template5}
import javax.inject.Inject

/**
 * PortalUrlConfig is injected once and read on every render to build the return link's href; the
 * class holds nothing else.
 */
class card_missed_online_filing @Inject() (portalUrlConfig: PortalUrlConfig)
  extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable, Format[play.twirl.api.HtmlFormat.Appendable]](HtmlFormat)
  with Template5[SaEnrolment, MissedOnlineFilingFragment, Boolean, Request[_], Messages, play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Unlike the other cards, this one shows no deadline date, only the tax year range. Its
   * data-journey-click label ends in "missed online", which tells its link clicks apart from those
   * of the open and missed-paper cards that share the same link id.
   */
  def apply(saEnrolment: SaEnrolment, filingInfo: MissedOnlineFilingFragment, showReassuranceMessage: Boolean)(
    implicit request: Request[_], messages: Messages): play.twirl.api.HtmlFormat.Appendable = _display_(Seq[Any](
      format.raw("\n"), format.raw("<p>"),
      _display_(messages("card.sa.returns.current.year.late", filingInfo.taxYearStart.toString, filingInfo.taxYearEnd.toString)),
      format.raw("</p>\n\n<p>"),
      _display_(messages("card.sa.returns.avoid.further.penalties")),
      format.raw("</p>\n\n"),
      _display_(if (showReassuranceMessage) {
        // This branch is taken only when showReassuranceMessage is true. When it is false, the
        // else yields (), which _display_ renders as nothing, so only the surrounding blank lines
        // remain between the penalties paragraph and the return link.
        _display_(Seq[Any](
          format.raw("\n    "), format.raw("<p>"),
          _display_(messages("card.sa.returns.after.you.submit")),
          format.raw("\n        "),
          format.raw("<a id=\"sa-contact-helpline\"\n           href=\"https://www.gov.uk/government/organisations/hm-revenue-customs/contact/self-assessment\"\n           data-journey-click=\"link - click:Your business cards:Contact Self Assessment helpline\">\n            "),
          _display_(messages("card.sa.returns.contact.helpline")),
          format.raw("\n        "),
          format.raw("</a>\n    </p>\n")))
      } else ()),
      format.raw("\n\n"),
      format.raw("<p>\n    <a id=\"sa-complete-return-current\"\n        href=\""),
      _display_(portalUrlConfig.sa.fileAReturn(saEnrolment)(TaxYearCode.previousTaxYear)),
      format.raw("\"\n        data-journey-click=\"link - click:Your business taxes cards:Complete Self Assessment return missed online\">\n        "),
      _display_(messages("card.sa.returns.complete", filingInfo.taxYearStart.toString, filingInfo.taxYearEnd.toString)),
      format.raw("\n    "),
      format.raw("</a>\n</p>\n")))

  /**
   * Template5 requires this entry point, which turns the explicit request and messages into
   * apply's implicit parameter list.
   */
  def render(saEnrolment: SaEnrolment, filingInfo: MissedOnlineFilingFragment, showReassuranceMessage: Boolean, request: Request[_], messages: Messages): play.twirl.api.HtmlFormat.Appendable = apply(saEnrolment, filingInfo, showReassuranceMessage)(request, messages)

  /**
   * Curried form of apply, taking the enrolment, fragment and flag first and the request and
   * messages second.
   */
  def f: ((SaEnrolment, MissedOnlineFilingFragment, Boolean) => (Request[_], Messages) => play.twirl.api.HtmlFormat.Appendable) = (saEnrolment, filingInfo, showReassuranceMessage) => (request, messages) => apply(saEnrolment, filingInfo, showReassuranceMessage)(request, messages)

  /**
   * Returns this injected instance.
   */
  def ref: this.type = this
}
