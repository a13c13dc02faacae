/*
 * Runs the opening and closing fade animations for the error artefacts downloading screen through
 * the inherited binding. Opening fades views in stages, and closing fades all of the root's
 * children before handing control back to the caller's callback.
 */
package com.ralmedor.bank.error_artefacts_downloading

import com.ralmedor.bank.databinding.FragmentErrorArtefactsDownloadingBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class ErrorArtefactsDownloadingAnimationManager :
    NewBaseAnimationManager<FragmentErrorArtefactsDownloadingBinding>() {

    override fun onOpen() {
        val topGuideline = binding.tvTitleTop.fadeIn {
            duration = 200
        }
        val topEndGuideline = binding.tvClose.fadeIn { duration = 200 }
        val center = binding.btnContactSupport.fadeIn { duration = 200 }
        val bottom = binding.vBackgroundBottom.fadeIn { duration = 200 }

        val showGuidelines = animateTogether(center, bottom)
        // Order is title, then close label, then the button and bottom background side by side.
        animateSequential(topGuideline, topEndGuideline, showGuidelines).start()
    }

    override fun onClose(callback: () -> Unit) {
        val right = binding.root.applyAnimationForChildren { fadeOut { duration = 200 } }
        val hideGuidlines = animateTogether(right) {
            // The callback runs from onEnd, so it comes after the fade-out instead of starting
            // alongside it.
            this.onEnd = { callback() }
        }

        hideGuidlines.start()
    }

    companion object {
        const val START_SPAN = 9
        const val END_SPAN = 20
    }
}
