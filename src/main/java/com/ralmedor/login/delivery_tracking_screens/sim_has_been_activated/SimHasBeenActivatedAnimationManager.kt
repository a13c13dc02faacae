/*
 * Fades the SIM-activated screen's four views in slowly when it opens and out quickly when it
 * closes, and runs the close callback only from the grouped animation's end hook.
 */
package com.ralmedor.login.delivery_tracking_screens.sim_has_been_activated

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.login.databinding.FragmentSimHasBeenActivatedBinding

class SimHasBeenActivatedAnimationManager :
    NewBaseAnimationManager<FragmentSimHasBeenActivatedBinding>() {

    override fun onOpen() {
        animateTogether(
            binding.tvCancel.fadeIn { duration = 800 },
            binding.tvLogIn.fadeIn { duration = 800 },
            binding.vBtnBackground.fadeIn { duration = 800 },
            binding.tvSimHasBeenActivated.fadeIn { duration = 800 },
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        // Each close fade lasts 200 ms, a quarter of the 800 ms open fade, so leaving the screen
        // is faster than entering it.
        animateTogether(
            binding.tvCancel.fadeOut { duration = 200 },
            binding.tvLogIn.fadeOut { duration = 200 },
            binding.vBtnBackground.fadeOut { duration = 200 },
            binding.tvSimHasBeenActivated.fadeOut { duration = 200 },
        ) {
            // The callback is never invoked directly here; it runs only through this onEnd hook.
            onEnd = { callback() }
        }.start()
    }

}
