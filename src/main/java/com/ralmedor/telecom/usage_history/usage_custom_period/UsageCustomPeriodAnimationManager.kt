/*
 * Runs the entry and exit animations for the custom usage period screen on the binding from
 * NewBaseAnimationManager. onOpen builds two 200 ms fade-in groups and passes them to
 * animateSequential: back and reset first, then the picker, select button and bottom background.
 * onClose fades the root's children over 400 ms and calls the caller's callback only from the
 * onEnd hook.
 */
package com.ralmedor.telecom.usage_history.usage_custom_period

import android.animation.Animator
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.telecom.databinding.FragmentUsageCustomPeriodBinding

class UsageCustomPeriodAnimationManager: NewBaseAnimationManager<FragmentUsageCustomPeriodBinding>() {

    override fun onOpen() {
        val animators = mutableListOf<Animator>()

        val fadeTop = animateTogether(
            *listOf(
                binding.tvBack.fadeIn {
                    duration = 200L
                },
                binding.tvReset.fadeIn {
                    duration = 200L
                }
            ).toTypedArray()
        )

        val fadeCenter = animateTogether(
            *listOf(
                binding.vPeriodPicker.fadeIn {
                    duration = 200L
                },
                binding.btnSelect.fadeIn {
                    duration = 200L
                },
                binding.vBackgroundBottom.fadeIn {
                    duration = 200L
                }
            ).toTypedArray()
        )

        animators.add(fadeTop)
        animators.add(fadeCenter)

        // The list order sets the run order: fadeTop is added before fadeCenter, so swapping the
        // two adds reverses which group appears first.
        animateSequential(*animators.toTypedArray()).start()
    }

    override fun onClose(callback: () -> Unit) {
        val animators = mutableListOf<Animator>()

        // Unlike onOpen, which names each view, this fade is applied through binding.root's
        // children in one block.
        val fadeAllChildren = binding.root.applyAnimationForChildren {
            fadeOut {
                duration = 400L
            }
        }

        animators.add(fadeAllChildren)

        // The callback is invoked only inside onEnd, so any work the caller passes in waits until
        // the 400 ms fade set ends.
        animateTogether(*animators.toTypedArray()) {
            onEnd = {
                callback()
            }
        }.start()
    }

}
