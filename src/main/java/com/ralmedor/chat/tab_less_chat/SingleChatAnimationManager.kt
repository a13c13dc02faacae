/*
 * Runs a fade-out over the root view's children as one combined animation when the screen closes,
 * and calls the caller's callback once it ends.
 */
package com.ralmedor.chat.tab_less_chat

import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.chat.databinding.FragmentChatBinding

class SingleChatAnimationManager : NewBaseAnimationManager<FragmentChatBinding>() {
    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.rootView.applyAnimationForChildren {
                fadeOut {
                    duration = 800
                }
            }
        ) {
            // The callback runs only after the fade finishes, not when it starts.
            onEnd = callback
        }.start()
    }
}
