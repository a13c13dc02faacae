/*
 * Replaces the operator's servers for runs and tests on this machine: every Retrofit interface under
 * com.ralmedor.data.features, the payment pages (PAYMENT_URL), the chat's web socket and upload, all
 * served under one base URL on 127.0.0.1 (the port of the base URL in the system property
 * "ralmedor.backend", which the app's Constants read too; default http://127.0.0.1:8099/).
 * The routes live in the *Routes.kt files beside this one, one table per interface; the rules and the
 * data they share live in BackendState.
 */
package com.ralmedor.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.io.Closeable
import java.math.BigDecimal
import java.net.InetAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/** Who may call a route: anyone, a session from the OTP step, a full session, a bank grant, a bank session. */
enum class Auth { NONE, TEMP, USER, GRANT, BANK }

class Route(val method: String, spec: String, val auth: Auth, val handle: (Call) -> Any?) {
    val parts = spec.split('/').filter { it.isNotEmpty() }
}

/** Collects the routes of one interface: `post("v2/status") { ... }`. */
class Routes(private val auth: Auth) {
    val list = mutableListOf<Route>()
    fun get(spec: String, auth: Auth = this.auth, handle: (Call) -> Any?) { list += Route("GET", spec, auth, handle) }
    fun post(spec: String, auth: Auth = this.auth, handle: (Call) -> Any?) { list += Route("POST", spec, auth, handle) }
    fun put(spec: String, auth: Auth = this.auth, handle: (Call) -> Any?) { list += Route("PUT", spec, auth, handle) }
    fun delete(spec: String, auth: Auth = this.auth, handle: (Call) -> Any?) { list += Route("DELETE", spec, auth, handle) }
}

fun routes(auth: Auth, build: Routes.() -> Unit) = Routes(auth).apply(build).list

/** One request as a handler sees it: path values, query, headers and the JSON body. */
class Call(val request: RecordedRequest, val path: Map<String, String>, val baseUrl: String) {
    val url = request.requestUrl!!
    val body: JsonObject by lazy {
        runCatching { JsonParser.parseString(request.body.clone().readUtf8()).asJsonObject }.getOrNull() ?: JsonObject()
    }
    fun query(name: String): String? = url.queryParameter(name)
    fun header(name: String): String? = request.getHeader(name)
    fun p(name: String) = path.getValue(name)
    fun s(name: String, from: JsonObject = body): String? = from.get(name)?.takeUnless { it.isJsonNull }?.asString
    fun str(name: String, from: JsonObject = body): String = s(name, from) ?: fail(400, "BAD_REQUEST", "$name is required")
    /** Amounts may come as numbers or as text such as "£10.00". */
    fun num(name: String, from: JsonObject = body): BigDecimal =
        runCatching { BigDecimal(from.get(name).asString.filter { it.isDigit() || it == '.' || it == '-' }) }.getOrNull()
            ?: fail(400, "BAD_REQUEST", "$name must be a number")
    fun bool(name: String, from: JsonObject = body): Boolean? = from.get(name)?.takeUnless { it.isJsonNull }?.asBoolean
    fun obj(name: String, from: JsonObject = body): JsonObject? = from.get(name)?.takeIf { it.isJsonObject }?.asJsonObject
}

/** A handler throws this to answer with an error the app's ResultCall recognises. */
class Fail(val code: Int, val body: Any?) : RuntimeException(body.toString())

/** A handler returns this to answer with a status, headers or a body that is not JSON. */
class Raw(val code: Int, val body: String = "", val headers: Map<String, String> = emptyMap(), val bytes: ByteArray? = null)

/** A one-page PDF document with these lines of text: the app saves it or shows it in its PDF viewer. */
fun pdf(lines: List<String>): Raw {
    val text = lines.joinToString(" T* ") { "(" + it.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj" }
    val content = "BT /F1 12 Tf 50 790 Td 16 TL $text ET"
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
        "<< /Length ${content.length} >>\nstream\n$content\nendstream",
    )
    // One byte a character (ISO 8859-1), so the cross-reference table's offsets are the text's.
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return Raw(200, headers = mapOf("Content-Type" to "application/pdf"), bytes = out.toString().toByteArray(Charsets.ISO_8859_1))
}

