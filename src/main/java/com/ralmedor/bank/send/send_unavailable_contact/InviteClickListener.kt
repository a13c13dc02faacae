/*
 * Invite-button handler that, at most once per delayMs, starts the fragment's close animation and
 * hands it a callback that exits through the fragment's router.
 */
package com.ralmedor.bank.send.send_unavailable_contact

import android.view.View
import org.threeten.bp.Instant

class InviteClickListener(
    private val delayMs: Long,
    private val fragment: SendUnavailableContactFragment,
) : View.OnClickListener {

    /**
     * Zero initially, so a first tap passes the time check.
     */
    private var lastTime = 0L

    override fun onClick(v: View) {
        // Ignore clicks arriving within delayMs of the last accepted one
        if (Instant.now().toEpochMilli() - lastTime > delayMs) {
            lastTime = Instant.now().toEpochMilli()

            fragment.animationManager.onClose {
                fragment.appRouter.exit()
            }
        }
    }

}
