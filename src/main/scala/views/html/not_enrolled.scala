/*
 * Renders an HTML "not enrolled" page inside the injected main template, with a localised heading
 * and the "business-tax" body class. A paragraph naming the enrolment appears only when showSA is
 * true and a name is given, and a second fixed paragraph always follows. render and f call apply
 * with the same arguments, uncurried or curried.
 */
package views.html

import auth.models.UserProfile
import javax.inject.Inject
import play.api.i18n.Messages
import play.twirl.api._

class not_enrolled @Inject() (mainTemplate: main_template)
    extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template4[Option[String], Boolean, UserProfile[_], Messages, HtmlFormat.Appendable] {

  def apply(enrolmentNameOpt: Option[String] = None, showSA: Boolean = true)(implicit userProfile: UserProfile[_], messages: Messages) =
    _display_(
      Seq[Any](
        format.raw("\n"),
        _display_(mainTemplate(title = messages("bt.not.enrolled.heading"), bodyClasses = Some("business-tax")) {
          _display_(
            Seq[Any](
              format.raw("\n    "),
              _display_(if (showSA) {
                _display_(
                  Seq[Any](
                    format.raw("\n        "),
                    _display_(enrolmentNameOpt.map { enrolmentName =>
                      _display_(
                        Seq[Any](
                          format.raw("\n            "),
                          format.raw("<p>"),
                          _display_(messages("bt.not.enrolled.detail.1", enrolmentName)),
                          format.raw("</p>\n        ")
                        )
                      )
                    }),
                    format.raw("\n    ")
                  )
                )
              }),
              format.raw("\n    "),
              format.raw("<p>"),
              _display_(messages("bt.not.enrolled.detail.2")),
              format.raw("</p>\n")
            )
          )
        }),
        format.raw("\n")
      )
    )

  /**
   * Takes the two implicits as plain arguments, matching the Template4 signature.
   */
  def render(enrolmentNameOpt: Option[String], showSA: Boolean, userProfile: UserProfile[_], messages: Messages): HtmlFormat.Appendable =
    apply(enrolmentNameOpt, showSA)(userProfile, messages)

  def f: (Option[String], Boolean) => (UserProfile[_], Messages) => HtmlFormat.Appendable =
    (enrolmentNameOpt, showSA) => (userProfile, messages) => apply(enrolmentNameOpt, showSA)(userProfile, messages)

  /**
   * Returns this same instance.
   */
  def ref: this.type = this
}
