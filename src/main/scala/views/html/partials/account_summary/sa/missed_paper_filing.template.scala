/*
 * Wraps card_missed_paper_filing in a section div for the missed paper deadline state, adding only
 * the id and class. Unlike missed_online_filing, it adds no penalties link and passes no extra
 * argument to its card.
 */
package views.html.partials.account_summary.sa

import auth.models.SaEnrolment
import javax.inject.Inject
import models.sa.FilingInfoFragment.MissedPaperFilingFragment
import play.api.i18n.Messages
import play.api.mvc.Request
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template4}
import views.html.partials.sa.card.card_missed_paper_filing

/**
 * The summary's filing section once the paper deadline has passed: the SA card's text.
 */
class missed_paper_filing @Inject()(card: card_missed_paper_filing) extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template4[SaEnrolment, MissedPaperFilingFragment, Request[_], Messages, HtmlFormat.Appendable] {

  def apply(saEnrolment: SaEnrolment, filingInfo: MissedPaperFilingFragment)(implicit request: Request[_], messages: Messages): HtmlFormat.Appendable =
    // This template reads neither the request nor the messages implicit itself; they are only in
    // scope for the card call.
    _display_(Seq[Any](
      format.raw("\n<div id=\"sa-missed-paper-filing\" class=\"section__li\">"),
      _display_(card(saEnrolment, filingInfo)),
      format.raw("</div>\n")))

  /**
   * render and f take request and messages explicitly and then call apply.
   */
  def render(saEnrolment: SaEnrolment, filingInfo: MissedPaperFilingFragment, request: Request[_], messages: Messages): HtmlFormat.Appendable =
    apply(saEnrolment, filingInfo)(request, messages)

  def f: (SaEnrolment, MissedPaperFilingFragment) => (Request[_], Messages) => HtmlFormat.Appendable =
    (saEnrolment, filingInfo) => (request, messages) => apply(saEnrolment, filingInfo)(request, messages)

  def ref: this.type = this
}
