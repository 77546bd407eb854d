package views.html.includes

import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template2}

object heading extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
  with Template2[String, String, HtmlFormat.Appendable] {

  /**
   * The page heading, for pages that show it inside their form, e.g. as a radio group's legend.
   */
  def apply(id: String, text: String): HtmlFormat.Appendable =
    _display_(Seq[Any](
      format.raw("<h1 id=\""), _display_(id), format.raw("\" class=\"heading-large\">"),
      _display_(text),
      format.raw("</h1>")))

  def render(id: String, text: String): HtmlFormat.Appendable = apply(id, text)

  def f: (String, String) => HtmlFormat.Appendable = (id, text) => apply(id, text)

  def ref: this.type = this
}
