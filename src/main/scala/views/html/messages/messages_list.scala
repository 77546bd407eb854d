/*
 * Renders the messages landing page inside the injected main template under a fixed translated
 * heading. It always shows a VAT link paragraph, shows an EPAYE link paragraph only for users with
 * an activated EPAYE enrolment, and adds paragraphs for any further links in the supplied view
 * model. Link ids, hrefs, journey tags and message keys come from the view model, except the EPAYE
 * href, which comes from AppConfig. render and f only forward to apply.
 */
package views.html.messages

import configs.AppConfig
import javax.inject.Inject
import services.local.deprecated.ViewHelpers
import play.twirl.api.Html

 class messages_list @Inject() (viewHelpers: ViewHelpers,appConfig: AppConfig,mainTemplate: views.html.main_template) extends
  play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable, play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat)
  with play.twirl.api.Template4[Html, models.viewmodels.MessagesLinksByEnrolments, auth.models.UserProfile[_], play.api.i18n.Messages, play.twirl.api.HtmlFormat.Appendable] {

  /**
    * @param serviceInfoPartial Service info content passed to the main template.
    * @param messagesLinks      Partials Containing Links to Messages
    */
  def apply(serviceInfoPartial: Html, messagesLinks: models.viewmodels.MessagesLinksByEnrolments)(
    implicit userProfile: auth.models.UserProfile[_], messages: play.api.i18n.Messages): play.twirl.api.HtmlFormat.Appendable = {

    val title = messages("bt.messages.heading")

    // vatLink() is called once per attribute, so each use invokes the method again; the text after
    // the anchor comes from additionalLinkText, which is looked up as a message key.
    val content = {
      // The EPAYE if has no else, so when the enrolment check fails it yields Unit, which
      // _display_ writes as nothing. The final map adds one paragraph per link held, with
      // "-messages" appended to each link id.
      _display_(Seq(format.raw("""

"""),format.raw("""<p id="vat-messages-paragraph">
  <a id=""""), _display_(messagesLinks.vatLink().id), format.raw("""" target="_blank" rel="external noopener" href=""""), _display_(messagesLinks.vatLink().href), format.raw(""""
     data-journey-click=""""), _display_(messagesLinks.vatLink().dataJourney), format.raw("""" data-sso="false">
    """), _display_(messages(messagesLinks.vatLink().messageKey)), format.raw("""
  """), format.raw("""</a>"""), _display_(messages(messagesLinks.vatLink().additionalLinkText.getOrElse(""))), format.raw("""
"""), format.raw("""</p>

"""), _display_(if(viewHelpers.hasActivatedEnrolmentForEpaye(userProfile)) {_display_(Seq(format.raw("""
  """), format.raw("""<p>
    <a id="epaye-messages" href=""""), _display_(appConfig.epayeMessages), format.raw("""" data-journey-click="link - click:Messages:PAYE for employers messages">
      """), _display_(messages("messages.epaye.heading")), format.raw("""</a>
  </p>
""")))}), format.raw("""

"""), _display_(messagesLinks.saFhddsAndMtdVatLink.map { link =>_display_(Seq(format.raw("""
    """), format.raw("""<p>
      <a id=""""), _display_(link.id), format.raw("""-messages" href=""""), _display_(link.href), format.raw("""" data-journey-click=""""), _display_(link.dataJourney), format.raw("""">
        """), _display_(messages(link.messageKey)), format.raw("""</a>
    </p>
  """)))}), format.raw("""
""")))
    }

    // Unlike details, no CSS class or header flag is passed to the main template here, so those
    // keep their defaults.
    _display_(Seq(format.raw("""
"""), _display_(mainTemplate(title, serviceInfoHtml = serviceInfoPartial)(content)(userProfile, messages))))
  }

  def render(serviceInfoPartial: Html, messagesLinks: models.viewmodels.MessagesLinksByEnrolments, userProfile: auth.models.UserProfile[_], messages: play.api.i18n.Messages): play.twirl.api.HtmlFormat.Appendable = apply(serviceInfoPartial, messagesLinks)(userProfile, messages)

  def f:((Html, models.viewmodels.MessagesLinksByEnrolments) => (auth.models.UserProfile[_], play.api.i18n.Messages) => play.twirl.api.HtmlFormat.Appendable) = (serviceInfoPartial, messagesLinks) => (userProfile, messages) => apply(serviceInfoPartial, messagesLinks)(userProfile, messages)

  def ref: this.type = this

}
