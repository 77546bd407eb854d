/*
 * Builds a warning page shown before the user goes off to change their Government Gateway email
 * address. It lists what that address is used for, with some items depending on the user's
 * enrolments. It then offers a continue button to the portal's change-email URL and a link back to
 * the manage account page. The page sits inside main_template with a translated title, fixed body
 * classes and the caller's service-info fragment. apply writes the markup, and render and f
 * forward to it.
 */
package views.html

import javax.inject.Inject

import auth.models.UserProfile
import configs.portal.PortalUrlConfig
import controllers.manageaccount.routes
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template3}

/**
 * The portal URL config and the main template are injected once and only read while rendering.
 */
class government_gateway_warning @Inject()(portalUrlConfig: PortalUrlConfig,
                                           mainTemplate: main_template)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template3[Html, UserProfile[_], Messages, HtmlFormat.Appendable] {

  def apply(serviceInfoPartial: Html)(implicit userProfile: UserProfile[_], messages: Messages): HtmlFormat.Appendable = {
    // The return link's href is the reverse route to ManageAccountController.manageAccount with
    // "#email" written right after it. Items 1 and 4 of the list are always shown.
    _display_(Seq[Any](
      format.raw("\n"),
      _display_(mainTemplate(
        title = messages("ggw.change.registered.email.title"),
        bodyClasses = Some("your-details business-tax"),
        serviceInfoHtml = serviceInfoPartial
      )(
        _display_(Seq[Any](
          format.raw("\n    "),
          format.raw("<section class=\"main__section--divider-top\">\n        <div>\n            <span>"),
          _display_(messages("ggw.change.registered.email.header")),
          format.raw("</span>\n            <ul id=\"registerd-email-list\" class=\"bullets\">\n                <li>"),
          _display_(messages("ggw.change.registered.email.item.1")), format.raw("</li>\n                "),
          _display_(if (userProfile.ctEnrolment.isDefined) {
            // Item 2 is added only when the profile has a CT enrolment. Otherwise the if has no
            // else and yields Unit, which _display_ writes as nothing. For example, a profile with
            // only an EPAYE enrolment gets items 1, 3 and 4.
            _display_(Seq[Any](format.raw("\n                    "), format.raw("<li>"),
              _display_(messages("ggw.change.registered.email.item.2")), format.raw("</li>\n                ")))
          }),
          format.raw("\n                "),
          _display_(if (userProfile.epayeEnrolment.isDefined) {
            // Item 3 depends on the EPAYE enrolment in the same way and is checked separately, so
            // both items, either one or neither can appear.
            _display_(Seq[Any](format.raw("\n                    "), format.raw("<li>"),
              _display_(messages("ggw.change.registered.email.item.3")), format.raw("</li>\n                ")))
          }),
          format.raw("\n                "), format.raw("<li>"),
          _display_(messages("ggw.change.registered.email.item.4")),
          format.raw("</li>\n            </ul>\n        </div>\n        <ul class=\"action-list list-noborder\">\n            <li>\n                <a id=\"continue-to-ggw\" class=\"button\" role=\"button\"\n                href=\""),
          _display_(portalUrlConfig.changeUserDetailsEmail),
          format.raw("\"\n                data-sso=\"false\"\n                data-journey-click=\"link - click:You're about to change your Government Gateway email address:Yes - I want to change my Government Gateway email\">"),
          _display_(messages("ggw.change.registered.email.continue.link.text")),
          format.raw("</a>\n            </li>\n            <li>\n                <a id=\"return-to-manage-account\" href=\""),
          _display_(routes.ManageAccountController.manageAccount()),
          format.raw("#email\"\n               data-journey-click=\"link - click:You're about to change your Government Gateway email address:No - take me back to Manage Account\">"),
          _display_(messages("ggw.change.registered.email.return.link.text")),
          format.raw("</a>\n            </li>\n        </ul>\n    </section>\n")
        ))
      )),
      format.raw("\n")
    ))
  }

  /**
   * Positional entry point for Template3; it passes the profile and messages into apply's implicit
   * list.
   */
  def render(serviceInfoPartial: Html, userProfile: UserProfile[_], messages: Messages): HtmlFormat.Appendable =
    apply(serviceInfoPartial)(userProfile, messages)

  /**
   * Curried form: the fragment comes first, and the profile and messages come later.
   */
  def f: Html => ((UserProfile[_], Messages) => HtmlFormat.Appendable) =
    (serviceInfoPartial) => (userProfile, messages) => apply(serviceInfoPartial)(userProfile, messages)

  /**
   * Returns this same injected instance.
   */
  def ref: this.type = this

}
