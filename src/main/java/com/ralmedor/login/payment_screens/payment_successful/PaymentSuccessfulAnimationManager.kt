/*
 * Animates the payment-successful screen: on open, the logo, top title, check mark and finish text
 * fade in one after another at 200 ms each, so about 800 ms in all.
 */
package com.ralmedor.login.payment_screens.payment_successful

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.databinding.FragmentPaymentSuccessfulBinding

class PaymentSuccessfulAnimationManager : NewBaseAnimationManager<FragmentPaymentSuccessfulBinding>() {

    override fun onOpen() {
        animateSequential(
            binding.ivLogo.fadeIn { duration = 200L },
            binding.tvTitleTop.fadeIn { duration = 200L },
            binding.ivCheckMark.fadeIn { duration = 200L },
            binding.tvFinish.fadeIn { duration = 200L }
        ).start()
    }

    /**
     * All root children fade out together over 200 ms, and callback runs only when that animation
     * ends.
     */
    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200L } }
        ) { setOnEnd(callback) }.start()
    }

}
