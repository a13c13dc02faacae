/*
 * Handles the support button on the declined screen: a debounced click logs an analytics event and
 * opens chat, seeded with summary text the fragment builds from its visible fields.
 */
package com.ralmedor.telecom.mnp.info_fragment

import android.view.View
import com.ralmedor.analytics.Analytics
import org.threeten.bp.Instant

class DeclinedSupportClickListener(private val delayMs: Long, private val fragment: InfoCanceledFragment) : View.OnClickListener  {
    private var lastTime: Long = 0

    override fun onClick(view: View) {
        // Ignores clicks that arrive within delayMs of the last handled one
        if (Instant.now().toEpochMilli() - lastTime > delayMs) {
            // With delayMs 800, clicks at 1000 and 1900 ms are handled but one at 1500 is dropped,
            // since only a gap strictly above 800 passes.
            lastTime = Instant.now().toEpochMilli()
            Analytics.sendAmplitudeEvent("c_mnp_declined_contactsupport")
            fragment.appRouter.navigateTo(fragment.screenList.chatScreens.chat(fragment.getStringForSupport()))
        }
    }
}
