/*
 * Keeps one OkHttp WebSocket to the chat server open and uploads chat attachments over HTTP.
 * openSocket stores the connection id and creates the client, request and socket only when each is
 * absent. When the socket opens, the retry counter is reset and an Authorize command carrying that
 * id is sent. Incoming frames become ChatEvent values that are passed to the notifications counter
 * and to onChatEvent. After a failure a new socket is scheduled on a main-thread Handler with a
 * capped exponential delay, reusing the stored client and request, which onClosed clears;
 * uploadAttachment runs separately on the IO dispatcher and returns a NetResult.
 */
package com.ralmedor.data.features.chat

import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.google.gson.Gson
import com.ralmedor.chat.ChatSocketHandler
import com.ralmedor.chat.UploadFileResponse
import com.ralmedor.common.NetResult
import com.ralmedor.constants.Constants
import com.ralmedor.extensions.authScope
import com.ralmedor.extensions.toJsonElement
import com.ralmedor.models.chat.ChatCommand
import com.ralmedor.models.chat.ChatEvent
import com.ralmedor.resproviders.common.CommonProvider
import com.ralmedor.utils.UriUtils

import java.util.concurrent.TimeUnit

import kotlin.math.pow
import kotlin.math.roundToLong

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ConnectionPool
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent

import timber.log.Timber

/**
 * Acts as its own WebSocketListener, so every socket it opens reports back to the callbacks below;
 * the notifications counter defaults to the one in Koin's auth scope.
 */
