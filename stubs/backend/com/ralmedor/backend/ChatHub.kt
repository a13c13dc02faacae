/*
 * Replaces the support chat's servers: the web socket behind CHAT_SOCKET_URL (auth, chat.send,
 * chat.history, chat.read, and the events they answer with), ChatAPI's upload at CHAT_URL
 * /api/chat/upload with the files it serves back, and notification/self. The operator's side is
 * operatorSays and operatorReads, for a launcher or a test to play.
 */
package com.ralmedor.backend

import com.google.gson.JsonParser
import okhttp3.MultipartReader
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class ChatHub(private val s: BackendState) {
    private val sockets = mutableListOf<WebSocket>()
    private var authorized = false
    private val operator = "Support"

    fun listener() = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) { synchronized(s) { sockets += webSocket } }
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(code, reason) }
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) { synchronized(s) { sockets -= webSocket } }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { synchronized(s) { sockets -= webSocket } }
        override fun onMessage(webSocket: WebSocket, text: String) { synchronized(s) { command(webSocket, text) } }
    }

    private fun send(socket: WebSocket, vararg pairs: Pair<String, Any?>) = socket.send(gson.toJson(json("chat_id" to s.chatId, *pairs)))

    private fun broadcast(vararg pairs: Pair<String, Any?>) = sockets.forEach { send(it, *pairs) }

    /** A text message carries "message"; a file carries "attachment" with its url and type instead. */
    private fun messageJson(m: ChatMessage) = json("id_message" to m.id, "owner" to m.owner, "owner_name" to m.ownerName,
        "read" to m.read, "time" to m.time).apply {
        if (m.attachment != null) put("attachment", m.attachment)
        else putAll(json("message" to m.text, "id_quote" to m.quote, "quote" to s.chat.firstOrNull { it.id == m.quote }?.text))
    }

    private fun command(socket: WebSocket, text: String) {
        val body = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
        when (body.get("method")?.asString) {
            "auth" -> {
                send(socket, "method" to "auth.result", "created" to !authorized)
                authorized = true
                send(socket, "method" to "chat.state", "chat" to json("name" to operator, "state" to "open"))
            }
            "chat.send" -> {
                val m = ChatMessage(nextId(), true, "${s.firstName} ${s.lastName}", body.get("message").asString,
                    body.get("id_quote")?.takeUnless { it.isJsonNull }?.asLong, false, s.epochSecond())
                s.chat += m
                send(socket, "method" to "chat.sendconfirm", "message_id" to body.get("message_id")?.takeUnless { it.isJsonNull }?.asLong)
            }
            "chat.history" -> {
                val before = body.get("offset_id")?.asLong ?: -1L
                val limit = body.get("limit")?.asInt ?: 20
                val page = s.chat.filter { before < 0 || it.id < before }.sortedByDescending { it.id }.take(limit)
                send(socket, "method" to "chat.history", "messages" to page.map { messageJson(it) }, "limit" to limit, "offset_id" to before)
            }
            "chat.read" -> {
                s.chat.filter { !it.owner }.forEach { it.read = true }
                send(socket, "method" to "chat.read", "owner" to true)
            }
        }
    }

    private fun nextId() = (s.chat.maxOfOrNull { it.id } ?: 100L) + 1

    /** The operator writes to the customer. */
    fun operatorSays(text: String) = synchronized(s) {
        val m = ChatMessage(nextId(), false, operator, text, null, false, s.epochSecond())
        s.chat += m
        broadcast(*messageJson(m).apply { put("method", "chat.message") }.toList().toTypedArray())
    }

    /** The operator reads what the customer wrote. */
    fun operatorReads() = synchronized(s) {
        s.chat.filter { it.owner }.forEach { it.read = true }
        broadcast("method" to "chat.read", "owner" to false)
    }

    fun routes() = routes(Auth.NONE) {
        post("api/chat/upload") { c ->
            val boundary = c.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"') ?: ""
            val parts = HashMap<String, Pair<String?, ByteArray>>()
            MultipartReader(c.request.body.clone(), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"].orEmpty()
                    val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                    parts[name] = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) to part.body.readByteArray()
                }
            }
            val file = parts["file"] ?: fail(400, "BAD_REQUEST", "file is required")
            val type = parts["type"]?.second?.let { String(it) } ?: "FILE"
            val id = s.id()
            s.chatFiles[id] = (file.first ?: "file") to file.second
            val url = c.baseUrl + "api/chat/file/$id/" + (file.first ?: "file")
            val m = ChatMessage(nextId(), true, "${s.firstName} ${s.lastName}", "", null, false, s.epochSecond(), mapOf("url" to url, "type" to type))
            s.chat += m
            broadcast(*messageJson(m).apply { put("method", "chat.attachment") }.toList().toTypedArray())
            json("code" to 200, "status" to true, "response" to url)
        }
        get("api/chat/file/{id}/{name}") { c ->
            val file = s.chatFiles[c.p("id")] ?: fail(404, "FILE_NOT_FOUND", "Unknown file")
            Raw(200, headers = mapOf("Content-Type" to "application/octet-stream"), bytes = file.second)
        }
        post("api/chat/notification/self") { c ->
            if (c.s("customer_id") != s.customerId) fail(404, "CUSTOMER_NOT_FOUND", "Unknown customer")
            s.pushTokens.takeIf { it.isNotEmpty() }?.let { println("Push to ${s.customerId}: ${c.s("message")}") }
            Unit
        }
    }
}
