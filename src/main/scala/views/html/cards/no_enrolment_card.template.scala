/*
 * Renders the card shown to a user with no enrolment: a heading, a section offering to add a tax,
 * and a section with two links for users whose details may sit in another account. It is an
 * injected class rather than an object because the another-account link reads its URL from
 * AppConfig. Every visible text comes from Messages, resolved with the implicit messages given to
 * apply.
 */
package views.html.cards

import play.api.i18n._
import play.twirl.api._
import controllers.routes._
import play.twirl.api.Html

class no_enrolment_card @javax.inject.Inject() (appConfig: configs.AppConfig) extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[Messages,play.twirl.api.HtmlFormat.Appendable] {

  /*
 * This card renders three links used for the "No enrolment in hand" user flow
 *
 */
  def apply/*9.2*/()(implicit messages:Messages):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {

      // Builds only anchor attributes (the add-taxes triage href, a fixed id and a tracking tag),
      // not a full link. It is handed to the add_tax_duties message as an argument, so where the
      // attributes land depends on that message text.
      def /*10.2*/addTaxDutyLinkAttributes/*10.26*/ = {_display_(Seq[Any](format.raw/*11.57*/("""
  """),format.raw/*12.3*/("""href=""""),_display_(/*12.10*/controllers/*12.21*/.addtaxes.routes.AddTaxesController.presentTriage()),format.raw/*12.72*/("""" id="add-a-tax-link-no-enrolment" data-journey-click="link - click : not enrolled user : Add a tax, duty or scheme"
""")))};
      // The add_tax_duties result is wrapped in Html so it is written unescaped, which keeps the
      // embedded attribute fragment as markup; the other messages go through _display_ directly
      // and are escaped.
      Seq[Any](format.raw/*8.2*/("""
"""),format.raw/*13.2*/("""

"""),format.raw/*20.1*/("""<div class="card-full-container column-full">

  <div class="column-two-thirds">
    <h2 id="no_enrolment-heading" class="heading-medium card-heading">"""),_display_(/*23.72*/messages("bt.no_enrolment_user.sub_heading")),format.raw/*23.116*/("""</h2>
  </div>

  <div class="column-half card-body">
    <h3>"""),_display_(/*27.9*/messages("bt.no_enrolment_user.setup_business_account")),format.raw/*27.63*/("""</h3>
    <p id="add_tax_duty">"""),_display_(/*28.26*/Html(messages("bt.no_enrolment_user.add_tax_duties", addTaxDutyLinkAttributes))),format.raw/*28.104*/("""</p>
  </div>

  <div class="column-half card-body">
    <h3>"""),_display_(/*32.9*/messages("bt.no_enrolment_user.another_account")),format.raw/*32.58*/("""</h3>
    <p id="user_account_information">"""),_display_(/*34.8*/messages("bt.no_enrolment_user.another_account.information")),format.raw/*35.5*/("""</p>
    <p class="subpage-link"><a id="another_account_link" href=""""),_display_(/*36.67*/appConfig/*36.76*/.getAddTaxUrl("haveSaUtr")),format.raw/*36.101*/("""" data-journey-click="link - click : not enrolled user : Check if your Self Assessment is in another account">"""),_display_(/*37.8*/messages("bt.no_enrolment_user.check_self_assesment_account.link")),format.raw/*37.74*/("""</a></p>
    <p class="subpage-link"><a id="retrieve_details_link" href=""""),_display_(/*38.66*/WrongCredentialsController/*38.92*/.get()),format.raw/*38.98*/("""" data-journey-click="link - click : not enrolled user : retrieve sign in details for your other account">"""),_display_(/*39.8*/messages("bt.no_enrolment_user.retrieve_sign_details.link")),format.raw/*39.66*/("""</a></p>
  </div>

</div>
"""))
    }
  }

  /**
   * render takes Messages as an ordinary parameter and passes it to apply's implicit list, so
   * callers without an implicit in scope can still render the card.
   */
  def render(messages:Messages): play.twirl.api.HtmlFormat.Appendable = apply()(messages)

  def f:(() => (Messages) => play.twirl.api.HtmlFormat.Appendable) = () => (messages) => apply()(messages)

  def ref: this.type = this

}
