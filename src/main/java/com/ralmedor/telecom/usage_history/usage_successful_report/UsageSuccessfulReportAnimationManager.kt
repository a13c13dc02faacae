/*
 * Fades the success-report views in when the screen opens and fades all root children out when it
 * closes, with every animator lasting 200 ms. The fragment creates this manager, and the base
 * class supplies binding, animateSequential and animateTogether.
 */
package com.ralmedor.telecom.usage_history.usage_successful_report

import android.animation.Animator
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.telecom.databinding.FragmentUsageSuccessfulReportBinding

class UsageSuccessfulReportAnimationManager :
    NewBaseAnimationManager<FragmentUsageSuccessfulReportBinding>() {

    override fun onOpen() {
        // These are three stages given to animateSequential: the logo, then the title, then the
        // button and bottom background. The last two are wrapped in animateTogether so they form a
        // single stage.
        val animators: Array<Animator> = arrayOf(
            binding.ivLogo.fadeIn {
                duration = 200
            },
            binding.tvTitleTop.fadeIn {
                duration = 200
            },
            animateTogether(
                arrayOf(
                    binding.btnOk.fadeIn {
                        duration = 200
                    },
                    binding.vBackgroundBottom.fadeIn {
                        duration = 200
                    }
                )
            )
        )

        animateSequential(
            animators,
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            arrayOf(
                binding.root.applyAnimationForChildren {
                    fadeOut {
                        duration = 200
                    }
                }
            )
        ) {
            // The callback runs only when the fade-out ends, so whatever the caller does next
            // waits for the views to finish disappearing.
            onEnd = {
                callback()
            }
        }.start()
    }
}
