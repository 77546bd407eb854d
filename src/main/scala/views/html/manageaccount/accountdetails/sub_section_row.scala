/*
 * Renders one question, answer and change row of a check-your-answers summary list as a div
 * holding dt and dd elements. Element ids are built from the given id with -question, -answer and
 * -change suffixes. Each optional part is written only when present, leaving its wrapper empty
 * otherwise, and dontShowChangeLink drops the change cell entirely.
 */
package views.html.manageaccount.accountdetails

import javax.inject.Inject

import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template5}

class sub_section_row @Inject()()
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template5[String, Option[Html], Option[Html], Option[Html], Boolean, HtmlFormat.Appendable] {

  /**
   * For id "vat-mobile" the output carries ids vat-mobile, vat-mobile-question, vat-mobile-answer
   * and vat-mobile-change; the question span exists only when question is Some.
   */
  def apply(id: String,
            question: Option[Html],
            answer: Option[Html],
            change: Option[Html],
            dontShowChangeLink: Boolean = false): HtmlFormat.Appendable = _display_(Seq[Any](
    format.raw("\n"),
    format.raw("<div id = \""), _display_(id),
    format.raw("\">\n  <dt class=\"cya-question\">\n    "),
    _display_(question.map { questionHtml =>
      _display_(Seq[Any](format.raw("  "), format.raw("<span id=\""), _display_(id), format.raw("-question\">"), _display_(questionHtml), format.raw("</span>")))
    }),
    format.raw("\n  "),
    format.raw("</dt>\n  <dd class=\"cya-answer\" id=\""), _display_(id),
    format.raw("-answer\">\n    "),
    _display_(answer.map { answerHtml =>
      _display_(Seq[Any](format.raw(" "), _display_(answerHtml)))
    }),
    format.raw("\n  "),
    format.raw("</dd>\n    "),
    _display_(if (dontShowChangeLink) {
      // With the flag set, no change dd is emitted at all, rather than an empty one.
      _display_(Seq[Any](
        format.raw("\n    ")
      ))
    } else {
      _display_(Seq[Any](
        format.raw("\n        "),
        format.raw("<dd class=\"cya-change\" id=\""), _display_(id),
        format.raw("-change\">\n        "),
        _display_(change.map { changeHtml =>
          // When change is None, the change dd is still written but left empty, keeping its
          // -change id.
          _display_(Seq[Any](format.raw(" "), _display_(changeHtml), format.raw(" ")))
        }),
        format.raw("\n        "),
        format.raw("</dd>\n    ")
      ))
    }),
    format.raw("\n"),
    format.raw("</div>\n")
  ))

  /**
   * Positional entry point required by Template5, forwarding every argument to apply.
   */
  def render(id: String,
             question: Option[Html],
             answer: Option[Html],
             change: Option[Html],
             dontShowChangeLink: Boolean): HtmlFormat.Appendable = apply(id, question, answer, change, dontShowChangeLink)

  def f: (String, Option[Html], Option[Html], Option[Html], Boolean) => HtmlFormat.Appendable = {
    (id: String,
     question: Option[Html],
     answer: Option[Html],
     change: Option[Html],
     dontShowChangeLink: Boolean) =>
      apply(id, question, answer, change, dontShowChangeLink)
  }

  def ref: this.type = this
}
