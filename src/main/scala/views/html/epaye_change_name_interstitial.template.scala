/*
 * Builds the HTML page that explains how to change a business name for PAYE for employers, wrapped
 * in main_template with a translated title and the service-info fragment the caller passes in. The
 * body is three paragraphs of translated text with four links. Three of the links point to gov
 * URLs that ExternalUrlConfig looks up by key. The fourth returns to manage account through
 * AppConfig.manageAccountCallbackUrl with "#name" appended. apply builds the markup, and render
 * and f both forward to it.
 */
package views.html

import javax.inject.Inject

import auth.models.UserProfile
import configs.{AppConfig, ExternalUrlConfig}
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template3}

/**
 * The three injected dependencies are set when the class is built and only read afterwards, so one
 * instance can serve every request.
 */
class epaye_change_name_interstitial @Inject()(appConfig: AppConfig,
                                               externalUrlConfig: ExternalUrlConfig,
                                               mainTemplate: main_template)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template3[Html, UserProfile[_], Messages, HtmlFormat.Appendable] {

  /**
   * Translated text goes through _display_, which escapes it as HTML text, while format.raw pieces
   * are markup written out exactly as given.
   */
  def apply(serviceInfoPartial: Html)(implicit userProfile: UserProfile[_], messages: Messages): HtmlFormat.Appendable = {
    // The parts are written in the order of the Seq. Each href is split into a raw opening quote,
    // the escaped URL and a raw closing quote. The "#name" fragment sits just after the callback
    // URL, so a callback of "/account" gives href "/account#name".
    _display_(Seq[Any](
      format.raw("\n"),
      _display_(mainTemplate(title = messages("epaye.change.business.name.title"), serviceInfoHtml = serviceInfoPartial)(
        _display_(Seq[Any](
          format.raw("\n  "),
          format.raw("<section class=\"main__section--divider-top\">\n    <p id=\"change-name-info\">"),
          _display_(messages("epay.change_name.you_must")), format.raw(" "),
          format.raw("<a id=\"epaye-contact-hmrc\" href=\""),
          _display_(externalUrlConfig.getGovUrl("epaye.enquiries")),
          format.raw("\"\n    data-journey-click=\"link - click:Change your business name for PAYE for employers:Contact HMRC directly\">"),
          _display_(messages("epay.change_name.contact_hmrc_directly")), format.raw("</a> "),
          _display_(messages("epay.change_name.if_you_are_changing_the_name")),
          format.raw("</p>\n\n    <p id=\"inform-hmrc\">"),
          _display_(messages("epay.change_name.you_need_to_tell_hmrc_")), format.raw(" "),
          format.raw("<a id=\"epaye-cis-contractor-changes\" href=\""),
          _display_(externalUrlConfig.getGovUrl("epaye.cisContractor")),
          format.raw("\" data-journey-click=\"link - click:Change your business name for PAYE for employers:Contractor\">"),
          _display_(messages("epay.change_name.contractor")), format.raw("</a> "),
          _display_(messages("epay.change_name.or")),
          format.raw(" "), format.raw("<a id=\"epaye-cis-subcontractor-changes\" href=\""),
          _display_(externalUrlConfig.getGovUrl("epaye.cisSubcontractor")),
          format.raw("\" data-journey-click=\"link - click:Change your business name for PAYE for employers:Subcontractor\">"),
          _display_(messages("epay.change_name.subcontractor")), format.raw("</a> "),
          _display_(messages("epay.change_name.under_cis")),
          format.raw("</p>\n\n    <p id=\"return-manage-account\">"),
          _display_(messages("epay.change_name.return_to")), format.raw(" "),
          format.raw("<a id=\"return-to-manage-account\" href=\""),
          _display_(appConfig.manageAccountCallbackUrl),
          format.raw("#name\" data-journey-click=\"link - click:Change your business name for PAYE for employers:Return to manage account\">"),
          _display_(messages("epay.change_name.manage_account")), format.raw("</a></p>\n  </section>\n")
        ))
      )),
      format.raw("\n")
    ))
  }

  /**
   * Positional entry point required by Template3; it moves the explicit profile and messages into
   * apply's implicit parameter list.
   */
  def render(serviceInfoPartial: Html, userProfile: UserProfile[_], messages: Messages): HtmlFormat.Appendable =
    apply(serviceInfoPartial)(userProfile, messages)

  /**
   * Curried form of apply: the service-info fragment is supplied first, and the profile and
   * messages come later.
   */
  def f: Html => ((UserProfile[_], Messages) => HtmlFormat.Appendable) =
    (serviceInfoPartial) => (userProfile, messages) => apply(serviceInfoPartial)(userProfile, messages)

  /**
   * Returns this same injected instance.
   */
  def ref: this.type = this

}
