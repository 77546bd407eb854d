/*
 * Wraps card_missed_online_filing in a section div and follows it with the injected penalties
 * view. Both take their data from the same MissedOnlineFilingFragment, so the card and the
 * penalties link always refer to the same tax year.
 */
package views.html.partials.account_summary.sa

import auth.models.SaEnrolment
import javax.inject.Inject
import models.sa.FilingInfoFragment.MissedOnlineFilingFragment
import play.api.i18n.Messages
import play.api.mvc.Request
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template4}
import views.html.partials.sa.card.card_missed_online_filing

/**
 * The summary's filing section once the online deadline has passed: the SA card's text with the
 * helpline, then the penalties link for that year.
 */
class missed_online_filing @Inject()(card: card_missed_online_filing, penaltiesView: penalties) extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template4[SaEnrolment, MissedOnlineFilingFragment, Request[_], Messages, HtmlFormat.Appendable] {

  def apply(saEnrolment: SaEnrolment, filingInfo: MissedOnlineFilingFragment)(implicit request: Request[_], messages: Messages): HtmlFormat.Appendable =
    // The card always gets true as its third argument here. penaltiesView gets the year as
    // "start-end": taxYearStart 2022 and taxYearEnd 2023 give "2022-2023", through plain
    // interpolation with no number formatting.
    _display_(Seq[Any](
      format.raw("\n<div id=\"sa-missed-online-filing\" class=\"section__li\">"),
      _display_(card(saEnrolment, filingInfo, true)),
      _display_(penaltiesView(s"${filingInfo.taxYearStart}-${filingInfo.taxYearEnd}")),
      format.raw("</div>\n")))

  /**
   * render and f take request and messages explicitly and then call apply.
   */
  def render(saEnrolment: SaEnrolment, filingInfo: MissedOnlineFilingFragment, request: Request[_], messages: Messages): HtmlFormat.Appendable =
    apply(saEnrolment, filingInfo)(request, messages)

  def f: (SaEnrolment, MissedOnlineFilingFragment) => (Request[_], Messages) => HtmlFormat.Appendable =
    (saEnrolment, filingInfo) => (request, messages) => apply(saEnrolment, filingInfo)(request, messages)

  def ref: this.type = this
}
