/*
 * Renders one corporation tax detail row by handing it to the shared designatory details row. Two
 * arguments are always fixed: an assistive label marking the row as corporation tax, and
 * placeholder text from the not-held message. The caller supplies the id, label, optional content
 * and optional change link.
 */
package views.html.manageaccount.accountdetails.corporation_tax

import javax.inject.Inject
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template5}
import views.html.manageaccount.accountdetails.designatory_details_row

class ct_designatory_details_row @Inject()(designatoryDetailsRow: designatory_details_row)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template5[String, String, Option[String], Option[Html], Messages, HtmlFormat.Appendable] {

  def apply(id: String,
            label: String,
            content: Option[String],
            changeLink: Option[Html])(implicit messages: Messages): HtmlFormat.Appendable =
    _display_(Seq[Any](
      format.raw("\n"),
      _display_(designatoryDetailsRow(
        id = id,
        label = label,
        assistiveLabel = Some(messages("bt.manage_account.for_corporation_tax")),
        placeholderText = Some(messages("bt.account_details.not_held")),
        content = content,
        changeLink = changeLink
      )),
      format.raw("\n")
    ))

  def render(id: String,
             label: String,
             content: Option[String],
             changeLink: Option[Html],
             messages: Messages): HtmlFormat.Appendable =
    apply(id, label, content, changeLink)(messages)

  /**
   * Curried form: the four row arguments come first and Messages last, so a caller can fix the row
   * and supply localisation later. Both this and render pass straight through to apply.
   */
  def f: (String, String, Option[String], Option[Html]) => Messages => HtmlFormat.Appendable =
    (id, label, content, changeLink) => messages => apply(id, label, content, changeLink)(messages)

  def ref: this.type = this

}
