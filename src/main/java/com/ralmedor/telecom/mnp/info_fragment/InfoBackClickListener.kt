package com.ralmedor.telecom.mnp.info_fragment

import android.view.View
import org.threeten.bp.Instant

class InfoBackClickListener(private val delayMs: Long, private val base: InfoFragmentBase) : View.OnClickListener {
    private var lastTime: Long = 0

    override fun onClick(view: View) {
        // Ignores clicks that arrive within delayMs of the last handled one
        if (Instant.now().toEpochMilli() - lastTime > delayMs) {
            // System back and the tvBack text share this listener, so they share one delay window.
            lastTime = Instant.now().toEpochMilli()
            base.appRouter.navigateTo(base.screenList.telecomScreens.telecom())
        }
    }
}
