/*
 * Fades the views of the successful-uploaded-documents screen in on open and out on close. onOpen
 * runs the logo, then the title, then the button and bottom background as one pair. onClose fades
 * every child of the root together and hands the caller's callback to that animation's onEnd.
 */
package com.ralmedor.bank.successful_uploaded_documents

import com.ralmedor.bank.databinding.FragmentSuccessfulUploadedDocumentsBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class SuccessfulUploadedDocumentsAnimationManager :
    NewBaseAnimationManager<FragmentSuccessfulUploadedDocumentsBinding>() {

    override fun onOpen() {
        val ivLogoAnimator = binding.ivLogo.fadeIn { duration = 200 }
        val tvTitleTopAnimator = binding.tvTitleTop.fadeIn { duration = 200 }

        // The button and its background are grouped so they appear as one 200 ms step.
        val bottomButtonAnimator = animateTogether(
            binding.btnOk.fadeIn { duration = 200 },
            binding.vBackgroundBottom.fadeIn { duration = 200 },
        )

        animateSequential(
            ivLogoAnimator,
            tvTitleTopAnimator,
            bottomButtonAnimator,
        ).start()
    }

    /**
     * The callback is not called directly; it runs only through onEnd, after the fade-out.
     */
    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut { duration = 200 }
            },
        ) { onEnd = { callback() } }.start()
    }
}
