/*
 * Fades the children of the login-disabled screen's root view in together when it opens (600 ms)
 * and out together when it closes (200 ms). The close animation runs the caller's callback at its
 * end, so a caller can act only after the fade has finished.
 */
package com.ralmedor.bank.password_flow.login_disabled

import com.ralmedor.bank.databinding.FragmentLoginDisabledBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class LoginDisabledAnimationManager : NewBaseAnimationManager<FragmentLoginDisabledBinding>() {

    override fun onOpen() {
        animateTogether(
            binding.rootView.applyAnimationForChildren {
                fadeIn {
                    duration = 600
                }
            }
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(binding.rootView.applyAnimationForChildren {
            fadeOut {
                duration = 200
            }
        }
        ) {
            onEnd = callback
        }.start()
    }
}
