package controllers

import java.net.{ServerSocket, URI}
import java.net.http.{HttpClient, HttpRequest}
import java.net.http.HttpResponse.BodyHandlers

import org.scalatest.{BeforeAndAfterAll, TestSuite}
import org.scalatestplus.play.guice.GuiceOneAppPerSuite
import play.api.Application
import play.api.inject.guice.GuiceApplicationBuilder
import play.api.mvc.{AnyContentAsEmpty, Result}
import play.api.test.FakeRequest
import play.api.test.Helpers._
import standin.StandInServer

import scala.concurrent.Future

/** The running application's router, with sign-in and audit pointed at a stand-in server of the suite's own. */
trait StandInRouting extends GuiceOneAppPerSuite with BeforeAndAfterAll { this: TestSuite =>

  lazy val port: Int = { val s = new ServerSocket(0); try s.getLocalPort finally s.close() }
  private lazy val standIn = StandInServer.start(port)

  override def fakeApplication(): Application = {
    standIn
    new GuiceApplicationBuilder().configure(
      "microservice.services.auth.port" -> port, "microservice.services.datastream.port" -> port).build()
  }

  override def afterAll(): Unit = { standIn.stop(0); super.afterAll() }

  /** Sends method and body to the stand-in server; its answer's body. */
  def standInCall(method: String, path: String, body: String = ""): String = {
    standIn
    HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(s"http://localhost:$port$path"))
      .method(method, HttpRequest.BodyPublishers.ofString(body)).build(), BodyHandlers.ofString()).body
  }

  /** Makes token belong to a user of the affinity group holding the enrolments (JSON objects). */
  def signIn(token: String, affinityGroup: String, enrolments: String*): Unit =
    standInCall("PUT", s"/auth/tokens/$token",
      s"""{"affinityGroup": "$affinityGroup", "credentialRole": "User", "confidenceLevel": 50,
         | "name": {"name": "Ann", "lastName": "Smith"}, "enrolments": [${enrolments.mkString(",")}]}""".stripMargin)

  def get(path: String, token: String = ""): Future[Result] =
    route(app, withToken(FakeRequest(GET, path), token)).get

  def post(path: String, form: (String, String)*)(token: String = ""): Future[Result] =
    route(app, withToken(FakeRequest(POST, path), token).withFormUrlEncodedBody(form: _*)).get

  private def withToken(request: FakeRequest[AnyContentAsEmpty.type], token: String) =
    if (token.isEmpty) request else request.withSession("authToken" -> s"Bearer $token")
}
