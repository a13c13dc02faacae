package com.ralmedor.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The stand-in's rules over HTTP, as the app's interceptors call it. */
class BackendTest {
    private lateinit var backend: Backend
    private val sms = mutableListOf<String>()
    private val client = OkHttpClient.Builder().followRedirects(false).build()
    private val headers = HashMap<String, String>()

    @Before
    fun start() {
        backend = Backend().start(0)
        backend.state.onSms = { sms += it }
    }

    @After
    fun stop() = backend.close()

    private fun call(method: String, path: String, body: Any? = null): Pair<Int, JsonElement?> {
        val request = Request.Builder().url(backend.baseUrl + path)
            .method(method, if (method == "GET") null else gson.toJson(body ?: json()).toRequestBody("application/json".toMediaType()))
        headers.forEach { (k, v) -> request.header(k, v) }
        client.newCall(request.build()).execute().use { response ->
            val text = response.body!!.string()
            return response.code to (if (text.isEmpty()) null else JsonParser.parseString(text))
        }
    }

    private fun code() = Regex("code is (\\d+)").find(sms.last())!!.groupValues[1]

    private fun signIn(): JsonObject {
        call("POST", "mobile-v5/otpLogin", json("msisdn" to "07700900123", "is_external_msisdn" to false, "hash" to "h"))
        val answer = call("POST", "mobile-v5/otpLoginValidate", json("msisdn" to "447700900123", "otp" to code())).second!!.asJsonObject
        headers["X-TTMM-USER-TOKEN"] = answer["token"].asString
        return answer
    }

    @Test
    fun otpSignInChecksTheCodeSentByTextAndOpensTheSession() {
        assertEquals(401, call("GET", "v2/customerInfo").first)
        call("POST", "mobile-v5/otpLogin", json("msisdn" to "447700900123", "hash" to "h"))
        val code = code()
        val wrong = call("POST", "mobile-v5/otpLoginValidate", json("msisdn" to "447700900123", "otp" to if (code == "0000") "1111" else "0000"))
        assertEquals(500, wrong.first)
        assertTrue(wrong.second!!.asJsonObject["message"].asString.contains("\"INVALID\""))
        val right = call("POST", "mobile-v5/otpLoginValidate", json("msisdn" to "447700900123", "otp" to code)).second!!.asJsonObject
        headers["X-TTMM-USER-TOKEN"] = right["token"].asString
        assertEquals(right["customer_id"], call("GET", "v2/customerInfo").second!!.asJsonObject["id"])
        // A code answers once.
        assertEquals(500, call("POST", "mobile-v5/otpLoginValidate", json("msisdn" to "447700900123", "otp" to code)).first)
        assertEquals(400, call("POST", "mobile-v5/otpLogin", json("msisdn" to "447700900999")).first)
    }

