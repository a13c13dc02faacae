/*
 * Checks the NetResult helpers. They wrap a value with asSuccess, map a Success with asSuccess { }
 * or chain one with mapOnSuccess, turn JsonResponse values into their models, and run doOnSuccess
 * or doOnError. An error must come out of each helper as the same object, with no lambda run.
 */
package com.ralmedor.common

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class NetResultTest {

    /**
     * toModel returns the string's length, so each model is easy to predict: "abcd" becomes 4.
     */
    private class Response(val value: String) : JsonResponse<Int> {
        override fun toModel() = value.length
    }

    @Test
    fun successMapsAndChainsWhileErrorsPassThroughUntouched() {
        val error: NetResult<String> = NetResult.Error.NetworkError
        var calls = 0

        assertEquals(NetResult.Success(3), "abc".asSuccess().asSuccess { it.length })
        // mapOnSuccess takes a lambda that itself returns a NetResult and passes it on, giving a
        // Success of the pair "abc" to 1.
        assertEquals(NetResult.Success("abc" to 1), "abc".asSuccess().mapOnSuccess { s -> 1.asSuccess().asSuccess { s to it } })
        assertSame(error, error.asSuccess { calls++ })
        assertSame(error, error.mapOnSuccess { calls++; it.asSuccess() })
        // calls stays 0, proving neither lambda ran on the error.
        assertEquals(0, calls)
    }

    @Test
    fun responsesBecomeTheirModels() {
        val one: NetResult<JsonResponse<Int>> = NetResult.Success(Response("abcd"))
        val list: NetResult<List<JsonResponse<Int>>> = NetResult.Success(listOf(Response("a"), Response("ab")))

        assertEquals(NetResult.Success(4), one.toModel())
        assertEquals(NetResult.Success(listOf(1, 2)), list.toListRemoteInteractorResult())
        assertEquals(NetResult.Error.AuthError, (NetResult.Error.AuthError as NetResult<JsonResponse<Int>>).toModel())
    }

    @Test
    fun eachCallbackRunsOnItsOwnOutcomeOnly() = runBlocking {
        val seen = mutableListOf<Any>()
        // doOnError receives this failure object itself, so the list below compares equal to it.
        val failure = "Failed".asFailure()

        "data".asSuccess().doOnSuccess { seen += it }.doOnError { seen += it }
        // Each callback returns a result that can be chained, and only the callback for the actual
        // outcome adds to seen.
        failure.doOnSuccess { seen += "never" }.doOnError { seen += it }

        assertEquals(listOf("data", failure), seen)
        assertEquals("Failed", (failure as NetResult.Error.Failure).message)
    }
}
