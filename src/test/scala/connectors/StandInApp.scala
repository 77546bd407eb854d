package connectors

import java.net.ServerSocket

import org.scalatest.matchers.must.Matchers
import org.scalatest.{BeforeAndAfterAll, TestSuite}
import org.scalatestplus.play.guice.GuiceOneAppPerSuite
import play.api.Application
import play.api.inject.guice.GuiceApplicationBuilder
import play.api.libs.ws.WSClient
import play.api.routing.Router
import standin.StandInServer
import uk.gov.hmrc.http.HeaderCarrier

import scala.concurrent.duration._
import scala.concurrent.{Await, ExecutionContext, Future}
import scala.reflect.ClassTag

/** The running application with every remote service pointed at a stand-in server of its own. */
trait StandInApp extends GuiceOneAppPerSuite with BeforeAndAfterAll { this: TestSuite with Matchers =>

  lazy val port: Int = { val s = new ServerSocket(0); try s.getLocalPort finally s.close() }
  lazy val base = s"http://localhost:$port"
  private lazy val server = StandInServer.start(port)

  override def fakeApplication(): Application = {
    server
    new GuiceApplicationBuilder().configure(
      Seq("auth", "vat-subscription", "vat", "tracking", "soft-drinks-industry-levy", "des", "direct-debit", "ct", "sa", "epaye", "pay-api", "datastream").map(s => s"microservice.services.$s.port" -> port): _*
    ).build()
  }

  override def beforeAll(): Unit = { super.beforeAll(); inject[Router] } // built, as by the first request, it gives the reverse routes their prefix

  override def afterAll(): Unit = { server.stop(0); super.afterAll() }

  implicit lazy val ec: ExecutionContext = app.injector.instanceOf[ExecutionContext]
  implicit val hc: HeaderCarrier = HeaderCarrier()

  def inject[T: ClassTag]: T = app.injector.instanceOf[T]

  def await[A](f: Future[A]): A = Await.result(f, 10.seconds)

  /** What the stand-in answers at path from now on. */
  def put(path: String, body: String, status: Int = 200): Unit =
    await(inject[WSClient].url(base + path).addHttpHeaders("X-Status" -> status.toString, "Content-Type" -> "application/json").put(body))

  def posted(path: String): String = await(inject[WSClient].url(s"$base/posted$path").get()).body

  /** Each (status, body) put at path makes call give its expected result. */
  def answers(path: String, call: => Future[Any])(cases: ((Int, String), Any)*): Unit =
    cases.foreach { case ((status, body), expected) =>
      put(path, body, status)
      withClue(s"$status $body: ")(await(call) mustBe expected)
    }
}