    @Test
    fun transferNeedsTheMoneyAndTheCodeAndTheNextCallSeesIt() {
        val customerId = signIn()["customer_id"].asString
        call("POST", "dzs-v1/onboard")
        val clientId = call("GET", "v2/customerInfo").second!!.asJsonObject["roles"].asJsonObject["dzing"].asJsonObject["dzingCustomerId"].asString
        val grant = call("POST", "dzs-v2/getToken").second!!.asJsonObject["accessToken"].asString
        headers["Authorization"] = "Bearer $grant"
        headers["x-api-key"] = "key"
        val tokens = call("POST", "api/ttmm/auth/login", json("ttmmCustomerId" to customerId, "dzingClientId" to clientId)).second!!.asJsonObject
        headers["Authorization"] = "Bearer " + tokens["accessToken"].asString
        val beneficiary = call("POST", "api/payments/create-beneficiary", json("beneficiary" to json("beneficiaryPhone" to "07700900456"), "currency" to "GBP"))
            .second!!.asJsonObject["id"].asInt

        val tooMuch = call("POST", "api/payments/validate", json("amount" to 1000, "beneficiaryId" to beneficiary, "currency" to "GBP", "paymentDetails" to "rent", "returnOtpCode" to false))
        assertEquals(400, tooMuch.first)
        assertTrue(tooMuch.second.toString().contains("NOT_ENOUGH_MONEY"))

        val otpId = call("POST", "api/payments/validate", json("amount" to 40, "beneficiaryId" to beneficiary, "currency" to "GBP", "paymentDetails" to "rent", "returnOtpCode" to true))
            .second!!.asJsonObject["otpId"].asString
        assertEquals(500, call("POST", "api/payments/create", json("otpId" to otpId, "code" to code().reversed() + "9")).first)
        val reference = call("POST", "api/payments/create", json("otpId" to otpId, "code" to code())).second!!.asJsonObject["referenceNumber"].asString
        val gbp = call("GET", "api/accounts").second!!.asJsonObject["accounts"].asJsonArray.first { it.asJsonObject["currency"].asString == "GBP" }
        assertEquals(210.0, gbp.asJsonObject["amount"].asDouble, 0.001)
        assertEquals("InternalTransfer", call("GET", "api/transactions/$reference").second!!.asJsonObject["transaction"].asJsonObject["orderType"].asString)
    }

    @Test
    fun paymentPageDeclinesUnlessATestLetsItPay() {
        signIn()
        val balance = { call("GET", "mobile-v3/msisdnInfo/447700900123").second!!.asJsonObject["balance"].asDouble }
        val before = balance()
        fun pay(): String {
            val session = call("POST", "mobile-v3/topUp/447700900123", json("amount" to "5", "saveCard" to false, "initRecurring" to false)).second!!.asJsonObject
            val request = Request.Builder().url(backend.baseUrl + "payment?sessionToken=" + session["sessionToken"].asString).build()
            return client.newCall(request).execute().use { it.header("Location")!! }
        }
        assertTrue(pay().contains("PsType=Error&error_payment=declined"))
        assertEquals(before, balance(), 0.001)
        backend.state.paymentPagesPay = true
        assertTrue(pay().contains("PsType=Success"))
        assertEquals(before + 500, balance(), 0.001)
    }

    @Test
    fun postcodeLookUpKnowsOnlyItsAddressList() {
        val found = call("GET", "mobile-v3/address/m14bt").second!!.asJsonArray
        assertEquals(3, found.size())
        assertEquals(404, call("GET", "mobile-v3/address/ZZ99ZZ").first)
        assertNotEquals(404, call("GET", "search?q=Mill%20Lane&c=GB").first)
    }

    @Test
    fun chatSocketConfirmsMessagesAndCarriesReadState() {
        val events = LinkedBlockingQueue<JsonObject>()
        val socket = client.newWebSocket(Request.Builder().url(backend.baseUrl.replace("http", "ws") + "chat").build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) { events += JsonParser.parseString(text).asJsonObject }
        })
        fun next(method: String): JsonObject {
            while (true) { val e = events.poll(5, TimeUnit.SECONDS)!!; if (e["method"].asString == method) return e }
        }
        socket.send(gson.toJson(json("method" to "auth", "device_id" to "d1", "username" to "")))
        assertTrue(next("auth.result")["created"].asBoolean)
        socket.send(gson.toJson(json("method" to "chat.send", "message" to "Hello", "message_id" to 77L)))
        assertEquals(77L, next("chat.sendconfirm")["message_id"].asLong)
        backend.chat.operatorReads()
        assertEquals(false, next("chat.read")["owner"].asBoolean)
        socket.send(gson.toJson(json("method" to "chat.history", "limit" to 20, "offset_id" to -1L)))
        val message = next("chat.history")["messages"].asJsonArray.single().asJsonObject
        assertEquals("Hello", message["message"].asString)
        assertTrue(message["read"].asBoolean)
        socket.close(1000, "")
    }
}
