/*
 * Fades the edit-comment screen in and out. On open, the back label and the title fade in one
 * after another, and then the button and the bottom background fade in together. On close, every
 * child of the root fades out at once, and the caller's callback waits for that to end.
 */
package com.ralmedor.bank.edit_comment

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.bank.databinding.FragmentEditCommentBinding

class EditCommentAnimationManager : NewBaseAnimationManager<FragmentEditCommentBinding>() {

    override fun onOpen() {
        animateOnOpen()
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnClose(callback: () -> Unit) {
        arrayOf(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    duration = 200
                }
            }
        ).animateTogether {
            // The callback fires only when the whole group has finished, so any navigation it
            // starts comes after the fade-out.
            onEnd = { callback() }
        }.start()
    }

    private fun animateOnOpen() {
        arrayOf(
            binding.tvBack.fadeIn {
                duration = 200
            },
            binding.vgTitleEdit.fadeIn {
                duration = 200
            },
            arrayOf(
                binding.btnNext.fadeIn {
                    duration = 200
                },
                binding.vBackgroundBottom.fadeIn {
                    duration = 200
                }
            ).animateTogether()
        ).animateSequential().start()
    }
}
