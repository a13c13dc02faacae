/*
 * Handles the new-request button on the declined screen: a debounced click logs an analytics event
 * and opens the screen from mnpScreens.mnpOnbarding() so the user can start over.
 */
package com.ralmedor.telecom.mnp.info_fragment

import android.view.View
import com.ralmedor.analytics.Analytics
import org.threeten.bp.Instant

class NewRequestClickListener(private val delayMs: Long, private val fragment: InfoCanceledFragment) : View.OnClickListener {
    private var lastTime: Long = 0

    override fun onClick(view: View) {
        // Ignores clicks that arrive within delayMs of the last handled one
        if (Instant.now().toEpochMilli() - lastTime > delayMs) {
            lastTime = Instant.now().toEpochMilli()
            Analytics.sendAmplitudeEvent("c_mnp_declined_newrequest")
            fragment.appRouter.navigateTo(fragment.screenList.mnpScreens.mnpOnbarding())
        }
    }
}
