/*
 * Animates the recipient-details screen. Opening smoothly scrolls the field container to the
 * recipient block, and closing runs the callback at once.
 */
package com.ralmedor.bank.send.send_to_recipient_details

import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSendToRecipientDetailsBinding
import com.ralmedor.base.base.NewBaseAnimationManager

class SendToRecipientDetailsAnimationManager : NewBaseAnimationManager<FragmentSendToRecipientDetailsBinding>() {

    override fun onOpen() {
        animateOnOpen()
    }

    private fun animateOnOpen() {
        // Posting waits for layout, so the container's top is measured.
        binding.svFieldContainer.post {
            // The fading edge length is subtracted so the block clears the faded edge, e.g. top
            // 600, edge 40 gives 560.
            val y =
                binding.root.findViewById<FrameLayout>(R.id.containerRecipient).top - binding.root.findViewById<NestedScrollView>(R.id.svFieldContainer).verticalFadingEdgeLength
            binding.svFieldContainer.smoothScrollTo(0, y, 800)
        }
    }


    override fun onClose(callback: () -> Unit) {
        animateOnClose(onEndCallback = callback)
    }

    private fun animateOnClose(onEndCallback: () -> Unit) {
        // Invoked synchronously, with no animation.
        onEndCallback()
    }
}
