/*
 * Renders the Self Assessment payments block as HTML. It builds a list of status fragments that
 * the injected SaHelper picks from the account summary and future liabilities, then an optional
 * subpage notice, a make-a-payment button, an optional instalments link and, when any future
 * liability is a payment on account, a reduce-payments section. The apply method builds all the
 * markup, and render and f only forward to it. The two injected dependencies are the only state,
 * and they are read on every call.
 */
package views.html.partials.account_summary.sa

import auth.models.{SaEnrolment, UserProfile}
import configs.AppConfig
import controllers.routes.PaymentsController
import javax.inject.Inject
import models.designatorydetails.sa.{FutureLiability, SaAccountSummary}
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, Html, Template8}
import services.local.deprecated.viewhelpers.SaHelper
import play.twirl.api.HtmlFormat

/**
 * Template8's first eight type arguments match render's parameters in order, and the ninth is the
 * output type.
 */
class payments_component @Inject()(saHelper: SaHelper, appConfig: AppConfig) extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template8[SaEnrolment, Option[SaAccountSummary], Seq[FutureLiability], Boolean, Boolean, Boolean, UserProfile[_], Messages, HtmlFormat.Appendable] {

  /**
   * Callers relying on defaults get isBta true, onSubpage false and ssttp false. isBta reaches the
   * payment route as the string "true" or "false".
   */
  def apply(saEnrolment: SaEnrolment, accountSummaryOpt: Option[SaAccountSummary], futureLiabilities: Seq[FutureLiability], isBta: Boolean = true, onSubpage: Boolean = false, ssttp: Boolean = false)(implicit userProfile: UserProfile[_], messages: Messages): HtmlFormat.Appendable = {
    // Parts are emitted in sequence order. format.raw writes text unescaped, plain message strings
    // are HTML-escaped when displayed, and values wrapped in Html are written as markup.
    _display_(Seq[Any](
      format.raw("\n"),
      format.raw("<ul>\n  "),
      _display_(accountSummaryOpt.map { accountSummary =>
        // If accountSummaryOpt is None, map yields None and an empty <ul></ul> is written.
        // Otherwise the five helper results are placed in this fixed order, and SaHelper decides
        // what each one contains.
        _display_(Seq[Any](
          format.raw("\n      "),
          _display_(saHelper.selectZeroBalanceFragment(accountSummary)),
          format.raw("\n      "),
          _display_(saHelper.selectPaymentOverdueFragment(accountSummary)),
          format.raw("\n      "),
          _display_(saHelper.selectInCreditNoPaymentDueFragment(saEnrolment, accountSummary, futureLiabilities)),
          format.raw("\n      "),
          _display_(saHelper.selectNextPaymentFragment(saEnrolment, accountSummary, futureLiabilities)),
          format.raw("\n      "),
          _display_(saHelper.selectRemainingPaymentFragment(futureLiabilities)),
          format.raw("\n  ")
        ))
      }),
      format.raw("\n"),
      format.raw("</ul>\n\n    "),
      _display_(if (onSubpage) {
        // Rendered only when onSubpage is true. Otherwise the if has no else, yields Unit, and
        // nothing is displayed.
        _display_(Seq[Any](
          format.raw("\n        "),
          format.raw("<p id=\"credit-card-warning\">\n             "),
          _display_(messages("sa.you_can_no_longer_use_a_personal_")),
          format.raw("\n        "),
          format.raw("</p>\n    ")
        ))
      }),
      format.raw("\n\n  "),
      format.raw("<div class=\"section__li\">\n      <a id=\"sa-make-payment-link\"\n         href=\""),
      _display_(PaymentsController.makeAPaymentSa(isBta.toString)),
      format.raw("\"\n         class=\"button button--payment\" role=\"button\"\n         data-journey-click=\"link - click:Self Assessment:Make a Self Assessment payment\">\n        "),
      _display_(Html(messages("sa.link.message.accountSummary.makeAPayment"))),
      format.raw("\n      "),
      format.raw("</a>\n\n      "),
      _display_(if (ssttp) {
        // Only when ssttp is true. The link's href comes from appConfig.ssttpUrl and is escaped as
        // a plain string.
        _display_(Seq[Any](
          format.raw("\n          "),
          format.raw("<br/>\n          <a id=\"sa-pay-in-installments-link\"\n             href="),
          _display_(appConfig.ssttpUrl),
          format.raw("\n             "),
          format.raw("class=\"button--secondary\" role=\"button\"\n             data-journey-click=\"link - click:Self Assessment:Make a Self Assessment payment in installments\">\n              "),
          _display_(Html(messages("sa.link.message.accountSummary.pay_in_installments"))),
          format.raw("\n          "),
          format.raw("</a>\n      ")
        ))
      }),
      format.raw("\n  "),
      format.raw("</div>\n\n  "),
      _display_(if (
        futureLiabilities.filter(
          _.isPaymentOnAccount
        ).nonEmpty) {
        // Shown once, not once per liability, if at least one future liability is a payment on
        // account. For example, two liabilities with one matching still give a single section, and
        // an empty sequence gives none.
        _display_(Seq[Any](
          format.raw("\n      "),
          format.raw("<div id=\"reduce-payments\" class=\"section__li\">\n          <h3 class=\"heading-small\">"),
          _display_(messages("sa.liabilities.bill.reduce.payments")),
          format.raw("</h3>\n          <p>"),
          _display_(messages("sa.liabilities.bill.reduce.payments.if")),
          format.raw("</p>\n          <ul class=\"bullets\">\n              <li>"),
          _display_(messages("sa.liabilities.bill.reduce.payments.income.lower")),
          format.raw("</li>\n              <li>"),
          _display_(messages("sa.liabilities.bill.reduce.payments.allowances.higher")),
          format.raw("</li>\n              <li>"),
          _display_(messages("sa.liabilities.bill.reduce.payments.more.income.taxed")),
          format.raw("</li>\n          </ul>\n          <div class=\"panel-indent\">\n            <p class=\"p--with-details\">"),
          _display_(messages("sa.liabilities.bill.reduce.payments.interest")),
          format.raw("</p>\n          </div>\n\n          <a id=\"reduce-payments-link\" class=\"button--secondary\" role=\"button\"\n             href=\"/digital-forms/form/Self-Assessment-claim-to-reduce-payments-on-account/draft/guide\"\n             data-journey-click=\"link - click:Self Assessment: Reduce Self Assessment payments\">"),
          _display_(Html(messages("sa.liabilities.bill.reduce.payments.link"))),
          format.raw("</a>\n\n      </div>\n  ")
        ))
      }),
      format.raw("\n")
    ))
  }

  /**
   * Passes all six values explicitly, so apply's defaults never apply on this path.
   */
  def render(saEnrolment: SaEnrolment, accountSummaryOpt: Option[SaAccountSummary], futureLiabilities: Seq[FutureLiability], isBta: Boolean, onSubpage: Boolean, ssttp: Boolean, userProfile: UserProfile[_], messages: Messages): HtmlFormat.Appendable =
    apply(saEnrolment, accountSummaryOpt, futureLiabilities, isBta, onSubpage, ssttp)(userProfile, messages)

  /**
   * Curried form: the six explicit arguments first, then a function taking the profile and
   * messages.
   */
  def f: (SaEnrolment, Option[SaAccountSummary], Seq[FutureLiability], Boolean, Boolean, Boolean) => (UserProfile[_], Messages) => HtmlFormat.Appendable =
    (saEnrolment, accountSummaryOpt, futureLiabilities, isBta, onSubpage, ssttp) => (userProfile, messages) =>
      apply(saEnrolment, accountSummaryOpt, futureLiabilities, isBta, onSubpage, ssttp)(userProfile, messages)

  /**
   * Returns this same injected instance.
   */
  def ref: this.type = this
}
