/*
 * Renders the message-details page inside the injected main template, with the "message-details"
 * class and includePageHeader set to false. When a partial is given, its body is shown; otherwise
 * a translated error paragraph is shown. apply does the work, and render and f only forward to it
 * in the two shapes the Twirl template traits expect.
 */
package views.html.messages

import javax.inject.Inject

import models.messages.DetailsResult.DetailsPartial
import play.twirl.api.Html

 class details @Inject()(mainTemplate: views.html.main_template) extends
  play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable, play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat)
  with play.twirl.api.Template4[Option[DetailsPartial], Html, auth.models.UserProfile[_], play.api.i18n.Messages, play.twirl.api.HtmlFormat.Appendable] {

   /**
     * @param message            The message details, if present:
     *                           Some: Html containing both the subject and message rendered through the Message template
     *                           None: an error paragraph is shown instead
     * @param serviceInfoPartial Service info content passed to the main template.
     */
   def apply(message: Option[DetailsPartial], serviceInfoPartial: Html)(
      implicit userProfile: auth.models.UserProfile[_], messages: play.api.i18n.Messages): play.twirl.api.HtmlFormat.Appendable = {

    // The title is the translated text of a fixed key, looked up once and handed to the main
    // template.
    val title = messages("bt.message.details.title")

    val html =
      message match {
        // Only the partial's body is displayed, padded by raw whitespace; nothing else of the
        // partial is used.
        case Some(partial) => {

          _display_(Seq(format.raw("""
      """), _display_(partial.body), format.raw("""
    """)))
        }
        // Wrapping the translated error text in Html writes it unescaped, so any markup inside the
        // message text reaches the page as markup.
        case None => {

          _display_(Seq(format.raw("""
      """), format.raw("""<p>"""), _display_(Html(messages("error.message.message_details"))), format.raw("""</p>
    """)))
        }
      }

    val content = {
      _display_(Seq(format.raw("""
  """), _display_(html), format.raw("""
""")))
    }

    _display_(Seq(format.raw("""
"""), _display_(mainTemplate(title, mainClass = Some("message-details"), serviceInfoHtml = serviceInfoPartial, includePageHeader = false)(content)(userProfile, messages)), format.raw("""
""")))
  }

  def render(message: Option[DetailsPartial], serviceInfoPartial: Html, userProfile: auth.models.UserProfile[_], messages: play.api.i18n.Messages): play.twirl.api.HtmlFormat.Appendable =
    apply(message, serviceInfoPartial)(userProfile, messages)

  def f:((Option[DetailsPartial], Html) => (auth.models.UserProfile[_], play.api.i18n.Messages) => play.twirl.api.HtmlFormat.Appendable) = (message, serviceInfoPartial) => (userProfile, messages) => apply(message, serviceInfoPartial)(userProfile, messages)

  def ref: this.type = this

}
