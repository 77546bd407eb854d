/*
 * Renders a form field as an HTML fieldset of radio buttons. The fieldset holds an optional
 * legend, the field's error messages, and one labelled input per option, each followed by that
 * option's optional HTML block. The apply method wraps the field and args in a FieldElements
 * value, derives the fieldset class and the label placement from it, and then emits the markup.
 * render and f only adapt other calling shapes onto apply. Each option is compared with the
 * field's current value to decide which button starts checked.
 */
package views.html

import play.twirl.api.TwirlFeatureImports._
import play.twirl.api.TwirlHelperImports._
import play.twirl.api.Html
import play.api.i18n._
import play.api.data._

/**
 * Singleton template object with no fields of its own, so each call renders from its arguments
 * alone.
 */
object inputRadioGroupAttrBTA extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template4[Field, Seq[(String, String, String, Option[Html])], Array[(Symbol, Any)], Messages, play.twirl.api.HtmlFormat.Appendable] {

  /*
  * Generate a radio group whose options can carry extra input attributes and an optional block of HTML.
  *
  * @param field Field containing a String value for this radio group. The value of this field (if any) will be used to auto select
  * one of the rendered radio buttons.
  * @param radioOptions The possible radio buttons as (value, label, attribute, html) tuples. The html, if any, is rendered after the option.
  * @param args Set of extra parameters:
  * '_groupClass (classes on the fieldset), '_fieldsetAttributes, '_legend, '_legendClass,
  * '_inputClass (classes on each radio), '_labelClass (classes on each label),
  * '_labelAfter -> true (default false),
  * '_stackedLabel -> true (splits the label on spaces and puts each word on its own line)
  */

