/*
 * Renders a form field as an HTML fieldset of radio buttons, one for each (value, label) pair in
 * radioOptions, with an optional legend and hint, and the field's translated errors. The singleton
 * object exposes this rendering through apply, render and the curried f. render and f only forward
 * to apply. Inside apply, helper defs read the Symbol-keyed options from args and build the
 * fieldset class. Then one sequence of HTML fragments is emitted in a fixed order: fieldset,
 * legend, errors, then each option's input and label.
 */
package views.html

import play.twirl.api.TwirlFeatureImports._

import play.api.templates.PlayMagic._
import play.api.data.Field
import play.api.i18n.Messages
import views.html.helper._

/**
 * Template4 fixes the four parameter types (field, options, args as an Array, messages) that the
 * render and f adapters below must match. The HtmlFormat given to the base class escapes values
 * shown through _display_, while format.raw text is emitted as is.
 */
object inputRadioGroupBTA extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template4[Field,Seq[(String, String)],Array[(Symbol, Any)],Messages,play.twirl.api.HtmlFormat.Appendable] {

  /**
    * This is a custom input control to generate styled radio buttons with hints
    * where required.
    *
    * @param field         a form field - the name, value, id, errors for this input
    * @param radioOptions  a map of radioButton values -> labels
    * @param args          extra options such as '_legend, '_labelClass or '_stackedLabel
    */
  def apply/*6.2*/(field: Field, radioOptions: Seq[(String, String)], args: (Symbol, Any)*)(implicit messages: Messages):play.twirl.api.HtmlFormat.Appendable = {
    // The output opens the fieldset and appends any '_fieldsetAttributes unescaped as markup. A
    // legend appears only when '_legend is set, and its '_legendAfter hint span gets the id <field
    // name>-legendAfter. Each error is looked up in messages by its toString and is preceded by
    // the translated error.message.prefix inside a visually hidden span.
    _display_ {
      {
/**
 * Because this is a def, a new FieldElements is built on every reference. args.toMap keeps the
 * last value when a Symbol key is repeated, so a later '_legend replaces an earlier one.
 */
def elements = {new FieldElements(field.id, field, null, args.toMap, messages)}
/**
 * Joins the optional '_groupClass with " form-field--error" when the field has errors. For
 * example, '_groupClass -> "inline" with an error gives class="inline form-field--error". With
 * neither set, the attribute is empty.
 */
def fieldsetClass = {_display_(Seq[Any](_display_(elements.args.get('_groupClass)),_display_(if(elements.hasErrors) {_display_(Seq[Any](format.raw(""" """),format.raw("""form-field--error""")))})))}
/**
 * Defaults to false when '_labelAfter is absent. A present value that is not a Boolean makes the
 * cast throw ClassCastException when this is evaluated.
 */
def labelAfter = {elements.args.get('_labelAfter).getOrElse(false).asInstanceOf[Boolean]}
// Each option gets the id <field name>-<value lower-cased, spaces turned to underscores>, so field
// "choice" with value "Not Sure" gives choice-not_sure. The input and the label's for attribute
// share this id, so values differing only in case collide. An option is checked only when the
// field's current value equals the option value exactly. In that case its label class also gains "
// selected", provided '_labelClass is set. With '_stackedLabel true, a one-word label is preceded
// by <br>, and "Not Sure" renders as Not<br>Sure. '_dataAttributes is written directly followed by
// the option value.
Seq[Any](format.raw/*6.71*/("""
"""),format.raw/*9.1*/("""
"""),format.raw/*14.1*/("""
"""),format.raw("""
"""),format.raw/*16.1*/("""<fieldset class=""""),_display_(/*16.18*/fieldsetClass),format.raw/*16.37*/(""""
          """),_display_(/*17.12*/if(elements.args.get('_fieldsetAttributes).isDefined)/*17.66*/{_display_(_display_(elements.args.get('_fieldsetAttributes)))}),format.raw/*17.118*/(""">
"""),_display_(/*18.2*/if(elements.args.get('_legend).isDefined)/*18.43*/ {_display_(Seq[Any](format.raw/*18.45*/("""
"""),format.raw/*19.1*/("""<legend """),_display_(/*19.10*/if(elements.args.get('_legendClass).isDefined)/*19.57*/ {_display_(Seq[Any](format.raw/*19.59*/("""class=""""),_display_(/*19.67*/elements/*19.75*/.args.get('_legendClass)),format.raw/*19.99*/(""""""")))}),format.raw/*19.102*/(""">
"""),_display_(/*20.2*/elements/*20.10*/.args.get('_legend)),format.raw/*20.29*/("""
    """),_display_(/*21.6*/if(elements.args.get('_legendAfter).isDefined)/*21.52*/ {_display_(Seq[Any](format.raw/*21.54*/("""
        """),format.raw/*22.9*/("""<span id=""""),_display_(/*22.20*/elements/*22.28*/.field.name),format.raw/*22.39*/("""-legendAfter" class="form-label form-hint flush--top">
        """),_display_(/*23.10*/elements/*23.18*/.args.get('_legendAfter)),format.raw/*23.42*/("""
        """),format.raw/*24.9*/("""</span>
    """)))}),format.raw/*25.6*/("""
"""),format.raw/*26.1*/("""</legend>
""")))}),format.raw/*27.2*/("""


"""),_display_(/*32.2*/elements/*32.10*/.errors.map/*32.21*/{error =>_display_(Seq[Any](format.raw/*32.30*/(""" """),format.raw/*32.32*/("""<span class="error-message"><span id="visually-hidden-error-prefix" class="visually-hidden">"""),_display_(/*32.126*/messages("error.message.prefix")),format.raw/*32.158*/("""</span> """),_display_(/*32.167*/messages(error.toString)),format.raw/*32.191*/("""</span>""")))}),format.raw/*32.200*/("""

"""),_display_(/*34.2*/radioOptions.map/*34.18*/ { case (value, label) =>_display_(Seq[Any](format.raw/*34.39*/("""
"""),_display_(/*35.6*/defining(elements.field.name + "-" + value.toLowerCase.replace(" ", "_")) { inputId =>_display_(Seq[Any](format.raw/*35.118*/("""
"""),format.raw/*36.9*/("""<div class="multiple-choice">
    <input
            type="radio"
            id=""""),_display_(/*39.18*/inputId),format.raw/*39.25*/(""""
            name=""""),_display_(/*40.19*/elements/*40.27*/.field.name),format.raw/*40.38*/(""""
            value=""""),_display_(/*41.21*/value),format.raw/*41.26*/(""""
            """),_display_(/*42.14*/elements/*42.22*/.args.get('_inputClass).map/*42.49*/{ inputClass =>_display_(Seq[Any](format.raw/*42.64*/(""" """),format.raw/*42.66*/("""class=""""),_display_(/*42.74*/inputClass),format.raw/*42.84*/(""""""")))}),format.raw/*42.87*/("""
    """),_display_(/*43.6*/if(elements.args.contains('_dataAttributes))/*43.50*/ {_display_(Seq[Any](format.raw/*43.52*/("""
    """),_display_(/*44.6*/elements/*44.14*/.args.get('_dataAttributes)),_display_(/*44.41*/value)))}),format.raw/*44.47*/("""
    """),_display_(/*45.6*/field/*45.11*/.value.filter(_ == value).map/*45.40*/{ _ =>_display_(Seq[Any](format.raw/*45.44*/(""" """),format.raw/*45.45*/("""checked="checked"""")))}),format.raw/*45.64*/("""/>

    <label for=""""),_display_(/*47.18*/inputId),format.raw/*47.25*/(""""
           """),_display_(/*48.13*/elements/*48.21*/.args.get('_labelClass).map/*48.48*/{ labelClass =>_display_(Seq[Any](format.raw/*48.63*/(""" """),format.raw/*48.65*/("""class=""""),_display_(/*48.73*/labelClass),_display_(/*48.83*/field/*48.88*/.value.filter(_ == value).map/*48.117*/{ _ =>_display_(Seq[Any](format.raw/*48.121*/(""" """),format.raw/*48.122*/("""selected""")))}),format.raw/*48.131*/(""""""")))}),format.raw/*48.134*/(""">
    """),_display_(/*49.6*/if(!labelAfter)/*49.21*/ {_display_(Seq[Any](format.raw/*49.23*/("""
    """),_display_(/*50.6*/if(twirlOptionToBoolean(elements.args.get('_stackedLabel)))/*50.65*/ {_display_(Seq[Any](format.raw/*50.67*/("""
    """),_display_(/*51.6*/if(label.split(" ").length < 2)/*51.38*/{_display_(Seq[Any](format.raw/*51.39*/("""<br>"""),_display_(/*51.44*/label),format.raw/*51.49*/("""
    """)))}/*52.7*/else/*52.11*/{_display_(Seq[Any](format.raw/*52.12*/("""
    """),_display_(/*53.6*/for((l, index) <- label.split(" ").zipWithIndex) yield /*53.54*/{_display_(Seq[Any](format.raw/*53.55*/("""
    """),_display_(/*54.6*/if(index != 0)/*54.20*/{_display_(Seq[Any](format.raw/*54.21*/("""<br>""")))}),_display_(/*55.6*/l),format.raw/*55.7*/("""
    """)))}),format.raw/*56.6*/("""
    """)))}),format.raw/*57.6*/("""
    """)))}/*58.7*/else/*58.11*/{_display_(Seq[Any](format.raw/*58.12*/(""" """),_display_(/*58.14*/label),format.raw/*58.19*/(""" """)))}),format.raw/*58.21*/("""
    """)))}),format.raw/*59.6*/("""

    """),_display_(/*61.6*/if(labelAfter)/*61.20*/ {_display_(Seq[Any](format.raw/*61.22*/("""
    """),_display_(/*62.6*/if(twirlOptionToBoolean(elements.args.get('_stackedLabel)))/*62.65*/ {_display_(Seq[Any](format.raw/*62.67*/("""
    """),_display_(/*63.6*/if(label.split(" ").length < 2)/*63.38*/{_display_(Seq[Any](format.raw/*63.39*/("""<br>"""),_display_(/*63.44*/label),format.raw/*63.49*/("""
    """)))}/*64.7*/else/*64.11*/{_display_(Seq[Any](format.raw/*64.12*/("""
    """),_display_(/*65.6*/for((l, index) <- label.split(" ").zipWithIndex) yield /*65.54*/{_display_(Seq[Any](format.raw/*65.55*/("""
    """),_display_(/*66.6*/if(index != 0)/*66.20*/{_display_(Seq[Any](format.raw/*66.21*/("""<br>""")))}),_display_(/*67.6*/l),format.raw/*67.7*/("""
    """)))}),format.raw/*68.6*/("""
    """)))}),format.raw/*69.6*/("""
    """)))}/*70.7*/else/*70.11*/{_display_(Seq[Any](format.raw/*70.12*/(""" """),_display_(/*70.14*/label),format.raw/*70.19*/(""" """)))}),format.raw/*70.21*/("""
    """)))}),format.raw/*71.6*/("""
    """),format.raw/*72.5*/("""</label>
</div>
""")))}),format.raw/*74.2*/("""
""")))}),format.raw/*75.2*/("""
"""),format.raw/*76.1*/("""</fieldset>"""))
      }
    }
  }

  // Spreads the args Array into apply's varargs and passes messages explicitly instead of
  // implicitly.
  def render(field:Field,radioOptions:Seq[(String, String)],args:Array[(Symbol, Any)],messages:Messages): play.twirl.api.HtmlFormat.Appendable = apply(field,radioOptions,args:_*)(messages)

  // Curried form of render: the field, options and args are fixed first, and the returned function
  // takes the Messages later before calling apply.
  def f:((Field,Seq[(String, String)],Array[(Symbol, Any)]) => (Messages) => play.twirl.api.HtmlFormat.Appendable) = (field,radioOptions,args) => (messages) => apply(field,radioOptions,args:_*)(messages)

  // Returns this singleton itself, typed as its own type.
  def ref: this.type = this

}
