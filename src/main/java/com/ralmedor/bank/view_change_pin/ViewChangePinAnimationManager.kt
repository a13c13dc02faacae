/*
 * Animates the change-PIN screen's blur image: hideBlur fades it out over 300 ms, and the
 * fragment's release handling waits that long.
 */
package com.ralmedor.bank.view_change_pin

import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.bank.databinding.FragmentViewChangePinBinding

class ViewChangePinAnimationManager : NewBaseAnimationManager<FragmentViewChangePinBinding>() {

    fun hideBlur() {
        binding.ivBlur.fadeOut { duration = 300L }.start()
    }
}
