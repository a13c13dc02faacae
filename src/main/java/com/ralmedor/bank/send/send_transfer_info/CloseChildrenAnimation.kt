/*
 * Turns a child view into a fade-out Animator whose duration CloseFadeOutChild sets to 200.
 */
package com.ralmedor.bank.send.send_transfer_info

import android.animation.Animator
import android.view.View
import com.ralmedor.base.animation.custom_animations.fadeOut

internal object CloseChildrenAnimation : (View) -> Animator {
    override fun invoke(child: View): Animator {
        return child.fadeOut(CloseFadeOutChild)
    }
}
