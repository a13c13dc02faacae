/*
 * Plays the reactivate-accounts screen's opening animation when onOpen is called: cancel fades in,
 * then the title, then the button and the bottom background fade in together.
 */
package com.ralmedor.bank.reactivate_accounts

import com.ralmedor.bank.databinding.FragmentReactivateAccountsBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.base.NewBaseAnimationManager

class ReactivateAccountsAnimationManager : NewBaseAnimationManager<FragmentReactivateAccountsBinding>() {
    override fun onOpen() {
        animateOnOpen()
    }

    private fun animateOnOpen() {
        binding.apply {
            // Each fade has a duration of 200, so the three steps play back to back for a total of
            // 600.
            animateSequential(
                fadeIn(tvCancel) { duration = 200 },
                fadeIn(tvTitle) { duration = 200 },
                animateTogether(
                    fadeIn(btnReactivate) { duration = 200 },
                    fadeIn(vBackgroundBottom) { duration = 200 }
                )
            ).start()
        }
    }
}
