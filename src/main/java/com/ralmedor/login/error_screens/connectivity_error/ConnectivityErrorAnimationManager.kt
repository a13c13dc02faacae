/*
 * Drives the connectivity error screen's enter and exit animations through the binding supplied by
 * the base manager. The opening shows the logo, then the title, then the button and bottom
 * background together, each over 200 ms, so about 600 ms in all. The closing fades every child of
 * the root at once over 400 ms.
 */
package com.ralmedor.login.error_screens.connectivity_error

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.databinding.FragmentConnectivityErrorBinding

class ConnectivityErrorAnimationManager : NewBaseAnimationManager<FragmentConnectivityErrorBinding>() {

    override fun onOpen() {
        animateSequential(
            binding.ivLogo.fadeIn { duration = 200L },
            binding.tvTitleTop.fadeIn { duration = 200L },
            animateTogether(
                binding.btnTryAgain.fadeIn { duration = 200L },
                binding.vBackgroundBottom.fadeIn { duration = 200L }
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 400L } }
        ) {
            // The caller's callback runs only when the whole fade set ends, so any navigation it
            // does waits for the fade.
            onEnd = {
                callback()
            }
        }.start()
    }
}
