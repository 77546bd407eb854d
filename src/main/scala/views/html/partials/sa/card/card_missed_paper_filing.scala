/*
 * Renders the card for a missed paper deadline while online filing is still open. After the tax
 * year line, daysLeftForFiling picks one deadline paragraph: 0 shows an end-of-day warning, 1
 * shows the date with a single day left, 2 to 10 show the date with the count, and above 10 show
 * the date only. Every branch repeats the same helpline paragraph. The card ends with a link to
 * file the return, built from the injected PortalUrlConfig for TaxYearCode.previousTaxYear.
 */
package views.html.partials.sa.card

import auth.models.SaEnrolment
import configs.portal.{PortalUrlConfig, TaxYearCode}
import models.sa.FilingInfoFragment.MissedPaperFilingFragment
import play.api.i18n.Messages
import play.api.mvc.Request
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template4}
import services.local.deprecated.viewhelpers.DateFormatting
import javax.inject.Inject

/**
 * The injected PortalUrlConfig is the card's only state and supplies the file-a-return href on
 * each call.
 */
class card_missed_paper_filing @Inject() (portalUrlConfig: PortalUrlConfig)
  extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable, Format[play.twirl.api.HtmlFormat.Appendable]](HtmlFormat)
  with Template4[SaEnrolment, MissedPaperFilingFragment, Request[_], Messages, play.twirl.api.HtmlFormat.Appendable] {

  /**
   * The four deadline blocks are separate ifs rather than an else-if chain. Their ranges (0, 1, 2
   * to 10, above 10) do not overlap, so at most one renders; with 5 days left, only the third
   * does. A negative count matches none, leaving just the tax year line and the link. The closing
   * link text is wrapped in Html(...), so it is written without escaping, unlike the other message
   * strings, and the link sits outside any paragraph.
   */
  def apply(saEnrolment: SaEnrolment, filingInfo: MissedPaperFilingFragment)(
    implicit request: Request[_], messages: Messages): play.twirl.api.HtmlFormat.Appendable = _display_(Seq[Any](
      format.raw("\n"), format.raw("<p>"),
      _display_(messages("card.sa.returns.ready.to.complete", filingInfo.taxYearStart.toString, filingInfo.taxYearEnd.toString)),
      format.raw("</p>\n\n"),
      _display_(if (filingInfo.daysLeftForFiling == 0) {
        // The zero-days case shows no date. Instead it puts the card.11_59_tonight text in a
        // bold-small span after the penalties wording, and the paragraph carries the
        // returns-penalty-deadline class.
        _display_(Seq[Any](
          format.raw("\n    "), format.raw("<p class=\"returns-penalty-deadline\">"),
          _display_(messages("card.sa.returns.to_avoid_penalties")),
          format.raw("\n        "),
          format.raw("<span class=\"bold-small\">"),
          _display_(messages("card.11_59_tonight")),
          format.raw("</span>.\n    </p>\n    <p>"),
          _display_(messages("card.sa.returns.after.you.submit")),
          format.raw("\n        "),
          format.raw("<a id=\"sa-contact-helpline\"\n           href=\"https://www.gov.uk/government/organisations/hm-revenue-customs/contact/self-assessment\"\n           data-journey-click=\"link - click:Your business cards:Contact Self Assessment helpline\">\n            "),
          _display_(messages("card.sa.returns.contact.helpline")),
          format.raw("\n        "),
          format.raw("</a>\n    </p>\n")))
      } else ()),
      format.raw("\n\n"),
      _display_(if (filingInfo.daysLeftForFiling == 1) {
        // Taken only when exactly one day is left. It shows the formatted online filing date and
        // then the singular card.one_day_left text in bold; the plural key is never used here.
        _display_(Seq[Any](
          format.raw("\n    "), format.raw("<p class=\"returns-penalty-deadline\">"),
          _display_(messages("card.sa.returns.complete.by.on", DateFormatting.formatDate(filingInfo.onlineFilingDate.toString, messages))),
          format.raw("\n        "),
          _display_(messages("card.you_have")),
          format.raw("\n        "), format.raw("<span class=\"bold-small\">"),
          _display_(messages("card.one_day_left")),
          format.raw("</span>.\n    </p>\n    <p>"),
          _display_(messages("card.sa.returns.after.you.submit")),
          format.raw("\n        "),
          format.raw("<a id=\"sa-contact-helpline\"\n           href=\"https://www.gov.uk/government/organisations/hm-revenue-customs/contact/self-assessment\"\n           data-journey-click=\"link - click:Your business cards:Contact Self Assessment helpline\">\n            "),
          _display_(messages("card.sa.returns.contact.helpline")),
          format.raw("\n        "),
          format.raw("</a>\n    </p>\n")))
      } else ()),
      format.raw("\n\n\n"),
      _display_(if (filingInfo.daysLeftForFiling <= 10 && filingInfo.daysLeftForFiling > 1) {
        // Covers 2 to 10 days inclusive; at 10 both tests hold, while 11 falls to the next block.
        // The day count is passed as an argument to card.sa.days.multiple_days_left, so with 7
        // days left that message receives 7.
        _display_(Seq[Any](
          format.raw("\n    "), format.raw("<p class=\"returns-penalty-deadline\">"),
          _display_(messages("card.sa.returns.complete.by.on", DateFormatting.formatDate(filingInfo.onlineFilingDate.toString, messages))),
          format.raw("\n        "),
          _display_(messages("card.you_have")),
          format.raw("\n        "), format.raw("<span class=\"bold-small\">"),
          _display_(messages("card.sa.days.multiple_days_left", filingInfo.daysLeftForFiling)),
          format.raw("</span>.\n    </p>\n    <p>"),
          _display_(messages("card.sa.returns.after.you.submit")),
          format.raw("\n        "),
          format.raw("<a id=\"sa-contact-helpline\"\n           href=\"https://www.gov.uk/government/organisations/hm-revenue-customs/contact/self-assessment\"\n           data-journey-click=\"link - click:Your business cards:Contact Self Assessment helpline\">\n            "),
          _display_(messages("card.sa.returns.contact.helpline")),
          format.raw("\n        "),
          format.raw("</a>\n    </p>\n")))
      } else ()),
      format.raw("\n\n"),
      _display_(if (filingInfo.daysLeftForFiling > 10) {
        // Taken above 10 days, where the paragraph gives only the formatted filing date, with no
        // day count and no bold text, and then the helpline paragraph.
        _display_(Seq[Any](
          format.raw("\n    "), format.raw("<p class=\"returns-penalty-deadline\">"),
          _display_(messages("card.sa.returns.complete.by.on", DateFormatting.formatDate(filingInfo.onlineFilingDate.toString, messages))),
          format.raw("</p>\n    <p>"),
          _display_(messages("card.sa.returns.after.you.submit")),
          format.raw("\n        "),
          format.raw("<a id=\"sa-contact-helpline\"\n           href=\"https://www.gov.uk/government/organisations/hm-revenue-customs/contact/self-assessment\"\n           data-journey-click=\"link - click:Your business cards:Contact Self Assessment helpline\">\n            "),
          _display_(messages("card.sa.returns.contact.helpline")),
          format.raw("\n        "),
          format.raw("</a>\n    </p>\n")))
      } else ()),
      format.raw("\n\n"),
      format.raw("<a id=\"sa-complete-return-current\"\n   href=\""),
      _display_(portalUrlConfig.sa.fileAReturn(saEnrolment)(TaxYearCode.previousTaxYear)),
      format.raw("\"\n   data-journey-click=\"link - click:Your business taxes cards:Complete Self Assessment return missed paper\">\n   "),
      _display_(Html(messages("card.sa.returns.complete", filingInfo.taxYearStart.toString, filingInfo.taxYearEnd.toString))),
      format.raw("\n"),
      format.raw("</a>\n")))

  /**
   * Template4 requires this entry point, which passes the explicit request and messages to apply's
   * implicit list.
   */
  def render(saEnrolment: SaEnrolment, filingInfo: MissedPaperFilingFragment, request: Request[_], messages: Messages): play.twirl.api.HtmlFormat.Appendable = apply(saEnrolment, filingInfo)(request, messages)

  /**
   * Curried form of apply: the enrolment and fragment are supplied first, then the request and
   * messages.
   */
  def f: ((SaEnrolment, MissedPaperFilingFragment) => (Request[_], Messages) => play.twirl.api.HtmlFormat.Appendable) = (saEnrolment, filingInfo) => (request, messages) => apply(saEnrolment, filingInfo)(request, messages)

  /**
   * Returns this injected instance.
   */
  def ref: this.type = this
}
