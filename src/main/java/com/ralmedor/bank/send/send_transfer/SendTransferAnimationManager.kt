/*
 * Drives the open, close and error animations of a send-transfer screen through the view binding
 * held by the base animation manager. Opening runs three stages in order: the back label, then the
 * amount, gray background and keyboard together, then the amount buttons, finish button and bottom
 * background. Closing fades the root's children together and calls the caller's callback when that
 * ends. The error text slides in from below by its bottom margin and hides itself after a pause,
 * while the contact and beneficiary views fade in on demand.
 */
package com.ralmedor.bank.send.send_transfer

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welvatro.kanimdsl.animateTogether
import com.welvatro.kanimdsl.defaultAnimations.translationY
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSendTransferBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class SendTransferAnimationManager : NewBaseAnimationManager<FragmentSendTransferBinding>() {
    override fun onOpen() {
        animateOnOpen()
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnOpen() {

        val animateBack = binding.tvBack.fadeIn { duration = 200 }
        val animateMain =
            animateTogether(
                binding.tavAmountToSend.applyAnimationForChildren { fadeIn { duration = 200 } },
                binding.vGrayBackground.fadeIn { duration = 200 },
                binding.inKeyboard.fadeIn {
                    duration = 200
                    // The keyboard starts 200 ms into this stage, just as the 200 ms amount and
                    // background fades end, so the stage lasts 400 ms.
                    startDelay = 200
                },
            )
        val animateFinish = animateTogether(
            binding.vgAmountsButton.fadeIn { duration = 200 },
            binding.btnFinish.fadeIn { duration = 200 },
            binding.vBackgroundBottom.fadeIn { duration = 200 }
        )

        animateSequential(animateBack, animateMain, animateFinish).start()
    }

    fun showContact() {


        val animateShowContact = binding.root.findViewById<View>(R.id.inContact).fadeIn { duration = 200 }

        animateShowContact.start()
    }

    fun showBeneficiaryInfo() {

        val animateShowBeneficiaryInfo =binding.root.findViewById<TextView>(R.id.tvBeneficiarInfo).fadeIn { duration = 200 }

        animateShowBeneficiaryInfo.start()
    }

    fun showError() {
        binding.tvError.animateTogether {
            fadeIn { duration = 250 }
            translationY {
                // The start offset is the current translation plus the bottom margin, or 0 when
                // the params carry no margins; a 16 px margin at rest slides up from 16 to 0.
                values = listOf(
                    binding.tvError.translationY + ((binding.tvError.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0),
                    0f,
                )
                duration = 250
            }
            onEnd = {
                // Hide the error after a delay if it is still fully visible
                binding.tvError.postDelayed({
                    if (binding.tvError.alpha >= 1f) hideError()
                }, 1500)
            }
        }.start()
    }

    fun hideError() {
        // Returns early when the error is already fully transparent, so the slide-down does not
        // replay on a hidden view.
        if (binding.tvError.alpha == .0f) return

        binding.tvError.animateTogether {
            fadeOut { duration = 250 }
            translationY {
                values = listOf(
                    0f,
                    binding.tvError.translationY + ((binding.tvError.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0),
                )
                duration = 250
            }
        }.start()
    }

    private fun animateOnClose(callback: () -> Unit) {
        val fadeOutChildren = binding.root.applyAnimationForChildren { fadeOut { duration = 200 } }
        animateTogether(fadeOutChildren) {
            // The callback waits until the fade has ended, so the caller's next step never cuts
            // the animation short.
            onEnd = { callback.invoke() }
        }.start()
    }
}
