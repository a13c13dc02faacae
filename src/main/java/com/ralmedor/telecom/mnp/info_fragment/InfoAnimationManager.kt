/*
 * Animation manager for the info screen: opening defers the start animation until the root view
 * has been laid out through post, and closing hands its callback to the close step.
 */
package com.ralmedor.telecom.mnp.info_fragment

import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.telecom.databinding.FragmentInfoBinding

class InfoAnimationManager : NewBaseAnimationManager<FragmentInfoBinding>() {


    override fun onOpen() {
        binding.root.post {
            animateOnStart()
        }
    }

    private fun animateOnStart() {
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnClose(callback: () -> Unit) {
    }
}
