/*
 * Lays out the self assessment summary from data the caller has already fetched. Each returns
 * fragment is delegated to SaHelper, and the payments block goes to payments_component. This
 * template itself decides only the headings, the partial URL, the instalment guidance paragraph
 * and the go paperless link. render and f forward to apply, with the two implicits made explicit.
 */
package views.html.partials.account_summary.sa

import auth.models.{SaEnrolment, UserProfile}
import configs.{AppConfig, ExternalUrlConfig}
import controllers.routes.{GoPaperlessNoticeController, SaPartialController}
import javax.inject.Inject
import models.cards.PaymentRecordFailure
import models.designatorydetails.sa.{FutureLiability, SaAccountSummary, SaFilingInfo}
import models.payments.PaymentRecord
import models.viewmodels.SubmittedReturnsViewModel
import models.{HostContext, SaPreferencesModel}
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template14}
import services.local.deprecated.viewhelpers.SaHelper
import views.html.payments.payment_history_cards

/**
 * The self assessment account summary: the returns section (filing info, the current year's filed
 * return, earlier years to file), then the payments section and the payment history. ssttp shows
 * the pay-in-instalments button beside the payment button; ssttpGuidance the paragraph on paying
 * in instalments. The summary reloads itself from the SA partial for its host context.
 */
class account_summary @Inject()(saHelper: SaHelper,
                                paymentsComponent: payments_component,
                                appConfig: AppConfig,
                                externalUrlConfig: ExternalUrlConfig)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template14[SaEnrolment, Option[SaAccountSummary], Option[SaFilingInfo], Option[SubmittedReturnsViewModel], Seq[FutureLiability], SaPreferencesModel, Boolean, Option[HostContext], Boolean, Either[PaymentRecordFailure.type, List[PaymentRecord]], Boolean, Boolean, UserProfile[_], Messages, HtmlFormat.Appendable] {

  /**
   * isBta, onSubpage and ssttp pass through unchanged to the helpers and to payments_component;
   * saPrefs, hostContext and ssttpGuidance are read here. paymentHistory is a Left of
   * PaymentRecordFailure when the history could not be loaded, and payment_history_cards receives
   * either side as it is.
   */
  def apply(saEnrolment: SaEnrolment,
            accountSummary: Option[SaAccountSummary],
            filingInfo: Option[SaFilingInfo],
            submittedReturns: Option[SubmittedReturnsViewModel],
            futureLiabilities: Seq[FutureLiability],
            saPrefs: SaPreferencesModel,
            isBta: Boolean,
            hostContext: Option[HostContext],
            onSubpage: Boolean,
            paymentHistory: Either[PaymentRecordFailure.type, List[PaymentRecord]],
            ssttp: Boolean,
            ssttpGuidance: Boolean)(implicit userProfile: UserProfile[_], messages: Messages): HtmlFormat.Appendable = {
    // Makes the injected ExternalUrlConfig an implicit in scope for the calls below, alongside
    // userProfile and messages.
    implicit val urls: ExternalUrlConfig = externalUrlConfig
    // The data-partial-url is the reverse route of SaPartialController.accountSummary for
    // hostContext, written as escaped URL text. Because it sits on the outer div, it covers the
    // whole summary.
    _display_(Seq[Any](
      format.raw("\n<div id=\"sa-account-summary\" data-partial-url=\""),
      _display_(SaPartialController.accountSummary(hostContext)),
      format.raw("\">\n  <h3 id=\"sa-returns-heading\">"),
      _display_(messages("sa.account.summary.returns.heading")),
      format.raw("</h3>\n  "),
      _display_(saHelper.selectFilingInfoFragment(saEnrolment, filingInfo)),
      _display_(saHelper.renderCYFiledLinks(saEnrolment, submittedReturns, isBta)),
      _display_(saHelper.selectFilePreviousYears(saEnrolment, filingInfo)),
      format.raw("\n  <h3 id=\"sa-payments-heading\">"),
      _display_(messages("sa.account.summary.payments.heading")),
      format.raw("</h3>\n  "),
      _display_(paymentsComponent(saEnrolment, accountSummary, futureLiabilities, isBta, onSubpage, ssttp)),
      _display_(if (ssttpGuidance) {
        // The guidance is written only when ssttpGuidance is true; the if has no else, so when the
        // flag is false it yields Unit, which _display_ writes as nothing. The link goes to
        // appConfig.ssttpUrl, independent of the ssttp flag given to payments_component.
        _display_(Seq[Any](
          format.raw("\n  <p id=\"sa-ssttp-guidance\">"),
          _display_(messages("sa.ssttp.guidance")),
          format.raw(" <a id=\"sa-ssttp-guidance-link\" href=\""),
          _display_(appConfig.ssttpUrl),
          format.raw("\">"),
          _display_(messages("sa.ssttp.guidance.link")),
          format.raw("</a></p>\n")))
      }),
      _display_(payment_history_cards("sa", paymentHistory)),
      _display_(if (!saPrefs.paperless) {
        // This paragraph appears only when saPrefs.paperless is false and links to the go
        // paperless notice page; a user already on paperless sees no link.
        _display_(Seq[Any](
          format.raw("\n  <p id=\"sa-go-paperless\"><a href=\""),
          _display_(GoPaperlessNoticeController.onPageLoad()),
          format.raw("\" data-journey-click=\"link - click:Self Assessment:Go paperless\">"),
          _display_(messages("sa.go.paperless.link")),
          format.raw("</a></p>\n")))
      }),
      format.raw("</div>\n")))
  }

  /**
   * render takes userProfile and messages as ordinary parameters and passes them to apply's
   * implicit list.
   */
  def render(saEnrolment: SaEnrolment, accountSummary: Option[SaAccountSummary], filingInfo: Option[SaFilingInfo], submittedReturns: Option[SubmittedReturnsViewModel],
             futureLiabilities: Seq[FutureLiability], saPrefs: SaPreferencesModel, isBta: Boolean, hostContext: Option[HostContext], onSubpage: Boolean,
             paymentHistory: Either[PaymentRecordFailure.type, List[PaymentRecord]], ssttp: Boolean, ssttpGuidance: Boolean,
             userProfile: UserProfile[_], messages: Messages): HtmlFormat.Appendable =
    apply(saEnrolment, accountSummary, filingInfo, submittedReturns, futureLiabilities, saPrefs, isBta, hostContext, onSubpage, paymentHistory, ssttp, ssttpGuidance)(userProfile, messages)

  /**
   * f takes the twelve data arguments first and returns a function that takes the two implicits.
   */
  def f: (SaEnrolment, Option[SaAccountSummary], Option[SaFilingInfo], Option[SubmittedReturnsViewModel], Seq[FutureLiability], SaPreferencesModel, Boolean,
    Option[HostContext], Boolean, Either[PaymentRecordFailure.type, List[PaymentRecord]], Boolean, Boolean) => (UserProfile[_], Messages) => HtmlFormat.Appendable =
    (saEnrolment, accountSummary, filingInfo, submittedReturns, futureLiabilities, saPrefs, isBta, hostContext, onSubpage, paymentHistory, ssttp, ssttpGuidance) =>
      (userProfile, messages) =>
        apply(saEnrolment, accountSummary, filingInfo, submittedReturns, futureLiabilities, saPrefs, isBta, hostContext, onSubpage, paymentHistory, ssttp, ssttpGuidance)(userProfile, messages)

  def ref: this.type = this
}
