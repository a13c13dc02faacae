/*
 * Fades the bound layout's title, support text and button views in, and fades them out before a
 * close, running each group of 200 ms fades at once through animateTogether.
 */
package com.ralmedor.settings.free_bundle_renewal.disable

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.settings.databinding.FragmentFreeBundleDisableBinding

class FreeBundleRenewalDisableAnimationManager :
    NewBaseAnimationManager<FragmentFreeBundleDisableBinding>() {

    /**
     * Starts four fades together; with equal 200 ms durations they end together, and no completion
     * callback is attached.
     */
    fun fadeIn() {
        animateTogether(
            fadeIn(binding.tvTitle) { duration = 200 },
            fadeIn(binding.tvContactSupport) { duration = 200 },
            fadeIn(binding.vBtnBackground) { duration = 200 },
            fadeIn(binding.tvOptBackTint) { duration = 200 }
        ).start()
    }

    /**
     * Fades the same four views plus tvBack, and passes the callback as onEnd so it runs when the
     * group ends, about 200 ms later.
     */
    override fun onClose(callback: () -> Unit) {
        animateTogether(
            fadeOut(binding.tvBack) { duration = 200 },
            fadeOut(binding.tvTitle) { duration = 200 },
            fadeOut(binding.tvContactSupport) { duration = 200 },
            fadeOut(binding.vBtnBackground) { duration = 200 },
            fadeOut(binding.tvOptBackTint) { duration = 200 },
        ) { onEnd = callback }.start()
    }
}
