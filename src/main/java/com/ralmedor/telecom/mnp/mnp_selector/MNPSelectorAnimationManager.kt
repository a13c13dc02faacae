/*
 * Animation hooks for the operator selector screen. onOpen posts animateOnStart to the binding
 * root, so it runs on a later turn of the main thread's queue rather than at once. onClose passes
 * its callback to animateOnClose.
 */
package com.ralmedor.telecom.mnp.mnp_selector

import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.databinding.FragmentMnpSelectorBinding

class MNPSelectorAnimationManager : NewBaseAnimationManager<FragmentMnpSelectorBinding>() {

    override fun onOpen() {
        binding.root.post { animateOnStart() }
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnClose(callback: () -> Unit) {}

    private fun animateOnStart() {}
}
