/*
 * Renders one form field as a Bootstrap-style group: a div holding a label, an optional hint,
 * error messages, a textarea carrying the field's current value and optional help text. apply
 * wraps the field and its symbol-keyed options in FieldElements, then reads every display choice
 * from those options: CSS classes, label text, cols and rows (default 120 and 6), data-char-field
 * and maxlength. An optional 'parentField option brings in a second field whose errors are shown
 * under this label and also mark the group as erroneous. render and f only forward to apply, so
 * all three give the same output.
 */
package views.html.includes

import play.api.i18n._
import play.twirl.api.TwirlFeatureImports.twirlOptionToBoolean
import views.html.helper.FieldElements

object textarea extends play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template3[play.api.data.Field,Array[(Symbol, Any)],Messages,play.twirl.api.HtmlFormat.Appendable] {

  /**
 * Display a labelled textarea for a form field, with its errors and the
 * errors of an optional 'parentField.
 */
  def apply/*1.2*/(field: play.api.data.Field, args: (Symbol,Any)*)(implicit messages:Messages):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {

      // Declared as a def, so a new FieldElements is built on each use. args.toMap keeps the last
      // value when a key is repeated.
      def elements = {{
          new FieldElements(field.id, field, null, args.toMap, messages)
      }};

      def /*6.2*/parentField/*6.13*/ = {{
          // Due to erasure the cast is unchecked: a non-Field value under 'parentField only fails
          // later, when pf.id is read.
          args.toMap.get('parentField).asInstanceOf[Option[play.api.data.Field]]
      }};

      def /*10.2*/parentElements/*10.16*/ = {{
          // Built with an empty options map, because only this wrapper's errors and hasErrors are
          // read. None when no 'parentField is given.
          parentField.map(pf => new FieldElements(pf.id, pf, null, Map(), messages))
      }};

// The group div gets form-group-error when the field or the parent field has errors. For example,
// a valid field whose parent has one error still gets the class, and the parent's message appears
// after the field's own errors with a visually hidden prefix. The label's for, and the textarea's
// name and id, all use field.name. The if tests on Option values rely on the imported
// Option-to-Boolean conversion. The class attribute appends '_inputClass only when it is given.
// Help text is shown when the '_help key is present, whatever its value.
Seq[Any](format.raw/*1.41*/("""
"""),format.raw/*3.1*/("""
"""),format.raw/*8.1*/("""
"""),format.raw/*12.1*/("""

"""),format.raw/*14.1*/("""<div class="form-group """),_display_(/*14.25*/elements.args/*14.62*/.get('_divClass)),format.raw/*14.78*/(""" """),_display_(if(!elements.hasErrors && (!parentElements.isDefined || !parentElements.get.hasErrors))/*14.155*/()/*14.157*/ else/*14.162*/ {_display_(Seq[Any](format.raw/*14.164*/("""form-group-error""")))}),format.raw/*14.181*/("""">
    <label for=""""),_display_(/*15.18*/elements.field.name),format.raw/*15.60*/("""" class=""""),_display_(/*15.69*/if(elements.args.get('_labelClass))/*15.128*/ {_display_(Seq[Any](format.raw/*15.130*/(""" """),_display_(/*15.132*/elements.args.get('_labelClass)),format.raw/*15.186*/(""" """)))}),format.raw/*15.189*/(""" """),format.raw/*15.190*/("""">
        """),_display_(/*16.10*/elements.args.get('_label)),format.raw/*16.59*/("""
        """),_display_(/*17.10*/if(elements.args.get('_labelAfter))/*17.69*/ {_display_(Seq[Any](format.raw/*17.71*/("""
            """),format.raw/*18.13*/("""<span id=""""),_display_(/*18.25*/elements.field.name),format.raw/*18.67*/("""-labelAfter"
            class="form-hint """),_display_(/*19.31*/if(elements.args.get('_toggleAfterOff))/*19.93*/ {_display_(Seq[Any](format.raw/*19.95*/(""" """),format.raw/*19.96*/("""data-improvement-suggestion-give-hint""")))}),format.raw/*19.134*/("""">
            """),_display_(/*20.14*/elements.args.get('_labelAfter)),format.raw/*20.68*/("""
            """),format.raw/*21.13*/("""</span>
        """)))}),format.raw/*22.10*/("""
        """),_display_(/*23.10*/elements.errors.map/*23.52*/ { error =>_display_(Seq[Any](format.raw/*23.63*/(""" """),format.raw/*23.64*/("""<span class="error-message">"""),_display_(/*23.94*/messages(error.toString)),format.raw/*23.118*/("""</span>""")))}),format.raw/*23.127*/("""
            """),_display_(/*24.14*/if(parentElements.isDefined)/*24.42*/ {_display_(Seq[Any](format.raw/*24.44*/("""
            """),_display_(/*25.14*/parentElements/*25.28*/.get.errors.map/*25.43*/ { error =>_display_(Seq[Any](format.raw/*25.54*/(""" """),format.raw/*25.55*/("""<span class="error-message"><span id="visually-hidden-error-prefix" class="visually-hidden">"""),_display_(/*25.148*/messages("error.message.prefix")),format.raw/*25.180*/("""</span> """),_display_(/*25.189*/messages(error.toString)),format.raw/*25.213*/("""</span>""")))}),format.raw/*25.222*/("""
        """)))}),format.raw/*26.10*/("""
    """),format.raw/*27.5*/("""</label>
    <textarea
        """),_display_(/*29.10*/if(elements.args.get('_inputClass))/*29.68*/{_display_(Seq[Any](format.raw/*29.69*/("""
            """),format.raw/*30.13*/("""class="form-control """),_display_(/*30.34*/elements.args.get('_fieldClass)),format.raw/*30.89*/(""" """),_display_(/*30.91*/elements.args.get('_inputClass)),format.raw/*30.146*/(""""
        """)))}/*31.11*/else/*31.16*/{_display_(Seq[Any](format.raw/*31.17*/("""
            """),format.raw/*32.13*/("""class="form-control """),_display_(/*32.34*/elements.args.get('_fieldClass)),format.raw/*32.89*/(""""
        """)))}),format.raw/*33.10*/("""
        """),format.raw/*34.9*/("""name=""""),_display_(/*34.16*/elements.field.name),format.raw/*34.58*/(""""
        id=""""),_display_(/*35.14*/elements.field.name),format.raw/*35.56*/(""""
        """),_display_(/*36.10*/if(elements.args.get('_textareaCols))/*36.70*/ {_display_(Seq[Any](format.raw/*36.72*/("""cols=""""),_display_(/*36.79*/elements.args.get('_textareaCols)),format.raw/*36.135*/(""""""")))}/*36.139*/else/*36.144*/{_display_(Seq[Any](format.raw/*36.145*/("""cols="120"""")))}),format.raw/*36.156*/("""
        """),_display_(/*37.10*/if(elements.args.get('_textareaRows))/*37.70*/ {_display_(Seq[Any](format.raw/*37.72*/("""rows=""""),_display_(/*37.79*/elements.args.get('_textareaRows)),format.raw/*37.135*/(""""""")))}/*37.139*/else/*37.144*/{_display_(Seq[Any](format.raw/*37.145*/("""rows="6"""")))}),format.raw/*37.154*/("""
        """),_display_(/*38.10*/if(elements.args.get('_dataCharField))/*38.71*/ {_display_(Seq[Any](format.raw/*38.73*/(""" """),format.raw/*38.74*/("""data-char-field=""""),_display_(/*38.92*/elements.args.get('_dataCharField)),format.raw/*38.149*/("""" """)))}),format.raw/*38.152*/("""
        """),_display_(/*39.10*/if(elements.args.get('_maxlength))/*39.67*/ {_display_(Seq[Any](format.raw/*39.69*/(""" """),format.raw/*39.70*/("""maxlength=""""),_display_(/*39.82*/elements.args.get('_maxlength)),format.raw/*39.135*/("""" """)))}),format.raw/*39.138*/(""">"""),_display_(/*39.140*/field/*39.145*/.value),format.raw/*39.151*/("""</textarea>
        """),_display_(/*40.10*/if(elements.args.contains('_help))/*40.66*/ {_display_(Seq[Any](format.raw/*40.68*/("""<small>"""),_display_(/*40.76*/elements.infos),format.raw/*40.113*/("""</small> """)))}),format.raw/*40.122*/("""
"""),format.raw/*41.1*/("""</div>"""))}
  }

  // Turns the args array into varargs and passes messages explicitly instead of implicitly.
  def render(field:play.api.data.Field,args:Array[(Symbol, Any)],messages:Messages): play.twirl.api.HtmlFormat.Appendable = apply(field,args: _*)(messages)

  // Curried function form: the field and args come first, then messages. The result matches apply.
  def f:((play.api.data.Field,Array[(Symbol, Any)]) => (Messages) => play.twirl.api.HtmlFormat.Appendable) = (field,args) => (messages) => apply(field,args: _*)(messages)

  // Returns this object, so callers can pass the template around as a value.
  def ref: this.type = this

}
