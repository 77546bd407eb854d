/*
 * Renders a page inside the injected main_template with a translated title. A table gives each
 * feature its own row with its key, its on or off state and a link to
 * BAToggleControlsController.onSubmit for that key. One link to ResetFeaturesController.baReset
 * follows the table. Rows follow the order of the features list, and the element ids are built
 * from the feature keys.
 */
package views.html.testonly

import configs.featuretoggle.DistinctFeature
import javax.inject.Inject
import play.api.i18n.Messages
import play.api.mvc.Request
import play.twirl.api._
import views.html.main_template

class ba_controls @Inject()(mainTemplate: main_template)
    extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template3[List[(DistinctFeature, Boolean)], Request[_], Messages, HtmlFormat.Appendable] {

  /** Each feature with its state and a link that flips it, then a link that resets them all. */
  def apply(features: List[(DistinctFeature, Boolean)])(implicit request: Request[_], messages: Messages): HtmlFormat.Appendable = {
    _display_(Seq[Any](
      format.raw("\n"),
      _display_(mainTemplate(title = messages("bt.test-only.ba-controls.title"))(
        _display_(Seq[Any](
          format.raw("\n<table id=\"features\">\n"),
          _display_(features.map { case (feature, enabled) =>
            // The key is the first cell's text and the prefix of the key-state and key-toggle ids;
            // for example, a key x gives x-state and x-toggle. The boolean only picks the on or
            // off message. The toggle is a plain link, so following it is a GET request.
            _display_(Seq[Any](
              format.raw("  <tr><td>"),
              _display_(feature.key),
              format.raw("</td><td id=\""),
              _display_(feature.key),
              format.raw("-state\">"),
              _display_(if (enabled) messages("bt.test-only.ba-controls.on") else messages("bt.test-only.ba-controls.off")),
              format.raw("</td><td><a id=\""),
              _display_(feature.key),
              format.raw("-toggle\" href=\""),
              _display_(testonly.bacontrols.routes.BAToggleControlsController.onSubmit(feature.key)),
              format.raw("\">"),
              _display_(messages("bt.test-only.ba-controls.toggle")),
              format.raw("</a></td></tr>\n")
            ))
          }),
          format.raw("</table>\n<p><a id=\"reset\" href=\""),
          _display_(testonly.routes.ResetFeaturesController.baReset),
          format.raw("\">"),
          _display_(messages("bt.test-only.ba-controls.reset")),
          format.raw("</a></p>\n")
        ))
      )),
      format.raw("\n")
    ))
  }

  def render(features: List[(DistinctFeature, Boolean)], request: Request[_], messages: Messages): HtmlFormat.Appendable =
    apply(features)(request, messages)

  def f: (List[(DistinctFeature, Boolean)]) => (Request[_], Messages) => HtmlFormat.Appendable =
    (features) => (request, messages) => apply(features)(request, messages)

  def ref: this.type = this
}
