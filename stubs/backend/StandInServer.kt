/*
 * Stand-in for the app's backend server, which this project can't have. One small HTTP server on
 * this machine's loopback address serves, on one port, every path the app's jobs call: the REST API (endpoint and
 * baseUrl), GraphQL (endpoint + "graphql"), the notification host, the purchase endpoints of
 * jp/ellanix/client (these answer unpaid) and the media, upload and web pages its data points at.
 * Its in-memory Store is seeded from backend/seed.json. The app finds it through the Java system
 * property qlearn.endpoint, set to [StandInServer.url].
 */
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.Inet6Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/** One request as the handlers see it. [userId] is set once the token has been checked. */
class Request(
    val method: String,
    val path: String,
    val query: Map<String, List<String>>,
    val headers: Map<String, String>,
    val body: ByteArray,
    val baseUrl: String,
) {
    var params: Map<String, String> = emptyMap()
    var userId: String? = null

    fun param(name: String): String = params.getValue(name)
    fun query(name: String): String? = query[name]?.firstOrNull()
    fun header(name: String): String? = headers[name.lowercase()]
    fun user(): String = userId ?: throw HttpError.unauthorized("authentication required", "unauthorized")

    /** The body as a JSON object; an empty body is an empty object. */
    fun json(): JsonObject {
        if (body.isEmpty()) return JsonObject()
        val element = runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)) }.getOrNull()
        return element as? JsonObject ?: throw HttpError(400, obj("message" to "body must be a JSON object"))
    }
}

/** A reply other than JSON with status 200: bytes of a given type, a status, extra headers. */
class Reply(
    val status: Int,
    val contentType: String,
    val bytes: ByteArray,
    val headers: Map<String, String> = emptyMap(),
) {
    companion object {
        fun json(status: Int, body: JsonElement, headers: Map<String, String> = emptyMap()) =
            Reply(status, "application/json; charset=utf-8", Json.gson.toJson(body).toByteArray(), headers)
    }
}

/** An error answer, in the JSON shape the app reads for it. */
class HttpError(val status: Int, val body: JsonElement) : RuntimeException(body.toString()) {
    companion object {
        fun message(status: Int, message: String, code: String) =
            HttpError(status, obj("message" to message, "error_code" to code))

        fun unauthorized(message: String, code: String) = message(401, message, code)
        fun notFound(what: String) = message(404, "$what not found", "not_found")
        fun forbidden(message: String) = message(403, message, "forbidden")
        fun unprocessable(message: String) = message(422, message, "validation_failed")
    }
}

private class Route(val method: String, pattern: String, val auth: Boolean, val handler: (Request) -> Any?) {
    val segments = pattern.trim('/').split('/')

    /** {name} takes one segment; a last {name...} takes the rest of the path, which may be empty. */
    fun match(method: String, path: String): Map<String, String>? {
        if (method != this.method) return null
        val parts = path.trim('/').split('/')
        val rest = segments.last().endsWith("...}")
        if (if (rest) parts.size < segments.size - 1 else parts.size != segments.size) return null
        val params = HashMap<String, String>()
        for ((index, pattern) in segments.withIndex()) {
            if (rest && index == segments.lastIndex) params[pattern.trim('{', '}', '.')] = parts.drop(index).joinToString("/")
            else if (pattern.startsWith("{")) params[pattern.trim('{', '}')] = parts[index]
            else if (pattern != parts[index]) return null
        }
        return params
    }
}

/** The route table: the handlers in Routes.kt register here. */
class Router {
    private val routes = mutableListOf<Route>()

    fun get(path: String, auth: Boolean = true, handler: (Request) -> Any?) = add("GET", path, auth, handler)
    fun post(path: String, auth: Boolean = true, handler: (Request) -> Any?) = add("POST", path, auth, handler)
    fun put(path: String, auth: Boolean = true, handler: (Request) -> Any?) = add("PUT", path, auth, handler)
    fun patch(path: String, auth: Boolean = true, handler: (Request) -> Any?) = add("PATCH", path, auth, handler)
    fun delete(path: String, auth: Boolean = true, handler: (Request) -> Any?) = add("DELETE", path, auth, handler)

    private fun add(method: String, path: String, auth: Boolean, handler: (Request) -> Any?) {
        routes += Route(method, path, auth, handler)
    }

