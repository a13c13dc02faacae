/*
 * Fades the error-artefacts-downloading screen's views in on open and out on close. Opening plays
 * three steps in order: the title, then the close label, then the support button and bottom
 * background together. Closing fades out the root's children and then calls the supplied callback.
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
        val titleAnimator = binding.tvTitleTop.fadeIn {
            duration = 200
        }
        val closeAnimator = binding.tvClose.fadeIn { duration = 200 }
        val contactSupportAnimator = binding.btnContactSupport.fadeIn { duration = 200 }
        val backgroundBottomAnimator = binding.vBackgroundBottom.fadeIn { duration = 200 }

        // The two bottom views share one step, so with 200 ms per step the open sequence lasts
        // about 600 ms.
        val bottomGroupAnimator = animateTogether(contactSupportAnimator, backgroundBottomAnimator)
        animateSequential(titleAnimator, closeAnimator, bottomGroupAnimator).start()
    }

    override fun onClose(callback: () -> Unit) {
        val childrenFadeOut = binding.root.applyAnimationForChildren { fadeOut { duration = 200 } }
        val closeAnimation = animateTogether(childrenFadeOut) {
            // The callback is deferred to the end of the fade-out rather than called at start.
            this.onEnd = { callback() }
        }

        closeAnimation.start()
    }

    companion object {
        const val START_SPAN = 9
        const val END_SPAN = 20
    }
}
