/*
 * Stand-in for the key and call server that the app's TechMobilApi talks to: the real one commands
 * the phone network and is not rebuilt. It listens on 127.0.0.1 and answers from each request:
 * get_key.php refuses every key (a reply without '#'), call.php decodes the secure "data"
 * parameter and, with no valid key in existence, refuses the call, naming the numbers to join.
 */
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList

class KeyCallServer(port: Int = 0) : AutoCloseable {

    /** What each request asked, by parameter, with "path" for the request path. */
    val requests = CopyOnWriteArrayList<Map<String, String>>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    init {
        server.createContext("/") { exchange -> answer(exchange) }
        server.start()
    }

    /** The address to store as the app's server address. */
    val address: String
        get() = "http://127.0.0.1:${server.address.port}/api/"

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        var query = parse(exchange.requestURI.rawQuery, decode = true)
        query["data"]?.let { query = parse(String(Base64.getUrlDecoder().decode(it)), decode = false) + ("data" to it) }
        requests += query + ("path" to path)
        println("[key and call server] $path $query")
        val (status, reply) = when {
            path.endsWith("/get_key.php") ->
                200 to "No key for device ${query["uid"]} of ${query["owner"]}: this server gives no keys"
            path.endsWith("/call.php") -> 200 to refuseCall(query)
            else -> 404 to "Not found: $path"
        }
        val body = reply.toByteArray()
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun refuseCall(query: Map<String, String>): String {
        val shown = query["subphone"].orEmpty().ifEmpty { "a hidden number" }
        val options = if (query.containsKey("crypt")) " (voice ${query["voice"]}, encryption ${query["crypt"]})" else ""
        return "Call from ${query["tela"]} as $shown to ${query["telb"]}$options refused: key '${query["key"]}' is not valid"
    }

    private fun parse(query: String?, decode: Boolean): Map<String, String> =
        query.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val name = it.substringBefore("=")
            val value = it.substringAfter("=", "")
            name to if (decode) URLDecoder.decode(value, "UTF-8") else value
        }

    override fun close() = server.stop(0)
}
