package views.html.includes

import play.api.data.Field
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template5}

object inputRadioGroupBTA extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
  with Template5[Field, Seq[(String, String)], Seq[(Symbol, Any)], Boolean, Messages, HtmlFormat.Appendable] {

  /**
   * The radio group of views.html.inputRadioGroupBTA with its options given as one list. The
   * fieldset's classes are '_groupClass, then '_marginClass, then "inline" when the radios sit side
   * by side.
   */
  def apply(field: Field, radioOptions: Seq[(String, String)], args: Seq[(Symbol, Any)], inline: Boolean = false)
           (implicit messages: Messages): HtmlFormat.Appendable = {
    val groupClass = (args.toMap.get('_groupClass) ++ args.toMap.get('_marginClass) ++ Some("inline").filter(_ => inline)).mkString(" ")
    _display_(views.html.inputRadioGroupBTA(field, radioOptions, (args :+ ('_groupClass -> groupClass)): _*))
  }

  def render(field: Field, radioOptions: Seq[(String, String)], args: Seq[(Symbol, Any)], inline: Boolean, messages: Messages): HtmlFormat.Appendable =
    apply(field, radioOptions, args, inline)(messages)

  def f: (Field, Seq[(String, String)], Seq[(Symbol, Any)], Boolean) => Messages => HtmlFormat.Appendable =
    (field, radioOptions, args, inline) => messages => apply(field, radioOptions, args, inline)(messages)

  def ref: this.type = this
}
