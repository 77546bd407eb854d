/*
 * Renders an inbox page inside the injected main template, with its title taken from a
 * caller-supplied message key. It shows the given list Html, or a translated no-messages paragraph
 * when there is none. apply builds the page, and render and f forward the same arguments to it, so
 * changes belong in apply.
 */
package views.html.messages

import javax.inject.Inject

import play.twirl.api.Html

 class messages_inbox @Inject() (mainTemplate: views.html.main_template) extends
  play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable, play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat)
  with play.twirl.api.Template5[String, Option[Html], Html, auth.models.UserProfile[_], play.api.i18n.Messages, play.twirl.api.HtmlFormat.Appendable] {

  /**
    * @param pageTitle          Message key of the title used on the page.
    * @param listPartial        Html containing the list of messages.
    * @param serviceInfoPartial Service info content passed to the main template.
    */
  def apply(pageTitle: String, listPartial: Option[Html], serviceInfoPartial: Html)(
    implicit userProfile: auth.models.UserProfile[_], messages: play.api.i18n.Messages): play.twirl.api.HtmlFormat.Appendable = {

    // pageTitle must be a message key, not finished text; its translated value becomes the page
    // title.
    val title = messages(pageTitle)

    val html =
      listPartial match {
          case Some(list) => {

            _display_(Seq(format.raw("""
      """), _display_(list), format.raw("""
    """)))
          }
          case None => {

            // Unlike details, the no-messages text stays a plain String, so _display_ HTML-escapes
            // it before it is written.
            _display_(Seq(format.raw("""
      """), format.raw("""<p>"""), _display_(messages("messages.sa.no.messages")), format.raw("""</p>
    """)))
        }
      }

    val content = {
      _display_(Seq(format.raw("""
  """), _display_(html), format.raw("""
""")))
    }

    // Only title and serviceInfoHtml are named here, so the main template's other parameters keep
    // their defaults; content and the implicits go in the later argument lists.
    _display_(Seq(format.raw("""
"""), _display_(mainTemplate(title, serviceInfoHtml = serviceInfoPartial)(content)(userProfile, messages)), format.raw("""
""")))
  }

  def render(pageTitle: String, listPartial: Option[Html], serviceInfoPartial: Html, userProfile: auth.models.UserProfile[_], messages: play.api.i18n.Messages): play.twirl.api.HtmlFormat.Appendable = apply(pageTitle, listPartial, serviceInfoPartial)(userProfile, messages)

  def f:((String, Option[Html], Html) => (auth.models.UserProfile[_], play.api.i18n.Messages) => play.twirl.api.HtmlFormat.Appendable) = (pageTitle, listPartial, serviceInfoPartial) => (userProfile, messages) => apply(pageTitle, listPartial, serviceInfoPartial)(userProfile, messages)

  def ref: this.type = this

}
