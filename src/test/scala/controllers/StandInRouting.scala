package controllers

import connectors.StandInApp
import org.scalatest.TestSuite
import org.scalatest.matchers.must.Matchers
import play.api.mvc.{AnyContentAsEmpty, Result}
import play.api.test.FakeRequest
import play.api.test.Helpers._

import scala.concurrent.Future

/** The running application's router, with every remote service pointed at a stand-in server of the suite's own. */
trait StandInRouting extends StandInApp { this: TestSuite with Matchers =>

  /** Makes token belong to a user of the affinity group holding the enrolments (JSON objects). */
  def signIn(token: String, affinityGroup: String, enrolments: String*): Unit =
    put(s"/auth/tokens/$token",
      s"""{"affinityGroup": "$affinityGroup", "credentialRole": "User", "confidenceLevel": 50,
         | "name": {"name": "Ann", "lastName": "Smith"}, "enrolments": [${enrolments.mkString(",")}]}""".stripMargin)

  def get(path: String, token: String = ""): Future[Result] =
    route(app, withToken(FakeRequest(GET, path), token)).get

  def post(path: String, form: (String, String)*)(token: String = ""): Future[Result] =
    route(app, withToken(FakeRequest(POST, path), token).withFormUrlEncodedBody(form: _*)).get

  private def withToken(request: FakeRequest[AnyContentAsEmpty.type], token: String) =
    if (token.isEmpty) request else request.withSession("authToken" -> s"Bearer $token")
}
