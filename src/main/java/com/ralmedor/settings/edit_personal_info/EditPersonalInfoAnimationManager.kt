/*
 * Defines the entrance animation for the edit personal info screen, fading its views in stage by
 * stage.
 */
package com.ralmedor.settings.edit_personal_info

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.settings.databinding.FragmentEditPersonalInfoBinding

class EditPersonalInfoAnimationManager : NewBaseAnimationManager<FragmentEditPersonalInfoBinding>() {

    override fun onOpen() {
        with(binding) {
            // The stages are the back label, then the title, then the name and address groups
            // together, then the confirm button; four stages of 200 ms take about 800 ms if they
            // run back to back.
            animateSequential(
                tvBack.fadeIn { duration = 200L },
                tvTitle.fadeIn { duration = 200L },
                animateTogether(
                    vgFullName.fadeIn { duration = 200L },
                    vgFullAddress.fadeIn { duration = 200L },
                ),
                btnConfirm.fadeIn {
                    duration = 200L
                },
            ).start()
        }
    }
}
