/*
 * Renders one list item for an account in credit with no payment coming up: a success alert
 * stating the amount from accountSummary.amountHmrcOwe, then the markup of the injected
 * sa_refund_link for the enrolment. apply builds the HTML, and render and f are the positional and
 * curried shapes of the Twirl Template4 interface that only forward to apply.
 */
package views.html.partials.account_summary.sa

import auth.models.{SaEnrolment, UserProfile}
import javax.inject.Inject
import models.designatorydetails.sa.SaAccountSummary
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template4}
import uk.gov.hmrc.play.views.formatting.Money

/**
 * HMRC owes the taxpayer money and no payment is coming up: the credit, and the link to claim it.
 */
class summ_in_credit_no_next_payment @Inject()(refundLink: sa_refund_link) extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template4[SaEnrolment, SaAccountSummary, UserProfile[_], Messages, HtmlFormat.Appendable] {

  /**
   * The translated message is wrapped in Html, so markup inside it is output unescaped. An absent
   * amountHmrcOwe is shown as zero with two decimals instead of failing.
   */
  def apply(saEnrolment: SaEnrolment, accountSummary: SaAccountSummary)(implicit userProfile: UserProfile[_], messages: Messages): HtmlFormat.Appendable =
    _display_(Seq[Any](
      format.raw("\n<li class=\"section__li\">\n  <p id=\"sa-in-credit\" class=\"alert alert--slim alert--success\">"),
      _display_(Html(messages("sa.in.credit.message", Money.pounds(accountSummary.amountHmrcOwe.getOrElse(BigDecimal(0)), 2)))),
      format.raw("</p>\n  "),
      _display_(refundLink(saEnrolment)),
      format.raw("</li>\n")
    ))

  def render(saEnrolment: SaEnrolment, accountSummary: SaAccountSummary, userProfile: UserProfile[_], messages: Messages): HtmlFormat.Appendable =
    apply(saEnrolment, accountSummary)(userProfile, messages)

  def f: (SaEnrolment, SaAccountSummary) => (UserProfile[_], Messages) => HtmlFormat.Appendable =
    (saEnrolment, accountSummary) => (userProfile, messages) => apply(saEnrolment, accountSummary)(userProfile, messages)

  def ref: this.type = this
}
