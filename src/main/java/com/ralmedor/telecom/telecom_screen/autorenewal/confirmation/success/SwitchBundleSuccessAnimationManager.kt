/*
 * Plays the entry and exit fades for the bundle-switch success screen on views from the binding
 * supplied by the base manager. onOpen chains its steps one after another, while onClose runs a
 * fade-out built over the root's children and then calls the caller's callback.
 */
package com.ralmedor.telecom.telecom_screen.autorenewal.confirmation.success

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.telecom.databinding.FragmentSwitchBundleSuccessBinding

class SwitchBundleSuccessAnimationManager : NewBaseAnimationManager<FragmentSwitchBundleSuccessBinding>() {

    override fun onOpen() {
        val openTopGroup = arrayOf(
            binding.ivLogo.fadeIn { duration = 200 },
            binding.tvTitleTop.fadeIn { duration = 200 }
        )
        val openBottomGroup = arrayOf(
            binding.tvBottomButton.fadeIn { duration = 200 },
            binding.vBackgroundBottom.fadeIn { duration = 200 }
        )
        // Array order sets the play order: logo with top title, then check mark, then renewal
        // text, then bottom button with its background, giving four 200 ms steps.
        val open = arrayOf(
            openTopGroup.animateTogether(),
            binding.ivCheckMark.fadeIn { duration = 200 },
            binding.tvRenewal.fadeIn { duration = 200 },
            openBottomGroup.animateTogether()
        )
        open.animateSequential().start()
    }

    override fun onClose(callback: () -> Unit) {
        val close = arrayOf(
            binding.root.applyAnimationForChildren {
                fadeOut { duration = 200 }
            }
        )

        // The callback fires only from onEnd, so the caller's follow-up waits until the fade-out
        // has finished.
        close.animateTogether {
            onEnd = { callback() }
        }.start()
    }

}
