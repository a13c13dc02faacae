/*
 * Runs the open and close animations for the free-plan setup screen. On open, once lavFree
 * finishes playing, it fades out and then the logo, title, check mark, bottom button and bottom
 * background fade in together; on close, all root children fade out together before the callback
 * runs.
 */
package com.ralmedor.login.sim_activation_screens.free_sim.plan_is_set_up

import android.animation.Animator
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.databinding.FragmentFreePlanIsSetUpBinding

class FreePlanIsSetUpAnimationManager : NewBaseAnimationManager<FragmentFreePlanIsSetUpBinding>() {
    override fun onOpen() {
        // Attached before playAnimation so the end event that starts the reveal is caught.
        binding.lavFree.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Sequential, so the five views start fading in only after lavFree's 200 ms
                // fade-out has finished.
                animateSequential(
                    binding.lavFree.fadeOut { duration = 200 },
                    animateTogether(
                        binding.ivLogo.fadeIn { duration = 200 },
                        binding.tvTitleTop.fadeIn { duration = 200 },
                        binding.ivCheckMark.fadeIn { duration = 200 },
                        binding.tvBottomButton.fadeIn { duration = 200 },
                        binding.vBackgroundBottom.fadeIn { duration = 200 }
                    )
                ).start()
            }

            override fun onAnimationCancel(animation: Animator) {
                //do nothing
            }

            override fun onAnimationStart(animation: Animator) {
                //do nothing
            }

        })
        binding.lavFree.playAnimation()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut { duration = 200 }
            }
        ) {
            // The callback waits for the 200 ms fade-out to end.
            onEnd = {
                callback()
            }
        }.start()
    }
}
