/*
 * Builds a Retrofit client with the project's CallAdapterFactory and Gson against a local
 * MockWebServer. Each check enqueues one response and calls getOperators, then compares the
 * NetResult it becomes. No Robolectric runner is used, and the server is shut down after each
 * test.
 */
package com.ralmedor.data.network.api

import com.ralmedor.common.NetResult
import com.ralmedor.data.features.static_.mobilenetworks.StaticAPI
import com.ralmedor.data.features.static_.mobilenetworks.StaticRepository
import com.ralmedor.models.MobileOperator
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A repository call through Retrofit and the project's call adapter against a local server: every
 * HTTP outcome arrives as a NetResult.
 */
class StaticRepositoryCallTest {

    /**
     * JUnit creates a fresh instance for each test method, so each test gets its own server and
     * response queue.
     */
    private val server = MockWebServer()

    private val repository = StaticRepository(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(StaticAPI::class.java)
    )

    @After
    fun tearDown() = server.shutdown()

    /**
     * MockWebServer answers requests in the order they were enqueued, so each call receives the
     * response enqueued just before it.
     */
    private fun operatorsAfter(response: MockResponse): NetResult<List<MobileOperator>> {
        server.enqueue(response)
        return runBlocking { repository.getOperators() }
    }

    @Test
    fun operatorsArriveAsModels() {
        val result = operatorsAfter(MockResponse().setBody("""[{"name":"Net One"},{"name":"Net Two"}]"""))

        assertEquals(NetResult.Success(listOf(MobileOperator("Net One"), MobileOperator("Net Two"))), result)
        // The request path checks where the API looks relative to the base URL.
        assertEquals("/data/operators.json", server.takeRequest().path)
    }

    @Test
    fun httpErrorsMapToTheirKinds() {
        // A 5xx status becomes ServerError, with the body as its message.
        val serverError = operatorsAfter(MockResponse().setResponseCode(503).setBody("down"))
        assertEquals("down", (serverError as NetResult.Error.ServerError).message)

        // 401 lies inside the 4xx range but is told apart first.
        assertEquals(NetResult.Error.AuthError, operatorsAfter(MockResponse().setResponseCode(401)))

        // A 4xx status with a plain-text body becomes RequestError, with the body as its message.
        val requestError = operatorsAfter(MockResponse().setResponseCode(404).setBody("no such file"))
        assertEquals("no such file", (requestError as NetResult.Error.RequestError).message)

        // A 4xx body that parses as a JSON error with a code becomes RequestParsedError rather
        // than RequestError.
        val blocked = operatorsAfter(MockResponse().setResponseCode(403).setBody("""{"code":"USER_BLOCKED"}"""))
        assertTrue(blocked is NetResult.Error.RequestParsedError)

        // A 204 without a body becomes EmptyResponse, not a Success.
        val empty = operatorsAfter(MockResponse().setResponseCode(204))
        assertEquals(NetResult.Error.EmptyResponse, empty)
    }

    @Test
    fun lostConnectionIsANetworkError() {
        // The connection drops before any response, and the call must return NetworkError rather
        // than throw.
        val result = operatorsAfter(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))

        assertEquals(NetResult.Error.NetworkError, result)
    }
}
