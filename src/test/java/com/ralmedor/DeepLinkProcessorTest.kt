/*
 * Checks DeepLinkProcessor.parse. An uppercase /CHAT path still gives Chat, and the
 * free-bundle-renewal path gives its singleton on the other host. An extra path segment gives
 * None, and delivery-tracking carries the segment after it as shortCode.
 */
package com.ralmedor

import android.net.Uri
import com.ralmedor.resproviders.string.ContextStringProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeepLinkProcessorTest {

    /**
     * The processor is backed by the Robolectric application context.
     */
    private val processor = DeepLinkProcessor(ContextStringProvider(RuntimeEnvironment.getApplication()))

    @Test
    fun linksRouteByTheirWholeTextAndTheTrackingLinkCarriesItsShortCode() {
        assertSame(DeepLinkProcessor.DeepLink.Chat, processor.parse(Uri.parse("https://app.ralmedor.example/CHAT")))
        assertSame(
            DeepLinkProcessor.DeepLink.FreeBundleRenewal,
            processor.parse(Uri.parse("https://ralmedor.page.example/free-bundle-renewal"))
        )
        // The trailing /1 stops the path from matching, so the result is None rather than Chat.
        assertSame(DeepLinkProcessor.DeepLink.None, processor.parse(Uri.parse("https://app.ralmedor.example/chat/1")))

        val tracking = processor.parse(Uri.parse("https://app.ralmedor.example/delivery-tracking/AB12CD"))
        assertTrue(tracking is DeepLinkProcessor.DeepLink.DeliveryTrackingShortCode)
        // The short code comes back exactly as it appears in the path, case kept.
        assertEquals("AB12CD", (tracking as DeepLinkProcessor.DeepLink.DeliveryTrackingShortCode).shortCode)
    }
}
