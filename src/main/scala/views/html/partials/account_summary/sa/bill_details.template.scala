/*
 * Renders a collapsible details element listing the bills behind one due payment, with one
 * paragraph for each bill. It is a singleton object with no injected dependencies, and the caller
 * supplies the due date and the bills.
 */
package views.html.partials.account_summary.sa

import models.sa.BillDetails
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template3}
import uk.gov.hmrc.play.views.formatting.Money

object bill_details extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat) with Template3[String, Seq[BillDetails], Messages, HtmlFormat.Appendable] {

  /**
   * The bills making up the payment due on dueDate, behind a toggle; ids carry the due date.
   */
  def apply(dueDate: String, billDetails: Seq[BillDetails])(implicit messages: Messages): HtmlFormat.Appendable = {
    // dueDate is escaped and inserted into the id unchanged. An empty billDetails still renders
    // the toggle, but with an empty panel.
    _display_(Seq[Any](
      format.raw("\n<details id=\"bill-details-"), _display_(dueDate),
      format.raw("\">\n  <summary><span class=\"summary\">"),
      _display_(messages("sa.liabilities.bill.details")),
      format.raw("</span></summary>\n  <div class=\"panel-indent details\">\n"),
      _display_(billDetails.map { bill =>
        // Money.pounds formats the amount with 2 as its precision argument; the description and
        // information follow as escaped text, separated by a line break.
        _display_(Seq[Any](
          format.raw("    <p><span class=\"bold-small\">"), _display_(Money.pounds(bill.amount, 2)),
          format.raw("</span> "), _display_(bill.description),
          format.raw("<br/>"), _display_(bill.information), format.raw("</p>\n")
        ))
      }),
      format.raw("  </div>\n</details>\n")
    ))
  }

  /**
   * render and f make the implicit Messages explicit and then call apply.
   */
  def render(dueDate: String, billDetails: Seq[BillDetails], messages: Messages): HtmlFormat.Appendable = apply(dueDate, billDetails)(messages)

  def f: (String, Seq[BillDetails]) => (Messages => HtmlFormat.Appendable) = (dueDate, billDetails) => (messages) => apply(dueDate, billDetails)(messages)

  def ref: this.type = this
}
