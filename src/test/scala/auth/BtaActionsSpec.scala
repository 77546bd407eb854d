package auth

import java.net.{ServerSocket, URI}
import java.net.http.{HttpClient, HttpRequest}
import java.net.http.HttpResponse.BodyHandlers

import akka.stream.Materializer
import auth.models.HmrcEnrolmentType
import org.scalatest.BeforeAndAfterAll
import org.scalatest.wordspec.AnyWordSpec
import play.api.inject.guice.GuiceApplicationBuilder
import play.api.mvc.Results.Ok
import play.api.test.FakeRequest
import play.api.test.Helpers._

import scala.concurrent.Future

class BtaActionsSpec extends AnyWordSpec with BeforeAndAfterAll {

  private val port = { val s = new ServerSocket(0); try s.getLocalPort finally s.close() }
  private val standIn = standin.StandInServer.start(port)
  private val app = new GuiceApplicationBuilder().configure("microservice.services.auth.port" -> port).build()

  private implicit val mat: Materializer = app.materializer

  override def afterAll(): Unit = { app.stop(); standIn.stop(0) }

  private def putUser(token: String, json: String): Unit =
    HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(s"http://localhost:$port/auth/tokens/$token"))
      .PUT(HttpRequest.BodyPublishers.ofString(json)).build(), BodyHandlers.discarding())

  private val action = app.injector.instanceOf[BtaActions].async { profile =>
    Future.successful(Ok(Seq(profile.userDetails.affinityGroup, profile.userDetails.isOrganisation,
      profile.ctEnrolment, profile.enrolments.hasEnrolment(HmrcEnrolmentType.MERGED_GAMBLING)).mkString(";")))
  }

  "BtaActions.async" should {
    "give the block the profile of the user put under the request's token" in {
      putUser("tok-1",
        """{"affinityGroup": "Organisation", "credentialRole": "User", "confidenceLevel": 50,
          | "enrolments": [{"key": "IR-CT", "identifiers": [{"key": "UTR", "value": "1234567890"}], "state": "Activated"},
          |                {"key": "HMRC-GTS-PBD", "identifiers": [], "state": "Activated"}]}""".stripMargin)
      val result = call(action, FakeRequest().withSession("authToken" -> "Bearer tok-1"))
      assert(status(result) == OK)
      assert(contentAsString(result) == "Organisation;true;Some(CtEnrolment(1234567890,true));true")
      assert(contentAsString(call(action, FakeRequest().withHeaders("Authorization" -> "Bearer tok-1"))) == contentAsString(result))
    }

    "send a request without a token, or with one the auth service does not know, to sign in" in {
      for (request <- Seq(FakeRequest(), FakeRequest().withSession("authToken" -> "Bearer nobody"))) {
        val result = call(action, request)
        assert(status(result) == SEE_OTHER)
        assert(redirectLocation(result).contains("http://localhost:9020/sign-in"))
      }
    }
  }
}