    fun route(request: Request, store: Store): Reply {
        var matched: Route? = null
        for (route in routes) {
            request.params = route.match(request.method, request.path) ?: continue
            matched = route
            break
        }
        if (matched == null) {
            System.err.println("stand-in server: no route for ${request.method} ${request.path}")
            return Reply.json(404, obj("message" to "no such path", "error_code" to "not_found"))
        }
        // One request at a time works on the store.
        return try {
            val result = synchronized(store) {
                request.userId = store.authenticate(request.header("Authorization"), required = matched.auth)
                matched.handler(request)
            }
            when (result) {
                is Reply -> result
                is JsonElement -> Reply.json(200, result)
                null, Unit -> Reply(204, "text/plain", ByteArray(0))
                else -> error("handler result ${result::class}")
            }
        } catch (e: HttpError) {
            Reply.json(e.status, e.body)
        }
    }
}

class StandInServer private constructor(
    /** The in-memory store: tests read what the app sent (commits, messages, settings) from it. */
    val store: Store,
    private val http: HttpServer,
    private val executor: ExecutorService,
) {
    val port: Int get() = http.address.port

    /** The base URL, with a trailing slash, that qlearn.endpoint is set to. */
    val url: String get() = baseUrl(http)

    fun stop() {
        http.stop(0)
        executor.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val uri = exchange.requestURI
            val headers = exchange.requestHeaders.entries.associate { (key, values) -> key.lowercase() to values.first() }
            val request = Request(
                method = exchange.requestMethod,
                path = uri.rawPath.split('/').joinToString("/") { URLDecoder.decode(it, "UTF-8") },
                query = parseQuery(uri.rawQuery),
                headers = headers,
                body = exchange.requestBody.readBytes(),
                baseUrl = url,
            )
            val reply = try {
                router.route(request, store)
            } catch (e: Exception) {
                e.printStackTrace()
                Reply.json(500, obj("message" to "stand-in server error: $e", "error_code" to "server_error"))
            }
            reply.headers.forEach { (key, value) -> exchange.responseHeaders.add(key, value) }
            exchange.responseHeaders.add("Content-Type", reply.contentType)
            val noBody = reply.status == 204 || request.method == "HEAD"
            exchange.sendResponseHeaders(reply.status, if (noBody) -1 else reply.bytes.size.toLong())
            if (!noBody) exchange.responseBody.write(reply.bytes)
        } finally {
            exchange.close()
        }
    }

    private val router = Router().also { registerRoutes(it, store) }

    companion object {
        /** Binds the loopback address on a free port and loads the seed. */
        @JvmStatic
        fun start(): StandInServer = start(0)

        @JvmStatic
        fun start(port: Int): StandInServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val store = Store.fromSeed(baseUrl(http))
            val executor = Executors.newCachedThreadPool { runnable ->
                Thread(runnable, "stand-in-server").apply { isDaemon = true }
            }
            val server = StandInServer(store, http, executor)
            http.createContext("/") { server.handle(it) }
            http.executor = executor
            http.start()
            return server
        }

        /** The README's start command: serves until stopped; an argument chooses the port. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 0)
            println("stand-in server: ${server.url} (run the app with -Dqlearn.endpoint=${server.url})")
            Thread.currentThread().join()
        }

        private fun baseUrl(http: HttpServer): String {
            val address = http.address.address
            val host = if (address is Inet6Address) "[${address.hostAddress}]" else address.hostAddress
            return "http://$host:${http.address.port}/"
        }

        private fun parseQuery(raw: String?): Map<String, List<String>> {
            if (raw.isNullOrEmpty()) return emptyMap()
            return raw.split('&').filter { it.isNotEmpty() }.map {
                val name = it.substringBefore('=')
                URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }.groupBy({ it.first }, { it.second })
        }

        private val images = HashMap<Pair<String, Color>, ByteArray>()

        /** A solid image for the media and the math stand-in (a renderer is not rebuilt). */
        @Synchronized
        fun image(format: String, color: Color = Color(0x4A90D9)): ByteArray = images.getOrPut(format to color) {
            val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply { this.color = color; fillRect(0, 0, 64, 64); dispose() }
            ByteArrayOutputStream().also { ImageIO.write(image, format, it) }.toByteArray()
        }

        /** A one-page PDF carrying [title]. */
        fun pdf(title: String): ByteArray {
            val text = title.filter { it.code in 32..126 && it != '(' && it != ')' && it != '\\' }
            val stream = "BT /F1 18 Tf 72 720 Td ($text) Tj ET"
            val objects = listOf(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length ${stream.length} >>\nstream\n$stream\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            )
            val out = StringBuilder("%PDF-1.4\n")
            val offsets = objects.mapIndexed { index, body ->
                out.length.also { out.append("${index + 1} 0 obj\n$body\nendobj\n") }
            }
            val xref = out.length
            out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
            offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
            out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
            return out.toString().toByteArray(Charsets.ISO_8859_1)
        }
    }
}
