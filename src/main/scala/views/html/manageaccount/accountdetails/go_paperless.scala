/*
 * Renders the self assessment go paperless block from a PaperlessSectionModel. It writes a heading
 * through common_details_heading, a status paragraph, and a link through common_details_link to
 * model.preferencesUrl. model.optedIn alone drives the data attribute, the status text and the
 * link text, so all three always describe the same state.
 */
package views.html.manageaccount.accountdetails

import javax.inject.Inject
import models.accountdetails.PaperlessSectionModel
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template2}

/**
 * The self assessment go paperless section: how the user gets their letters, and a link to the
 * place where they change it.
 */
class go_paperless @Inject()(heading: common_details_heading,
                             commonDetailsLink: common_details_link)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template2[PaperlessSectionModel, Messages, HtmlFormat.Appendable] {

  def apply(model: PaperlessSectionModel)(implicit messages: Messages): HtmlFormat.Appendable =
    // An opted-in model yields data-sa-paperless="opted_in", the opted_in message and the change
    // link text. Otherwise the block shows not_opted_in and the sign_up text, and the link target
    // is the same either way.
    _display_(Seq[Any](
      format.raw("\n"),
      _display_(heading("sa-go-paperless-heading", "bt.manage_account.go_paperless.heading", Some("bt.manage_account.for_self_assessment"))),
      format.raw("\n"),
      format.raw("<p id=\"sa-go-paperless-status\" data-sa-paperless=\""), _display_(if (model.optedIn) "opted_in" else "not_opted_in"), format.raw("\">"),
      _display_(messages(if (model.optedIn) "bt.manage_account.go_paperless.opted_in" else "bt.manage_account.go_paperless.not_opted_in")),
      format.raw("</p>\n"),
      _display_(commonDetailsLink(
        "sa-go-paperless-link",
        model.preferencesUrl,
        "link - click:Account details:SA go paperless",
        Html(messages(if (model.optedIn) "bt.manage_account.go_paperless.change" else "bt.manage_account.go_paperless.sign_up"))
      )),
      format.raw("\n")
    ))

  /**
   * render and f make the implicit Messages explicit and then call apply.
   */
  def render(model: PaperlessSectionModel, messages: Messages): HtmlFormat.Appendable = apply(model)(messages)

  def f: PaperlessSectionModel => (Messages => HtmlFormat.Appendable) = model => messages => apply(model)(messages)

  def ref: this.type = this

}