fun fail(code: Int, reason: String, message: String): Nothing = throw Fail(code, error(code, reason, message))

fun error(code: Int, reason: String, message: String) =
    json("status" to code, "reason" to reason, "message" to message, "timestamp" to LocalDateTime.now())

fun json(vararg pairs: Pair<String, Any?>): MutableMap<String, Any?> = linkedMapOf(*pairs)

val gson: Gson = GsonBuilder().serializeNulls()
    .registerTypeAdapter(LocalDateTime::class.java, JsonSerializer<LocalDateTime> { value, _, _ ->
        JsonPrimitive(value.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")))
    })
    .registerTypeAdapter(LocalDate::class.java, JsonSerializer<LocalDate> { value, _, _ -> JsonPrimitive(value.toString()) })
    .create()

class Backend(val state: BackendState = BackendState()) : Closeable {
    private val server = MockWebServer()
    val chat = ChatHub(state)
    private val table: List<Route> = telecomRoutes(state) + customerRoutes(state) + orderRoutes(state) +
        paymentRoutes(state) + serviceRoutes(state) + bankRoutes(state) + bankScenarioRoutes(state) + chat.routes()

    val baseUrl: String get() = "http://127.0.0.1:${server.port}/"

    fun start(port: Int = java.net.URI(System.getProperty("ralmedor.backend", "http://127.0.0.1:8099/")).port): Backend {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        state.baseUrl = baseUrl
        return this
    }

    override fun close() = server.shutdown()

    private fun answer(request: RecordedRequest): MockResponse {
        if (request.getHeader("Upgrade").equals("websocket", true)) return MockResponse().withWebSocketUpgrade(chat.listener())
        // CHAT_URL + "/api/chat/upload" gives a double slash; every path is read without them.
        val segments = request.requestUrl!!.encodedPathSegments.filter { it.isNotEmpty() }
        val route = table.firstOrNull { it.method == request.method && matches(it.parts, segments) }
            ?: return reply(404, error(404, "NOT_FOUND", "No route for ${request.method} ${request.path}"))
        val values = route.parts.zip(segments).filter { it.first.startsWith("{") }
            .associate { it.first.trim('{', '}') to URLDecoder.decode(it.second, "UTF-8") }
        return try {
            synchronized(state) {
                state.authorize(route.auth, request)
                when (val result = route.handle(Call(request, values, baseUrl))) {
                    is Raw -> MockResponse().setResponseCode(result.code)
                        .setBody(if (result.bytes != null) Buffer().write(result.bytes) else Buffer().writeUtf8(result.body))
                        .apply { result.headers.forEach { (k, v) -> setHeader(k, v) } }
                    Unit, null -> MockResponse().setResponseCode(200)
                    else -> reply(200, result)
                }
            }
        } catch (e: Fail) {
            reply(e.code, e.body)
        } catch (e: RuntimeException) {
            reply(400, error(400, "BAD_REQUEST", e.toString()))
        }
    }

    private fun matches(parts: List<String>, segments: List<String>) =
        parts.size == segments.size && parts.indices.all { parts[it].startsWith("{") || parts[it] == segments[it] }

    private fun reply(code: Int, body: Any?) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody(if (body is JsonElement) body.toString() else gson.toJson(body))

    companion object {
        /** Starts the stand-in and prints each text message and e-mail it sends; stops on Ctrl-C. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = Backend().start()
            println("Backend stand-in listening on ${backend.baseUrl} (chat socket: ws on the same host and port)")
            Runtime.getRuntime().addShutdownHook(Thread { backend.close() })
            Thread.currentThread().join()
        }
    }
}
