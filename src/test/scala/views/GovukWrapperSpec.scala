/*
 * Renders govuk_wrapper once and checks its title, content and sign-out link. It then routes a GET
 * for every /business-account/assets path the page refers to and expects each to answer 200. A
 * separate case renders main_template to check that its headingClasses reach the page heading.
 */
package views

import org.scalatest.matchers.should.Matchers
import org.scalatest.wordspec.AnyWordSpec
import org.scalatestplus.play.guice.GuiceOneAppPerSuite
import play.api.i18n.MessagesApi
import play.api.routing.Router
import play.api.test.FakeRequest
import play.api.test.Helpers._
import play.twirl.api.Html

class GovukWrapperSpec extends AnyWordSpec with Matchers with GuiceOneAppPerSuite {

  private lazy val page = {
    app.injector.instanceOf[Router] // built, as by the first request, it gives the reverse routes their prefix
    implicit val request = FakeRequest()
    implicit val messages = app.injector.instanceOf[MessagesApi].preferred(request)
    val wrapper = app.injector.instanceOf[views.html.govuk_wrapper]
    wrapper("Your account", mainContent = Html("""<p id="main">Hello</p>""")).body
  }

  "govuk_wrapper" should {
    "render the title, the content and the sign-out link" in {
      page should include("<title>Your account</title>")
      page should include("""<p id="main">Hello</p>""")
      page should include regex """<a id="logOutNavHref" href="/business-account/sso-sign-out"\s+data-journey-click="[^"]*">Sign out</a>"""
    }

    "link only assets that the application serves" in {
      // Each match runs up to the next quote character, so every attribute value yields one asset
      // path.
      val assets = "/business-account/assets/[^'\"]+".r.findAllIn(page).toList
      assets should contain("/business-account/assets/stylesheets/bta.css")
      assets.foreach(path => withClue(path)(status(route(app, FakeRequest(GET, path)).get) shouldBe OK))
    }

    "carry every heading class that main_template is given" in {
      implicit val request = FakeRequest()
      implicit val messages = app.injector.instanceOf[MessagesApi].preferred(request)
      val main = app.injector.instanceOf[views.html.main_template]
      // Both classes given in one string must appear unchanged on the h1.
      main("Your account", headingClasses = Some("heading-large bold"))(Html("")).body should include("""<h1 id="page-title" class="heading-large bold">""")
    }
  }
}
