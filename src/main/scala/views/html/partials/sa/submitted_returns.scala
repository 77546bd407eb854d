/*
 * Builds the HTML for an enrolment's submitted returns: a translated heading, then either the
 * latest return or a no-return message, then any other returns inside a details element. Each
 * return is drawn by the injected submitted_return view with the same enrolment and isBta flag.
 * apply does the work, and render and f take the implicit userProfile and messages explicitly and
 * pass them to apply.
 */
package views.html.partials.sa

import auth.models.{SaEnrolment, UserProfile}
import javax.inject.Inject
import models.viewmodels.SubmittedReturnsViewModel
import play.api.i18n.Messages
import play.twirl.api.{BaseScalaTemplate, Format, HtmlFormat, Template5}

/**
 * Renders the latest return first, then any other returns behind a collapsible details toggle.
 */
class submitted_returns @Inject()(submittedReturnView: submitted_return)
  extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
    with Template5[SaEnrolment, SubmittedReturnsViewModel, Boolean, UserProfile[_], Messages, HtmlFormat.Appendable] {

  /**
   * submittedReturnView needs an implicit Request[_]. Only userProfile and messages are implicit
   * here, so the request has to be resolved from userProfile.
   */
  def apply(saEnrolment: SaEnrolment, submittedReturns: SubmittedReturnsViewModel, isBta: Boolean)(implicit userProfile: UserProfile[_], messages: Messages): HtmlFormat.Appendable = {
    // Fragments join in order; format.raw markup is emitted as is, while message text passed to
    // _display_ is HTML-escaped under HtmlFormat.
    _display_(Seq[Any](
      format.raw("\n"), format.raw("<h2>"),
      _display_(messages("submitted.returns.heading")), format.raw("</h2>\n\n"),
      _display_(if (submittedReturns.latestReturn.isDefined) {
        // latestReturn.get runs only after isDefined is checked, so a None goes to the else branch
        // instead of throwing.
        _display_(Seq[Any](
          format.raw("\n    "),
          _display_(submittedReturnView(saEnrolment, submittedReturns.latestReturn.get, isBta)),
          format.raw("\n")))
      } else {
        // This branch decides only the latest-return slot; the other-returns block below is tested
        // on its own, so it can still appear.
        _display_(Seq[Any](
          format.raw("\n    "),
          _display_(messages("submitted.returns.no.return")), format.raw("\n")))
      }),
      format.raw("\n\n"),
      _display_(if (submittedReturns.otherReturns.nonEmpty) {
        // This if has no else, so an empty otherReturns yields Unit, which _display_ renders as
        // nothing, and no details element is output.
        _display_(Seq[Any](
          format.raw("\n    "),
          format.raw("<details>\n        <summary id=\"more-submitted-returns-toggle\"><span class=\"summary\">"),
          _display_(messages("submitted.returns.more.returns")),
          format.raw("</span></summary>\n        <div class=\"panel-indent details\">\n            <ul>\n                "),
          _display_(submittedReturns.otherReturns.map { aReturn =>
            // Each return is wrapped in an li, so its own ul ends up nested inside this list.
            _display_(Seq[Any](
              format.raw("\n                    "), format.raw("<li>"),
              _display_(submittedReturnView(saEnrolment, aReturn, isBta)),
              format.raw("</li>\n                ")))
          }),
          format.raw("\n            "),
          format.raw("</ul>\n        </div>\n    </details>\n")))
      })))
  }

  /**
   * Template5 requires this flat five-argument form.
   */
  def render(saEnrolment: SaEnrolment, submittedReturns: SubmittedReturnsViewModel, isBta: Boolean,
             userProfile: UserProfile[_], messages: Messages): HtmlFormat.Appendable =
    apply(saEnrolment, submittedReturns, isBta)(userProfile, messages)

  /**
   * Curried function with the same two argument groups as apply.
   */
  def f: (SaEnrolment, SubmittedReturnsViewModel, Boolean) => (UserProfile[_], Messages) => HtmlFormat.Appendable =
    (saEnrolment, submittedReturns, isBta) => (userProfile, messages) => apply(saEnrolment, submittedReturns, isBta)(userProfile, messages)

  def ref: this.type = this
}
