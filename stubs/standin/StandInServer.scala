// Stand-in for the remote services that the front end calls (sign-in/auth, vat-subscription,
// soft drinks levy, direct-debit, tracking, HTML partials, audit): a small HTTP server on the
// JDK's built-in server. It holds no data of its own: what is PUT to a path is what a GET (or a
// POST, where one was put) of that path answers, with 404 when nothing was put. A POST to a
// direct-debit journey start (a path ending in /start-journey) where nothing was put answers 201
// with the journey's nextUrl.
package standin

import java.net.InetSocketAddress
import java.nio.charset.StandardCharsets.UTF_8
import java.util.concurrent.ConcurrentHashMap

import com.sun.net.httpserver.{HttpExchange, HttpServer}

import scala.collection.JavaConverters._

object StandInServer {

  /** A stored answer: its status (set with the X-Status header on the PUT), content type and body. */
  final case class Stored(status: Int, contentType: String, body: Array[Byte])

  private val store = new ConcurrentHashMap[String, Stored]()
  private val posted = new ConcurrentHashMap[String, java.util.List[String]]()
  private val journeys = new java.util.concurrent.atomic.AtomicInteger()

  def main(args: Array[String]): Unit = {
    val port = if (args.nonEmpty) args(0).toInt else sys.props.getOrElse("standin.port", "9020").toInt
    start(port)
    println(s"Stand-in server listening on http://localhost:$port")
  }

  // Auth: a user record PUT to /auth/tokens/<token> is whom that bearer token belongs to (the
  // record's JSON is described in uk.gov.hmrc.auth.core.AuthConnector).
  def start(port: Int): HttpServer = {
    val server = HttpServer.create(new InetSocketAddress("localhost", port), 0)
    server.createContext("/", (exchange: HttpExchange) => try handle(exchange) finally exchange.close())
    server.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(8))
    server.start()
    server
  }

  private def key(exchange: HttpExchange): String = exchange.getRequestURI.getRawPath

  private def handle(exchange: HttpExchange): Unit = {
    val path = key(exchange)
    val body = readBody(exchange)
    exchange.getRequestMethod match {
      case "PUT" =>
        val status = Option(exchange.getRequestHeaders.getFirst("X-Status")).map(_.toInt).getOrElse(200)
        val contentType = Option(exchange.getRequestHeaders.getFirst("Content-Type")).getOrElse("application/json")
        store.put(path, Stored(status, contentType, body))
        respond(exchange, 204, "text/plain", Array.emptyByteArray)
      case "DELETE" =>
        store.remove(path)
        posted.remove(path)
        respond(exchange, 204, "text/plain", Array.emptyByteArray)
      case "GET" if path.startsWith("/posted/") =>
        val bodies = Option(posted.get(path.stripPrefix("/posted"))).map(_.asScala.toList).getOrElse(Nil)
        respond(exchange, 200, "application/json", bodies.mkString("[", ",", "]").getBytes(UTF_8))
      case method =>
        if (method == "POST") {
          posted.computeIfAbsent(path, _ => java.util.Collections.synchronizedList(new java.util.ArrayList[String]()))
            .add(new String(body, UTF_8))
        }
        Option(store.get(path)) match {
          case Some(stored) => respond(exchange, stored.status, stored.contentType, stored.body)
          case None if method == "POST" && path.endsWith("/start-journey") =>
            // A direct-debit journey start: the journey's page is a new path under the start's.
            val nextUrl = s"http://${exchange.getRequestHeaders.getFirst("Host")}$path/${journeys.incrementAndGet()}"
            respond(exchange, 201, "application/json", s"""{"nextUrl":"$nextUrl"}""".getBytes(UTF_8))
          case None if method == "POST" => respond(exchange, 204, "text/plain", Array.emptyByteArray)
          case None => respond(exchange, 404, "text/plain", s"Nothing was put at $path".getBytes(UTF_8))
        }
    }
  }

  private def readBody(exchange: HttpExchange): Array[Byte] = {
    val in = exchange.getRequestBody
    try in.readAllBytes() finally in.close()
  }

  private def respond(exchange: HttpExchange, status: Int, contentType: String, body: Array[Byte]): Unit = {
    exchange.getResponseHeaders.set("Content-Type", contentType)
    if (status == 204 || body.isEmpty) exchange.sendResponseHeaders(status, -1)
    else {
      exchange.sendResponseHeaders(status, body.length)
      exchange.getResponseBody.write(body)
    }
  }
}
