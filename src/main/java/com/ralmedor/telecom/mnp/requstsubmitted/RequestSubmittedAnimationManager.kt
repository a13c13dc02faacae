/*
 * Holds the open and close animation hooks for the request-submitted screen. onOpen posts the
 * start animation to the root view, and onClose hands its callback on to the close animation.
 */
package com.ralmedor.telecom.mnp.requstsubmitted

import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.telecom.databinding.FragmentRequestSubmittedBinding

class RequestSubmittedAnimationManager : NewBaseAnimationManager<FragmentRequestSubmittedBinding>() {

    override fun onOpen() {
        // Posting queues animateOnStart on the view's message queue, so it runs after the current
        // work on the main thread instead of inside onOpen.
        binding.root.post {
            animateOnStart()
        }
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnStart() {

    }

    private fun animateOnClose(callback: () -> Unit) {


    }
}
