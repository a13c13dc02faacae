/*
 * Runs the selector screen's entry and exit fades and applies status-specific colors. On open, the
 * close label fades in first, then the confirm button and its background fade in together. On
 * close, all three fade out at once, and the caller's callback runs only when that fade ends. Two
 * other methods restyle the screen for a soft-blocked client or a frozen account, using colors and
 * gradients from the providers.
 */
package com.ralmedor.bank.selector

import com.ralmedor.bank.R
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.databinding.FragmentSelectorBinding

class SelectorAnimationManager : NewBaseAnimationManager<FragmentSelectorBinding>() {

    override fun onOpen() {
        // Posting to the root view delays the start until the UI message queue gets to it, after
        // the work currently running.
        binding.root.post {
            animateOnStart()
        }
    }

    private fun animateOnStart() {
        val animators = arrayOf(
            binding.tvClose.fadeIn { duration = 300 },
            animateTogether(
                binding.btnConfirm.fadeIn { duration = 300 },
                binding.vBtnBackground.fadeIn { duration = 300 },
            )
        )

        // In sequence, the label takes 300 ms and then the pair takes 300 ms, so the entry lasts
        // about 600 ms.
        animateSequential(*animators).start()
    }

    override fun onClose(callback: () -> Unit) {
        val animators = arrayOf(
            binding.tvClose.fadeOut { duration = 200 },
            animateTogether(
                binding.btnConfirm.fadeOut { duration = 200 },
                binding.vBtnBackground.fadeOut { duration = 200 }
            ),
        )

        // Both groups run in parallel here, so the exit lasts about 200 ms before the callback
        // fires.
        animateTogether(*animators) { onEnd = { callback() } }.start()
    }

    /**
     * Sets colors immediately, with no animation, and makes the confirm button black with white
     * text.
     */
    fun animateForSoftBlockedClientStatus() = with(binding) {
        viewSelectedItem.setBackgroundColor(colorProvider.getColor(R.color.red_FFEEED))
        vBackgroundTop.background = drawableProvider.getDrawable(R.drawable.bg_top_gradient_red)
        vBackgroundBottom.background =
            drawableProvider.getDrawable(R.drawable.bg_bottom_gradient_red)
        btnConfirm.setBackgroundColor(colorProvider.getColor(R.color.black_0F1011))
        vBtnBackground.setBackgroundColor(colorProvider.getColor(R.color.black_0F1011))
        btnConfirm.setTextColor(colorProvider.getColor(R.color.white_FFFFFF))

        clRoot.setBackgroundColor(colorProvider.getColor(R.color.red_FB564B))
    }

    /**
     * Unlike the soft-blocked styling, this one leaves the confirm button's colors unchanged.
     */
    fun animateForFrozenAccount() = with(binding) {
        viewSelectedItem.setBackgroundColor(colorProvider.getColor(R.color.white_E7E7E8))
        vBackgroundTop.background =
            drawableProvider.getDrawable(R.drawable.bg_top_gradient_dark_gray)
        vBackgroundBottom.background =
            drawableProvider.getDrawable(R.drawable.bg_bottom_gradient_dark_gray)

        clRoot.setBackgroundColor(colorProvider.getColor(R.color.grey_CECFD0))
    }

}
