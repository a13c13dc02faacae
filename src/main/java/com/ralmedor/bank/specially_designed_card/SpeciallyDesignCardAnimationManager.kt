/*
 * Fades in the logo, the top title, the card image, the button and the bottom background at once
 * when the screen opens. Each fade lasts 200 ms, and all five run as one combined animation built
 * by animateTogether.
 */
package com.ralmedor.bank.specially_designed_card

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.bank.databinding.FragmentSpeciallyDesignCardBinding

class SpeciallyDesignCardAnimationManager : NewBaseAnimationManager<FragmentSpeciallyDesignCardBinding>() {

    override fun onOpen() {
        arrayOf(
            binding.ivLogo.fadeIn { duration = 200L },
            binding.tvTitleTop.fadeIn { duration = 200L },
            binding.ivCard.fadeIn { duration = 200L },
            binding.btnCool.fadeIn { duration = 200L },
            binding.vBackgroundBottom.fadeIn { duration = 200L }
        ).run {
            animateTogether(this).start()
        }
    }
}