  def apply/*8.2*/(field: Field, radioOptions: Seq[(String, String, String, Option[Html])], args: (Symbol, Any)*)(implicit messages: Messages):play.twirl.api.HtmlFormat.Appendable = {
      // _display_ joins the sequence of raw strings and rendered values below into one HTML
      // fragment; an Option renders its content when present and nothing when empty.
      _display_ {
        {
  
          // Being a def, this is rebuilt on each use. Because of args.toMap, a symbol passed twice
          // keeps its last value, so ('_legend -> "A", '_legend -> "B") shows "B".
          def elements/*55.13*/ = {
            views.html.helper.FieldElements(field.id, field, null, args.toMap, messages)
          }
  
          // Gives the _groupClass value, if any, followed by " form-group-error " when the field
          // has errors. With '_groupClass -> "inline" and one error the class is "inline
          // form-group-error "; with neither, the class attribute is empty.
          def fieldsetClass/*60.15*/ = {_display_(Seq[Any](_display_(/*60.28*/elements/*60.36*/.args.get('_groupClass)),_display_(/*60.60*/if(elements.hasErrors)/*60.83*/ {_display_(Seq[Any](format.raw/*60.85*/(""" """),format.raw/*60.86*/("""form-group-error """)))})))}
  
          // Defaults to false when '_labelAfter is absent, and a value that is not a Boolean fails
          // the cast with a ClassCastException while rendering. When '_stackedLabel is set, the
          // label is split on spaces with a <br> before every word but the first, so "Self
          // Assessment" becomes "Self<br>Assessment". A one-word label instead gets a single
          // leading <br>.
          def labelAfter = {
              elements.args.get('_labelAfter).getOrElse(false).asInstanceOf[Boolean]
          }

          // Markup order is: the fieldset with its class and raw _fieldsetAttributes, a legend
          // only when '_legend is given, one error span per field error, then a div per option.
          // Each input id is the field name, a hyphen and the lower-cased value with spaces turned
          // to underscores, so field "type" with value "Sole Trader" gives "type-sole_trader". The
          // label's for reuses that id, and each option's attr string goes into the input tag as
          // written. An input is checked only when the field value equals the option value
          // exactly, and then its label also gets " selected" if '_labelClass is set.
          Seq[Any](format.raw/*51.1*/("""
"""),format.raw/*52.3*/("""
"""),format.raw/*53.3*/("""
"""),format.raw/*54.3*/("""
"""),format.raw/*67.3*/("""<fieldset class=""""),_display_(/*67.20*/fieldsetClass),format.raw/*67.33*/(""""
    """),_display_(/*68.8*/if(elements.args.get('_fieldsetAttributes).isDefined)/*68.61*/ {_display_(/*68.63*/elements/*68.71*/.args.get('_fieldsetAttributes))}),format.raw/*68.103*/(""">
"""),_display_(/*70.4*/if(elements.args.get('_legend).isDefined)/*70.45*/ {_display_(Seq[Any](format.raw/*70.47*/("""
    """),format.raw/*71.7*/("""<legend """),_display_(/*71.15*/if(elements.args.get('_legendClass).isDefined)/*71.61*/ {_display_(Seq[Any](format.raw/*71.63*/("""class=""""),_display_(/*71.70*/elements/*71.78*/.args.get('_legendClass)),format.raw/*71.102*/(""""""")))}),format.raw/*71.105*/(""">
    """),_display_(/*72.8*/elements/*72.16*/.args.get('_legend)),format.raw/*72.35*/("""
    """),format.raw/*73.7*/("""</legend>

""")))}),format.raw/*75.4*/("""
"""),_display_(/*77.4*/elements/*77.12*/.errors.map/*77.22*/ { error =>_display_(Seq[Any](format.raw/*77.33*/(""" """),format.raw/*77.34*/("""<span class="error-message"><span id="visually-hidden-error-prefix" class="visually-hidden">"""),_display_(/*77.130*/messages("error.message.prefix")),format.raw/*77.162*/("""</span> """),_display_(/*77.171*/messages(error.toString)),format.raw/*77.195*/("""</span>""")))}),format.raw/*77.204*/("""

"""),_display_(/*80.4*/radioOptions/*80.16*/.map/*80.20*/ { case (value, label, attr, dynamicTextArea) =>_display_(Seq[Any](format.raw/*80.67*/("""
    """),_display_(/*82.8*/defining(elements.field.name + "-" + value.toLowerCase.replace(" ", "_"))/*82.81*/ { inputId =>_display_(Seq[Any](format.raw/*82.94*/("""
        """),format.raw/*83.11*/("""<div class="multiple-choice">
            <input
            type="radio"
            id=""""),_display_(/*86.20*/inputId),format.raw/*86.27*/(""""
            name=""""),_display_(/*87.22*/elements/*87.30*/.field.name),format.raw/*87.41*/(""""
            value=""""),_display_(/*88.22*/value),format.raw/*88.27*/(""""
                """),_display_(/*89.20*/elements/*89.28*/.args.get('_inputClass).map/*89.55*/ { inputClass =>_display_(Seq[Any](format.raw/*89.71*/(""" """),format.raw/*89.72*/("""class=""""),_display_(/*89.79*/inputClass),format.raw/*89.89*/(""""""")))}),format.raw/*89.91*/("""
                """),_display_(/*90.20*/attr),format.raw/*90.24*/("""
                """),_display_(/*91.20*/field/*91.25*/.value.filter(_ == value).map/*91.54*/ { _ =>_display_(Seq[Any](format.raw/*91.61*/(""" """),format.raw/*91.62*/("""checked="checked"""")))}),format.raw/*91.80*/("""/>

            <label for=""""),_display_(/*93.28*/inputId),format.raw/*93.35*/(""""
                """),_display_(/*94.20*/elements/*94.28*/.args.get('_labelClass).map/*94.55*/ { labelClass =>_display_(Seq[Any](format.raw/*94.71*/(""" """),format.raw/*94.72*/("""class=""""),_display_(/*94.79*/labelClass),_display_(/*94.89*/field/*94.94*/.value.filter(_ == value).map/*94.123*/ { _ =>_display_(Seq[Any](format.raw/*94.130*/(""" """),format.raw/*94.131*/("""selected""")))}),format.raw/*94.141*/(""""""")))}),format.raw/*94.145*/(""">
                """),_display_(/*95.20*/if(!labelAfter)/*95.35*/ {_display_(Seq[Any](format.raw/*95.37*/("""
                    """),_display_(/*96.24*/if(elements.args.get('_stackedLabel))/*96.61*/ {_display_(Seq[Any](format.raw/*96.63*/("""
                        """),_display_(/*97.28*/if(label.split(" ").length < 2)/*97.59*/ {_display_(Seq[Any](format.raw/*97.61*/("""<br>"""),_display_(label),format.raw("""
                        """)))}/*97.65*/else/*97.70*/{_display_(Seq[Any](format.raw/*97.71*/("""
                            """),_display_(/*98.32*/for((l, index) <- label.split(" ").zipWithIndex) yield /*98.65*/ {_display_(Seq[Any](format.raw/*98.85*/("""
                                """),_display_(/*99.36*/if(index != 0)/*99.50*/ {_display_(Seq[Any](format.raw/*99.52*/("""<br>""")))}),_display_(/*100.36*/l),format.raw/*100.37*/("""
                            """)))}),format.raw/*101.32*/("""
                        """)))}),format.raw/*102.28*/("""
                    """)))}/*103.25*/else/*103.30*/{_display_(Seq[Any](format.raw/*103.31*/(""" """),_display_(/*103.33*/label),format.raw/*103.38*/(""" """)))}),format.raw/*103.40*/("""
                """)))}),format.raw/*104.20*/("""

                """),_display_(/*106.20*/if(labelAfter)/*106.34*/ {_display_(Seq[Any](format.raw/*106.36*/("""
                    """),_display_(/*107.24*/if(elements.args.get('_stackedLabel))/*107.61*/ {_display_(Seq[Any](format.raw/*107.63*/("""
                        """),_display_(/*108.28*/if(label.split(" ").length < 2)/*108.59*/ {_display_(Seq[Any](format.raw/*108.61*/("""<br>"""),_display_(label),format.raw("""
                        """)))}/*108.65*/else/*108.70*/{_display_(Seq[Any](format.raw/*108.71*/("""
                            """),_display_(/*109.32*/for((l, index) <- label.split(" ").zipWithIndex) yield /*109.65*/ {_display_(Seq[Any](format.raw/*109.85*/("""
                                """),_display_(/*110.36*/if(index != 0)/*110.50*/ {_display_(Seq[Any](format.raw/*110.52*/("""<br>""")))}),_display_(/*111.36*/l),format.raw/*111.37*/("""
                            """)))}),format.raw/*112.32*/("""
                        """)))}),format.raw/*113.28*/("""
                    """)))}/*114.25*/else/*114.30*/{_display_(Seq[Any](format.raw/*114.31*/(""" """),_display_(/*114.33*/label),format.raw/*114.38*/(""" """)))}),format.raw/*114.40*/("""
                """)))}),format.raw/*115.20*/("""
            """),format.raw/*116.15*/("""</label>

        </div>

        """),_display_(/*120.12*/dynamicTextArea),format.raw/*120.27*/("""
    """)))}),format.raw/*121.8*/("""
""")))}),format.raw/*122.4*/("""
    """),format.raw/*123.3*/("""</fieldset>"""))
      }
    }
  }

  /**
   * Positional form needed by Template4: the args array is spread into apply's varargs, and
   * messages is passed explicitly rather than implicitly.
   */
  def render(field:Field,radioOptions:Seq[(String, String, String, Option[Html])],args:Array[(Symbol, Any)],messages:Messages): play.twirl.api.HtmlFormat.Appendable = apply(field,radioOptions,args: _*)(messages)

  /**
   * Same rendering as a curried function that takes field, options and args first and Messages
   * second, for callers that hold the template as a value.
   */
  def f:((Field,Seq[(String, String, String, Option[Html])],Array[(Symbol, Any)]) => (Messages) => play.twirl.api.HtmlFormat.Appendable) = (field,radioOptions,args) => (messages) => apply(field,radioOptions,args: _*)(messages)

  /**
   * Returns this singleton itself, typed as its own singleton type.
   */
  def ref: this.type = this

}
