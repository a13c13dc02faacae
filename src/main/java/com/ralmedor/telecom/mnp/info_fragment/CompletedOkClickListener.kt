/*
 * Handles the OK button on the completed screen: a debounced click logs an analytics event and
 * navigates to the telecom screen through the fragment's router.
 */
package com.ralmedor.telecom.mnp.info_fragment

import android.view.View
import com.ralmedor.analytics.Analytics
import org.threeten.bp.Instant

class CompletedOkClickListener(private val delayMs: Long, private val fragment: InfoCompletedFragment) : View.OnClickListener  {
    /**
     * Epoch millis of the last handled click; because it starts at 0, the first click always
     * passes.
     */
    private var lastTime: Long = 0

    override fun onClick(view: View) {
        // Ignores clicks that arrive within delayMs of the last handled one
        if (Instant.now().toEpochMilli() - lastTime > delayMs) {
            lastTime = Instant.now().toEpochMilli()
            Analytics.sendAmplitudeEvent("c_mnp_success_ok")
            fragment.appRouter.navigateTo(fragment.screenList.telecomScreens.telecom())
        }
    }
}
