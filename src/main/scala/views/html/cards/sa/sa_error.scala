/*
 * Renders the card for an SaErrorCard, made up of an optional promotion panel, a heading, a
 * support-scheme panel whose wording switches on two AppConfig flags, an optional seminar panel,
 * and a paragraph linking to the portal account-details URL built from the card's saEnrolment.
 * Unlike the sibling objects it is an injected class, because it needs PortalUrlConfig, the
 * link_from_object template and AppConfig. render and f forward to apply with the request and
 * messages in Template3 order.
 */
package views.html.cards.sa

import configs.AppConfig
import configs.portal.PortalUrlConfig
import javax.inject.Inject
import models.cards.SaErrorCard
import play.api.i18n.Messages
import play.api.mvc.Request
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template3}
import views.html.includes.link_from_object

/**
 * All three dependencies come from the injector, and the class holds no mutable fields of its own,
 * so one instance can render any number of cards.
 */
class sa_error @Inject()(portalUrlConfig: PortalUrlConfig, linkFromObject: link_from_object, appConfig: AppConfig)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template3[SaErrorCard, Request[_], Messages, HtmlFormat.Appendable] {

  /**
   * request and messages are implicit, so the curried apply can be called with just the card data
   * wherever both are in scope.
   */
  def apply(data: SaErrorCard)
           (implicit request: Request[_], messages: Messages): play.twirl.api.HtmlFormat.Appendable =
    _display_(Seq[Any](
      format.raw("\n"),
      _display_(if (appConfig.mtdItsaPromotion) {
        // This if has no else, so when mtdItsaPromotion is false it yields Unit, which _display_
        // renders as nothing, and the promotion panel simply disappears.
        _display_(Seq[Any](
          format.raw("\n"),
          format.raw("<div class=\"card-full-container column-full\">\n  <div class=\"panel panel-border-wide\">\n    <h2 id=\"self-assessment-promotion-heading\" class=\"heading-medium card-heading\">"),
          _display_(messages("service.name.ir-sa")),
          format.raw("</h2>\n    <h3 id=\"self-assessment-promotion-title\" class=\"heading-small\">"),
          _display_(messages("card.mtd.itsa.promotion.title")),
          format.raw("</h3>\n    <p>"),
          _display_(messages("card.mtd.itsa.promotion.body")),
          format.raw("</p>\n    <p>\n      <a id=\"find-out-more-link\" href=\"https://www.gov.uk/guidance/follow-the-rules-for-making-tax-digital-for-income-tax\" target=\"_blank\"\n         data-journey-click=\"link - click:Find out more about Making Tax Digital for Income Tax :Find out more link(opens in new tab)\">"),
          _display_(messages("card.mtd.itsa.promotion.more_info_newtab")),
          format.raw("</a>\n    </p>\n  </div>\n</div>\n")
        ))
      }),
      format.raw("\n\n"),
      format.raw("<div class=\"card-full-container column-full\">\n  <div class=\"column-two-thirds\">\n    <h2 id=\"sa-error-heading\" class=\"heading-medium card-heading\">"),
      _display_(messages("service.name.ir-sa")),
      format.raw("</h2>\n  </div>\n\n  <div class=\"column-two-thirds\">\n\n    <div id=\"sa-panel-info\" class=\"panel panel-border-wide\">\n      <h3 class=\"heading-small\" id=\"seiss-heading\">"),
      _display_(messages("card.sa.covid_19")),
      format.raw("</h3>\n\n      "),
      _display_(if (appConfig.isAfter1stJune && appConfig.isBefore1stJuly) {
        // This branch needs both flags to be true at once; if either is false, the else branch's
        // claim wording and link are shown instead, so this text only appears where the two flags
        // overlap.
        _display_(Seq[Any](
          format.raw("\n        "),
          format.raw("<p>"),
          _display_(messages("card.sa.covid_19.fourth_ended")),
          format.raw("</p>\n        <p><a id=\"return-claim-fourth-grant\" href=\"https://www.gov.uk/guidance/return-to-your-claim-for-the-self-employment-income-support-scheme\" target=\"_blank\"\n        data-journey-click=\"link - click: return to your claim for Self-Employment Income Support Scheme (SEISS)\">\n        "),
          _display_(messages("card.sa.covid_19.fourth_link")),
          format.raw("</a>.</p>\n      ")
        ))
      } else {
        // Default wording whenever the two-flag check above fails, including when both flags are
        // false.
        _display_(Seq[Any](
          format.raw("\n        "),
          format.raw("<p>"),
          _display_(messages("card.sa.covid_19.you_can")),
          format.raw("\n          "),
          format.raw("<a id=\"claim-fourth-grant\" href=\"https://www.gov.uk/guidance/claim-a-grant-through-the-self-employment-income-support-scheme\" target=\"_blank\"\n          data-journey-click=\"link - click: claim a fourth grant from the Self-Employment Income Support Scheme (SEISS)\">\n          "),
          _display_(messages("card.sa.covid_19.claim_fourth_grant_link")),
          format.raw("</a>.\n        </p>\n        <p>"),
          _display_(messages("card.sa.covid_19.eligible")),
          format.raw("</p>\n      ")
        ))
      }),
      format.raw("\n    "),
      _display_(data.seminarLink.map { link =>
        // Rendered only for Some(seminarLink); the anchor markup itself comes from the injected
        // link_from_object template, so its attributes are set there rather than here.
        _display_(Seq[Any](
          format.raw("\n      "),
          format.raw("<div class=\"panel panel-border-wide\">\n        <p>\n          "),
          _display_(linkFromObject(link)),
          format.raw("\n        "),
          format.raw("</p>\n      </div>\n    ")
        ))
      }),
      format.raw("\n  "),
      format.raw("</div>\n  <div class=\"column-two-thirds\">\n    <p>"),
      _display_(messages("card.sa.we_cannot_display_")),
      format.raw(" "),
      format.raw("<a id=\"sa-old-hmrc\" data-journey-click=\"link - click:Self Assessment cards:old HMRC website\" href= "),
      _display_(portalUrlConfig.sa.accountDetails(data.saEnrolment)),
      format.raw(">"),
      _display_(messages("card.sa.use_the_")),
      format.raw("</a>.</p>\n  </div>\n</div>\n</div>")
    ))

  /**
   * Argument order data, request, messages follows Template3's type parameters.
   */
  def render(data: SaErrorCard, request: Request[_], messages: Messages): play.twirl.api.HtmlFormat.Appendable =
    apply(data)(request, messages)

  /**
   * Curried as data first, then request and messages together in one argument list.
   */
  def f: SaErrorCard => ((Request[_], Messages) => play.twirl.api.HtmlFormat.Appendable) =
    (data) => (request, messages) => apply(data)(request, messages)

  def ref: this.type = this
}
