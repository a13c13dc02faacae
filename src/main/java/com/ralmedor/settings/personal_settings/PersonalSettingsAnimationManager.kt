/*
 * Fades the personal settings screen's views in and out through the base manager's open and close
 * hooks. Opening shows the header first, then the six field containers together, then the verify
 * button, each stage starting after the previous one. Closing fades every child of the root at
 * once and runs the caller's callback only when that fade ends.
 */
package com.ralmedor.settings.personal_settings

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.settings.databinding.FragmentPersonalSettingsBinding

class PersonalSettingsAnimationManager : NewBaseAnimationManager<FragmentPersonalSettingsBinding>() {

    override fun onOpen() = animateOnOpen()

    override fun onClose(callback: () -> Unit) = animateOnClose(callback)

    private fun animateOnOpen() {
        // The three stages run one after another, so at 200 ms per fade the full reveal takes
        // about 600 ms.
        animateSequential(
                animateTogether(
                        binding.tvBack.fadeIn { duration = ANIMATION_DURATION },
                        binding.tvTitleTop.fadeIn { duration = ANIMATION_DURATION },
                ),
                animateTogether(
                        binding.flFullName.fadeIn { duration = ANIMATION_DURATION },
                        binding.flDateOfBirth.fadeIn { duration = ANIMATION_DURATION },
                        binding.flDeliveryAddress.fadeIn { duration = ANIMATION_DURATION },
                        binding.flBillingAddress.fadeIn { duration = ANIMATION_DURATION },
                        binding.flLoginNumber.fadeIn { duration = ANIMATION_DURATION },
                        binding.flEmail.fadeIn { duration = ANIMATION_DURATION }
                ),
                binding.btnVerifyYourIdentity.fadeIn { duration = ANIMATION_DURATION },
        ).start()
    }

    private fun animateOnClose(onEndCallback: () -> Unit) {
        animateTogether(
                binding.root.applyAnimationForChildren { fadeOut { duration = ANIMATION_DURATION } },
        ) {
            // The callback waits until the fade finishes.
            setOnEnd { onEndCallback() }
        }.start()
    }

    companion object {
        /**
         * Length in milliseconds of every fade, used by both the open and close animations.
         */
        const val ANIMATION_DURATION = 200L
    }
}
