package views.html.manageaccount

import javax.inject.Inject

import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template2}

class visually_hidden_suffix @Inject()()
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template2[String, Option[String], HtmlFormat.Appendable] {

  /**
   * The text, followed by assistiveText for screen readers only: "Change" with Some("for VAT")
   * reads "Change for VAT" but shows "Change".
   */
  def apply(text: String, assistiveText: Option[String]): HtmlFormat.Appendable =
    _display_(Seq[Any](
      _display_(text),
      _display_(assistiveText.map { hidden =>
        _display_(Seq[Any](format.raw("<span class=\"visually-hidden\"> "), _display_(hidden), format.raw("</span>")))
      })))

  def render(text: String, assistiveText: Option[String]): HtmlFormat.Appendable = apply(text, assistiveText)

  def f: (String, Option[String]) => HtmlFormat.Appendable = (text, assistiveText) => apply(text, assistiveText)

  def ref: this.type = this
}
