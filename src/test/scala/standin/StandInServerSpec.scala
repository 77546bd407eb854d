package standin

import java.net.{HttpURLConnection, ServerSocket, URL}

import org.scalatest.wordspec.AnyWordSpec
import org.scalatest.matchers.must.Matchers

import scala.io.Source

class StandInServerSpec extends AnyWordSpec with Matchers {

  private val port = { val s = new ServerSocket(0); try s.getLocalPort finally s.close() }
  private val server = StandInServer.start(port)

  private def call(method: String, path: String, body: Option[String] = None, headers: Map[String, String] = Map.empty): (Int, String) = {
    val conn = new URL(s"http://localhost:$port$path").openConnection().asInstanceOf[HttpURLConnection]
    conn.setRequestMethod(method)
    headers.foreach { case (k, v) => conn.setRequestProperty(k, v) }
    body.foreach { b => conn.setDoOutput(true); conn.getOutputStream.write(b.getBytes("UTF-8")) }
    val status = conn.getResponseCode
    val stream = Option(if (status < 400) conn.getInputStream else conn.getErrorStream)
    (status, stream.map(s => Source.fromInputStream(s, "UTF-8").mkString).getOrElse(""))
  }

  "The stand-in server" must {
    "answer a GET with what was put, and 404 before anything was put" in {
      call("GET", "/some/record")._1 mustBe 404
      call("PUT", "/some/record", Some("""{"a":1}"""))._1 mustBe 204
      call("GET", "/some/record") mustBe (200 -> """{"a":1}""")
    }

    "answer with the status put with a record and keep what is posted" in {
      call("PUT", "/failing", Some("down"), Map("X-Status" -> "503"))._1 mustBe 204
      call("GET", "/failing") mustBe (503 -> "down")
      call("POST", "/events", Some("""{"e":1}"""))._1 mustBe 204
      call("GET", "/posted/events") mustBe (200 -> """[{"e":1}]""")
    }
  }
}
