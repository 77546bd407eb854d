/*
 * Renders a one-row definition list for EPAYE message notifications. The row shows a fixed label,
 * a fixed message saying notifications use the business email, and a link built by the local
 * changeLink. hasEmail drives two things: the dl's data-epaye-notification value
 * ("gg_email_defined" or "gg_email_not_defined") and whether the link reads as change or add.
 * render and f forward to apply.
 */
package views.html.manageaccount.accountdetails.epaye

import javax.inject.Inject

import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template3}
import views.html.manageaccount.accountdetails.designatory_details_row

/**
 * row is the only injected template and draws the single label, value and action row.
 */
class epaye_message_notifications_email_address @Inject()(row: designatory_details_row)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template3[Boolean, String, Messages, HtmlFormat.Appendable] {

  def apply(hasEmail: Boolean, link: String)(implicit messages: Messages): HtmlFormat.Appendable = {

    // Reads hasEmail, link and messages from apply's scope. For example, hasEmail true gives
    // "change business email address" text, and false gives the add text. The visually hidden span
    // adds the "for employers" text for screen readers.
    def changeLink(): HtmlFormat.Appendable =
      _display_(Seq[Any](
        format.raw("\n"),
        format.raw("<a id=\"epaye-change-add-email-notifications-link\"\n   href=\""),
        _display_(link),
        format.raw("\"\n   "),
        format.raw("data-journey-click=\"link - click:Account details:EPAYE change add business email notifications\">\n    "),
        _display_(if (hasEmail)
          _display_(Seq[Any](
            format.raw("\n        "),
            _display_(messages("bt.account_details.epaye.message_notifications.change_business_email_address")),
            format.raw("\n    ")))
        else
          _display_(Seq[Any](
            format.raw("\n        "),
            _display_(messages("bt.account_details.epaye.message_notifications.add_business_email_address")),
            format.raw("\n    ")))
        ),
        format.raw("\n    "),
        format.raw("<span class=\"visually-hidden\">"),
        _display_(messages("bt.account_details.epaye.message_notifications.for_employers")),
        format.raw("</span>\n</a>\n")))

    // The quotes around the data-epaye-notification value are part of each raw string, so the
    // attribute stays quoted in both branches.
    _display_(Seq[Any](
      format.raw("\n"),
      format.raw("\n\n\n"),
      format.raw("<dl id=\"epaye-notifications\"\n    class=\"govuk-check-your-answers cya-questions-short summary-link-padding\"\n    data-epaye-notification="),
      _display_(if (hasEmail) _display_(Seq[Any](format.raw("\"gg_email_defined\""))) else _display_(Seq[Any](format.raw("\"gg_email_not_defined\"")))),
      format.raw("\n    "),
      format.raw(">\n    "),
      _display_(row(
        "epaye-notifications-email-address",
        messages("bt.account_details.epaye.message_notifications.email_address"),
        None,
        None,
        Some(messages("bt.account_details.epaye.message_notifications.uses_business_email_")),
        Some(changeLink())
      )),
      format.raw("\n"),
      format.raw("</dl>\n")))
  }

  /**
   * Adapts apply to Template3 by taking Messages as an ordinary third argument.
   */
  def render(hasEmail: Boolean, link: String, messages: Messages): HtmlFormat.Appendable =
    apply(hasEmail, link)(messages)

  def f: (Boolean, String) => Messages => HtmlFormat.Appendable =
    (hasEmail, link) => (messages) => apply(hasEmail, link)(messages)

  def ref: this.type = this
}
