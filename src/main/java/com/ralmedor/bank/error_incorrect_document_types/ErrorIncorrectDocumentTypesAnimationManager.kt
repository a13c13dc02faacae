/*
 * Fades this error screen's views in on open and fades the root's children out on close, calling
 * the caller's callback once the fade-out ends.
 */
package com.ralmedor.bank.error_incorrect_document_types

import com.ralmedor.bank.databinding.FragmentErrorIncorrectDocumentTypesBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class ErrorIncorrectDocumentTypesAnimationManager : NewBaseAnimationManager<FragmentErrorIncorrectDocumentTypesBinding>() {

    override fun onOpen() {
        // Three 200 ms stages play in turn: back label and top title, then the support button,
        // then the bottom background with the try-again button, about 600 ms in total.
        animateSequential(
            animateTogether(
                binding.tvBack.fadeIn { duration = 200L },
                binding.tvTitleTop.fadeIn { duration = 200L }
            ),
            binding.btnContactSupport.fadeIn { duration = 200L },
            animateTogether(
                binding.vBackgroundBottom.fadeIn { duration = 200L },
                binding.btnTryAgain.fadeIn { duration = 200L }
            )
        ).start()
    }

    /**
     * The callback is run only from the end listener, so the caller proceeds after the fade-out
     * finishes.
     */
    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut { duration = 200L }
            }
        ) { setOnEnd { callback() } }.start()
    }
}
