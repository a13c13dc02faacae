/*
 * Checks that the dev flavor points both APIs and the chat socket at the base URL from the
 * ralmedor.backend property. It also checks that FlavoredField falls back to a later flavor's
 * value when its own is unset.
 */
package com.ralmedor.constants

import org.junit.Assert.assertEquals
import org.junit.Test

class ConstantsTest {

    @Test
    fun devTalksToTheBackendOnThisMachine() {
        val base = System.getProperty("ralmedor.backend", "http://127.0.0.1:8099/")

        assertEquals(Flavors.DEV, Constants.flavor)
        assertEquals(base, Constants.TELEPHONY_SCENARIOS_API)
        assertEquals(base, Constants.DZING_URL)
        assertEquals(base.replaceFirst("http", "ws") + "api/chat/socket", Constants.CHAT_SOCKET_URL)
    }

    @Test
    fun anUnsetFlavorFallsBackToTheFirstOneSet() {
        val onlyLater = FlavoredField<String>().apply { stage = "stage"; prod = "prod" }

        assertEquals("stage", onlyLater.value)
    }
}
