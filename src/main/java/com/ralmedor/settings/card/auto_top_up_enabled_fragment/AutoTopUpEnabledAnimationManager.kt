/*
 * Runs the entry and exit animations for the auto top-up enabled screen on the binding the base
 * manager supplies. Opening fades in the logo and titles while expanding the highlight, then shows
 * the thanks button, then the checkmark. Closing fades every root child while collapsing the
 * highlight.
 */
package com.ralmedor.settings.card.auto_top_up_enabled_fragment

import com.ralmedor.base.animation.custom_animations.collapse
import com.ralmedor.base.animation.custom_animations.expand
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.settings.databinding.FragmentAutoTopUpEnabledBinding

class AutoTopUpEnabledAnimationManager : NewBaseAnimationManager<FragmentAutoTopUpEnabledBinding>() {
  override fun onOpen() {
    with(binding) {
      // Posted to the root's queue so the animations start after the views are attached and
      // measured.
      root.post {
        animateSequential(
          animateTogether(
            ivLogo.fadeIn { duration = 200L },
            tvHighlightedTitle.fadeIn { duration = 200L },
            tvTitle.fadeIn { duration = 200L },
            vHighlight.expand { duration = 200L; fadeIn = true },
          ),
          btnThanks.fadeIn { duration = 200L },
          ivCheckmark.fadeIn { duration = 200L },
        ) {
          // Block touches while the entry animation runs.
          onStart = ::makeScreenUnTouchable
          // Touch returns only when the whole sequence ends, after the checkmark.
          onEnd = ::makeScreenTouchable
        }.start()
      }
    }
  }

  override fun onClose(callback: () -> Unit) {
    with(binding) {
      animateTogether(
        root.applyAnimationForChildren { fadeOut { duration = 200L } },
        vHighlight.collapse { duration },
      ) {
        // The caller's callback waits until both the fade and the collapse have finished.
        onEnd = callback
      }.start()
    }
  }

}