class ChatSocketClient internal constructor(
    private val gson: Gson,
    private val chatEventDeserializer: ChatEventDeserializer,
    private val commonProvider: CommonProvider,
    private val notificationsCounter: NotificationsCounter = KoinJavaComponent.getKoin().authScope().get(),
) : WebSocketListener(), ChatSocketHandler {
    override var onChatEvent: ((ChatEvent) -> Unit)? = null
    /**
     * Set by openSocket and reused as deviceId in Authorize and as the device_id form field of
     * uploads.
     */
    override var connectionId: String = ""

    /**
     * Client, request and socket are kept so a reconnect can rebuild the socket, and onClosed
     * nulls all three.
     */
    private var client: OkHttpClient? = null
    private var request: Request? = null
    private var chatSocket: WebSocket? = null
    /**
     * Counts scheduled reconnects since the last successful open and is the exponent of the
     * backoff delay.
     */
    private var reconnectionAttempts = 0
    /**
     * Bound to the main looper, so reconnect callbacks run on the main thread even though OkHttp
     * reports failures on its own threads.
     */
    private val delayedReconnection = Handler(Looper.getMainLooper())

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        Timber.tag(TAG).w("onOpen: $response")
        // A successful open restarts the backoff from zero seconds.
        reconnectionAttempts = 0
        authorize()
    }

    /**
     * Each text frame is parsed to JSON and deserialized into a ChatEvent before any listener sees
     * it.
     */
    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        Timber.tag(TAG).w("onMessage: $text")
        val element = text.toJsonElement()
        val chatEvent = chatEventDeserializer.deserialize(element)
        // Read events are kept out of the notifications counter but are still delivered to
        // onChatEvent.
        if (chatEvent !is ChatEvent.Read)
            notificationsCounter.parseOnMessage(chatEvent)
        onChatEvent?.invoke(chatEvent)
        Timber.tag(TAG).w("onMessage after gson: $chatEvent")
    }

    private fun testResult(chatEvent: ChatEvent): ChatEvent =
        if (chatEvent is ChatEvent.History)
            chatEventDeserializer.deserialize(
                "{\"method\":\"chat.history\",\"chat_id\":79,\"messages\":[{\"id_message\":102,\"owner\":true,\"owner_name\":\"\",\"message\":\"{\\\"url\\\":\\\"https://web-api.stage.app.example/f/a/d3/fad381c2-0c9a-408c-b533-dbd90387d373.mp3\\\",\\\"type\\\":\\\"AUDIO\\\"}\",\"read\":false,\"time\":1625584188},{\"id_message\":101,\"owner\":true,\"owner_name\":\"\",\"message\":\"{\\\"url\\\":\\\"https://web-api.stage.app.example/7/d/8f/7d8f8839-3ecb-4b1a-863c-584471e80b46.jpg\\\",\\\"type\\\":\\\"IMG\\\"}\",\"read\":false,\"time\":1625583825},{\"id_message\":97,\"owner\":true,\"owner_name\":\"test_user\",\"message\":\"Test message!.\",\"read\":false,\"time\":1625577573}],\"limit\":20,\"offset_id\":-1}".toJsonElement()
            )
        else chatEvent

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        Timber.tag(TAG).w("onClosing: $code - $reason")
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        // Clearing the request here means a reconnect queued earlier returns without opening a
        // socket.
        client = null
        request = null
        chatSocket = null
        Timber.tag(TAG).w("onClosed: $code - $reason")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        Timber.tag(TAG).w("onFailure: $response, reconnection attempts: $reconnectionAttempts")
        Timber.tag(TAG).e(t)
        // Only a failure triggers a reconnect; a normal close does not.
        reconnect()
    }

    override fun sendCommand(command: ChatCommand) {
        chatSocket?.send(gson.toJson(command))
        // The counter's parseSend runs whether or not a socket exists to send on.
        notificationsCounter.parseSend(command)
        Timber.tag(TAG).w("sendCommand: ${gson.toJson(command)}")
    }

    /**
     * Reads the whole file into memory and posts it as multipart form data with type, device_id
     * and file parts.
     */
    override suspend fun uploadAttachment(uri: Uri): NetResult<UploadFileResponse> = withContext(Dispatchers.IO) {
        var gsonUploadFileResponse: UploadFileResponse? = null
        val fileNameString = UriUtils.getFileName(commonProvider.getContentResolver(), uri)
        val mimeType = UriUtils.getMimeType(commonProvider.getContentResolver(), uri)
        val type: String = getAttachmentType(mimeType)
        // A stream that cannot be opened returns RequestError before any network work.
        val fileData = commonProvider.getContentResolver().openInputStream(uri)?.use { it.readBytes() }
            ?: return@withContext NetResult.Error.RequestError()

        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("type", type)
            .addFormDataPart("device_id", connectionId)
            .addFormDataPart("file", fileNameString, fileData.toRequestBody(mimeType.toMediaTypeOrNull()))
            .build()
        val request = Request.Builder()
            .url(Constants.CHAT_URL + "/api/chat/upload")
            .method("POST", body)
            .build()
        // Each upload builds its own client from the shared timeout settings instead of the
        // socket's client.
        val client = getOkHttpClientBuilder().build()

        try {
            val response = client.newCall(request).execute()
            val responseBody = if (response.isSuccessful) {
                response.body?.string()
            } else {
                val errorBody = response.body?.string()
                // A non-2xx status returns RequestError carrying the raw error body.
                return@withContext NetResult.Error.RequestError(errorBody)
            }

            try {
                // An empty or unparsable 2xx body is logged and yields a RequestError.
                if (responseBody?.isNotEmpty() == true) {
                    // Parses with the Gson instance from Koin's root scope rather than the
                    // injected one.
                    gsonUploadFileResponse = GlobalContext.get().scopeRegistry.rootScope.get<Gson>()
                        .fromJson(responseBody, UploadFileResponse::class.java)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

            gsonUploadFileResponse ?: return@withContext NetResult.Error.RequestError(responseBody)
            NetResult.Success(gsonUploadFileResponse)
        } catch (e: Exception) {
            Timber.tag("CHAT::").e(e)
            NetResult.Error.RequestError(e.toString())
        }
    }

    /**
     * Matching is case-insensitive and in order: "image/png" gives IMG, "audio/amr" gives AUDIO,
     * while "audio/mpeg" or "video/mp4" fall through to FILE.
     */
    private fun getAttachmentType(mimeType: String): String =
        when {
            mimeType.contains("image", true) -> "IMG"
            mimeType.contains("application/pdf", true) -> "FILE"
            mimeType.contains("audio/amr", true) -> "AUDIO"
            else -> "FILE"
        }

    private fun getOkHttpClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(Constants.API_TIMEOUT_VALUE, Constants.API_TIMEOUT_UNIT)
            .readTimeout(Constants.API_TIMEOUT_VALUE, Constants.API_TIMEOUT_UNIT)
            .writeTimeout(Constants.API_TIMEOUT_VALUE, Constants.API_TIMEOUT_UNIT)
            .callTimeout(Constants.API_TIMEOUT_VALUE, Constants.API_TIMEOUT_UNIT)
            .connectionPool(ConnectionPool(2, 5, TimeUnit.MINUTES))
            .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
    }

    /**
     * Calling it again while a socket exists only replaces connectionId; that new id is used by
     * the next authorization.
     */
    override fun openSocket(connectionId: String) {
        this.connectionId = connectionId
        if (client == null) client = OkHttpClient.Builder()
            .build()
        if (request == null) request = Request.Builder().url(Constants.CHAT_SOCKET_URL).build()
        if (chatSocket == null) {
            chatSocket = client?.newWebSocket(request ?: return, this)
        }
    }

    override fun closeSocket() {
        // Sends close code 1000 with an empty reason; the fields are cleared later when onClosed
        // fires.
        chatSocket?.close(CODE_NORMAL_CLOSURE, "")
        Timber.tag(TAG).w("SOCKET CLOSED")
    }

    private fun authorize() {
        sendCommand(
            ChatCommand.Authorize(
                deviceId = connectionId
            )
        )
    }

    /**
     * The failed socket is cancelled and dropped before a replacement is scheduled.
     */
    private fun reconnect() {
        chatSocket?.let {
            it.cancel()
            chatSocket = null
        }
        var currentAttempt = reconnectionAttempts

        // The exponent is capped at MAX_COLLISION; roundToLong rounds halves up, so attempts 0, 1,
        // 2 and 3 wait 0, 1000, 2000 and 4000 ms, and attempt 7 or more waits 64000 ms.
        if (currentAttempt > MAX_COLLISION) {
            currentAttempt = MAX_COLLISION
        }

        // 1sec, (2^currentAttempt-1)/2
        val inversExponentialBackoff = (((2.0.pow(currentAttempt)-1)/2).roundToLong()*1000)
        // Removing pending callbacks leaves at most one scheduled reconnect, even after repeated
        // failures.
        delayedReconnection.removeCallbacksAndMessages(null)
        delayedReconnection.postDelayed({
            // This counts every attempt made, and it is reset when a socket opens.
            reconnectionAttempts += 1
            // The new socket reuses the stored client and request and reports to this listener, so
            // onOpen will authorize it again.
            chatSocket = client?.newWebSocket(request ?: return@postDelayed, this)
        }, inversExponentialBackoff)

    }

    companion object {
        private const val CODE_NORMAL_CLOSURE = 1000
        /**
         * Limits the backoff exponent to 7, which caps the delay at 64 seconds.
         */
        private const val MAX_COLLISION = 7
        private const val TAG = "CHAT::SOCKET"
    }
}
