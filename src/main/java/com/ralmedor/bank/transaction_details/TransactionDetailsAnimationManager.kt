/*
 * Fades the transaction details screen's controls in on open and out on close, and recolours the
 * screen for a soft-blocked client status. onOpen runs three stages in order (header texts, then
 * the list, then the button with its background). onClose fades everything at once and then calls
 * the caller's callback.
 */
package com.ralmedor.bank.transaction_details

import android.animation.Animator
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentTransactionDetailsBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.setDrawableColor

class TransactionDetailsAnimationManager : NewBaseAnimationManager<FragmentTransactionDetailsBinding>() {

    private val redColor by lazy { colorProvider.getColor(R.color.red_FB564B) }
    private val blackColor by lazy { colorProvider.getColor(R.color.black_1E1E1E) }
    private val whiteColor by lazy { colorProvider.getColor(R.color.white_FFFFFF) }

    override fun onOpen() {
        // Posting runs the animation on a later pass of the UI thread's message queue rather than
        // directly inside onOpen.
        binding.root.post {
            animateSequential(
                animateTogether(
                    fadeIn(binding.tvBack) { duration = 200L },
                    fadeIn(binding.tvReport) { duration = 200L }
                ),
                fadeIn(binding.rvTransactions) { duration = 200L },
                animateTogether(
                    fadeIn(binding.btnDownload) { duration = 200L },
                    fadeIn(binding.vBtnBackground) { duration = 200L }
                )
            ) {
                // makeScreenTouchable runs only after all three 200 ms stages end, about 600 ms
                // after start.
                onEnd = this@TransactionDetailsAnimationManager::makeScreenTouchable
            }.start()
        }
    }

    override fun onClose(callback: () -> Unit) {
        // All fades start together, so closing takes about 200 ms before the callback fires.
        animateTogether(
            fadeOut(binding.tvBack) { duration = 200L },
            fadeOut(binding.tvReport) { duration = 200L },
            fadeOut(binding.rvTransactions) { duration = 200L },
            animateTogether(
                fadeOut(binding.btnDownload) { duration = 200L },
                fadeOut(binding.vBtnBackground) { duration = 200L }
            )
        ) {
            onEnd = { callback() }
        }.start()
    }

    /**
     * Only sets colours, with no animation: a red root, a black download button and background,
     * and white button text and icon.
     */
    fun animateForSoftBlockedClientStatus(){
        binding.clRoot.setBackgroundColor(redColor)
        binding.btnDownload.setBackgroundColor(blackColor)
        binding.vBtnBackground.setBackgroundColor(blackColor)
        binding.btnDownload.setTextColor(whiteColor)
        binding.btnDownload.setDrawableColor(whiteColor)
    }
}
