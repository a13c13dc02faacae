/*
 * On open, chains 200 ms fades: the back label, then the title, then the next button and bottom
 * background together, started as one animation.
 */
package com.ralmedor.bank.registration.enter_birthday

import com.ralmedor.bank.databinding.FragmentEnterBirthdayBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.base.NewBaseAnimationManager

class EnterBirthdayAnimationManager : NewBaseAnimationManager<FragmentEnterBirthdayBinding>() {

    override fun onOpen() {

        animateSequential(
            binding.tvBack.fadeIn { duration = 200 },
            binding.tvTitle.fadeIn { duration = 200 },
            animateTogether(
                binding.btnNext.fadeIn { duration = 200 },
                binding.vBackgroundBottom.fadeIn { duration = 200 }
            )
        ).start()
    }


}
