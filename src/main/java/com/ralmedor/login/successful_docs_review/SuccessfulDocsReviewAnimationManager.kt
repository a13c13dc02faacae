/*
 * Runs the screen's open and close animations on the binding: opening fades in the title, check
 * mark and OK button one after another, 200 ms each, and closing builds a fade-out for the root's
 * children through applyAnimationForChildren.
 */
package com.ralmedor.login.successful_docs_review

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.databinding.FragmentSuccessfulDocsReviewBinding

class SuccessfulDocsReviewAnimationManager : NewBaseAnimationManager<FragmentSuccessfulDocsReviewBinding>() {

    override fun onOpen() {
        animateSequential(
            binding.tvTitle.fadeIn { duration = 200L },
            binding.ivCheckMark.fadeIn { duration = 200L },
            binding.btnOk.fadeIn { duration = 200L },
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        binding.root.applyAnimationForChildren {
            fadeOut { duration = 200L }
        }.also {
            // The callback is set as onEnd, so whatever the caller does next waits until the
            // fade-out has ended.
            animateTogether(
                it,
            ) { onEnd = callback }.start()
        }
    }

}
