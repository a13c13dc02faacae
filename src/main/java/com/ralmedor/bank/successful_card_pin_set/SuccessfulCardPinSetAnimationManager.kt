/*
 * Runs this screen's fade-in and fade-out animations on the binding held by the base manager.
 * onOpen plays three 200 ms steps one after another (logo, then title, then button and bottom
 * background together), so the full entry takes 600 ms. onClose fades all of the root's children
 * out at once.
 */
package com.ralmedor.bank.successful_card_pin_set

import com.ralmedor.bank.databinding.FragmentSuccessfulCardPinSetBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class SuccessfulCardPinSetAnimationManager :
  NewBaseAnimationManager<FragmentSuccessfulCardPinSetBinding>() {

  override fun onOpen() {
    animateSequential(
      binding.ivLogo.fadeIn { duration = 200 },
      binding.tvTitleTop.fadeIn { duration = 200 },
      animateTogether(
        binding.btnThanks.fadeIn { duration = 200 },
        binding.vBackgroundBottom.fadeIn { duration = 200 }
      )
    ).start()
  }

  override fun onClose(callback: () -> Unit) {
    animateTogether(
      binding.root.applyAnimationForChildren { fadeOut { duration = 200 } }
    ) {
      // The caller's callback runs only after the whole fade-out has ended, not when it starts.
      onEnd = { callback.invoke() }
    }.start()
  }
}
