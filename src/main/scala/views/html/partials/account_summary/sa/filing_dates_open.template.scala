/*
 * Wraps card_filing_date_open in a section div for the state where filing dates are open. It
 * passes the enrolment and the fragment straight to the card, with the implicit request and
 * messages in scope, and adds no text of its own.
 */
package views.html.partials.account_summary.sa

import auth.models.SaEnrolment
import javax.inject.Inject
import models.sa.FilingInfoFragment.FilingDatesOpenFragment
import play.api.i18n.Messages
import play.api.mvc.Request
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template4}
import views.html.partials.sa.card.card_filing_date_open

/**
 * The summary's filing section while every filing date of the year is open: the SA card's text.
 */
class filing_dates_open @Inject()(card: card_filing_date_open) extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template4[SaEnrolment, FilingDatesOpenFragment, Request[_], Messages, HtmlFormat.Appendable] {

  /**
   * The parameter type FilingDatesOpenFragment limits this wrapper to the open-dates state; the
   * missed-deadline states use missed_online_filing and missed_paper_filing instead.
   */
  def apply(saEnrolment: SaEnrolment, filingInfo: FilingDatesOpenFragment)(implicit request: Request[_], messages: Messages): HtmlFormat.Appendable =
    _display_(Seq[Any](
      format.raw("\n<div id=\"sa-filing-dates-open\" class=\"section__li\">"),
      _display_(card(saEnrolment, filingInfo)),
      format.raw("</div>\n")))

  /**
   * render and f take request and messages explicitly and then call apply.
   */
  def render(saEnrolment: SaEnrolment, filingInfo: FilingDatesOpenFragment, request: Request[_], messages: Messages): HtmlFormat.Appendable =
    apply(saEnrolment, filingInfo)(request, messages)

  def f: (SaEnrolment, FilingDatesOpenFragment) => (Request[_], Messages) => HtmlFormat.Appendable =
    (saEnrolment, filingInfo) => (request, messages) => apply(saEnrolment, filingInfo)(request, messages)

  def ref: this.type = this
}
