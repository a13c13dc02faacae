/*
 * Animates the insert-SIM screen through the binding held by NewBaseAnimationManager: an entrance
 * pass, a SIM-insertion pass, a call overlay that is shown and then dismissed, and a looping moon
 * progress indicator. Callers pass onEnd lambdas that run after a pass finishes, so the fragment
 * can start its next step at the right time. onCallClick hands off to animateMoonProgress, which
 * keeps restarting itself through moonProgressAnimator until it is cancelled or its view detaches.
 * Closing fades every child of the root before the close callback runs.
 */
package com.ralmedor.login.sim_activation_screens.insert_sim_fragment

import android.animation.Animator
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.welvatro.kanimdsl.defaultAnimations.translationX
import com.ralmedor.base.animation.custom_animations.collapse
import com.ralmedor.base.animation.custom_animations.expand
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.databinding.FragmentInsertSimBinding

class InsertSimActivationAnimationManager :
    NewBaseAnimationManager<FragmentInsertSimBinding>() {

    /**
     * Duration in milliseconds shared by every call overlay fade, so showCall, onCancelCallClick
     * and onCallClick stay in step.
     */
    private val callAnimDuration = 200L

    /**
     * The moon progress pass that is running now, so a new pass can replace it.
     */
    private var moonProgressAnimator: Animator? = null

    /**
     * Starts two sets at once: the highlight views expand with a fade, while the sequence runs in
     * four 200 ms steps (about 800 ms). The steps are logo with back and cancel, then each title
     * in turn, then the next button with its background.
     */
    fun onViewCreated() {
        animateTogether(
            binding.vHighlight.expand {
                duration = 200L
                fadeIn = true
            },
            binding.vHighlightConnected.expand {
                duration = 200L
                fadeIn = true
            },
        ).start()

        animateSequential(
            animateTogether(
                binding.ivLogo.fadeIn {
                    duration = 200L
                },
                binding.tvBack.fadeIn {
                    duration = 200L
                },
                binding.tvCancel.fadeIn {
                    duration = 200L
                },
            ),
            binding.tvTitleTop.fadeIn {
                duration = 200L
            },
            binding.tvTitleTopConnected.fadeIn {
                duration = 200L
            },
            animateTogether(
                binding.tvNext.fadeIn {
                    duration = 200L
                },
                binding.vBtnBackground.fadeIn {
                    duration = 200L
                },
            ),
        ).start()
    }

    /**
     * Closing is routed through the fade so the callback runs only after the children have faded,
     * not at once.
     */
    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnClose(callback: () -> Unit) {
        // The children's fade-outs come from applyAnimationForChildren, and onEnd fires once the
        // whole set completes.
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut { duration = 200L }
            }
        ) {
            onEnd = {
                callback.invoke()
            }
        }.start()
    }

    /**
     * Fades out the paperclip and then slides the slot, and calls onEnd after both steps.
     */
    fun startSimInsertingAnimation(onEnd: () -> Unit) {
        animateSequential(
            binding.ivPaperclip.fadeOut { duration = 300L },
            binding.ivSimCardSlot.translationX {
                duration = 300L
                // The target is half of the slot's x, read when the animation is built. For
                // example, a slot at x 400 slides to translationX 200.
                values = listOf(binding.ivSimCardSlot.x * (1f / 2f))
                // Hiding through alpha keeps the slot in the layout, unlike isGone.
                this.onEnd = {
                    binding.ivSimCardSlot.alpha = 0f
                }
            },
        ) {
            this.onEnd = {
                onEnd.invoke()
            }
        }.start()

    }

    /**
     * The overlay views are made visible before the fade-in, because a gone view would not be
     * drawn during it.
     */
    fun showCall(onEnd: () -> Unit) {
        binding.ivBlurCall.isVisible = true
        binding.ivBlurBgCall.isVisible = true
        binding.tvCallTitle.isVisible = true
        binding.tvCall.isVisible = true
        binding.tvCancelCall.isVisible = true
        animateTogether(
            binding.ivBlurCall.fadeIn {
                duration = callAnimDuration
            },
            binding.ivBlurBgCall.fadeIn {
                duration = callAnimDuration
            },
            binding.tvCallTitle.fadeIn {
                duration = callAnimDuration
            },
            binding.tvCall.fadeIn {
                duration = callAnimDuration
            },
            binding.tvCancelCall.fadeIn {
                duration = callAnimDuration
            }
        ) {
            this.onEnd = {
                onEnd.invoke()
            }
        }.start()
    }

    /**
     * Fades out the whole call overlay. Each view is marked gone only when the fade ends, so the
     * overlay stops taking space and touches after it has faded.
     */
    fun onCancelCallClick() {
        animateTogether(
            binding.ivBlurCall.fadeOut {
                duration = callAnimDuration
            },
            binding.ivBlurBgCall.fadeOut {
                duration = callAnimDuration
            },
            binding.tvCallTitle.fadeOut {
                duration = callAnimDuration
            },
            binding.tvCall.fadeOut {
                duration = callAnimDuration
            },
            binding.tvCancelCall.fadeOut {
                duration = callAnimDuration
            }
        ).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    binding.ivBlurCall.isGone = true
                    binding.ivBlurBgCall.isGone = true
                    binding.tvCallTitle.isGone = true
                    binding.tvCall.isGone = true
                    binding.tvCancelCall.isGone = true
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }.start()
    }

    /**
     * Fades only the call texts and leaves both blur views on screen. When the fade ends, the
     * texts are gone, onEnd runs and then the moon progress loop starts.
     */
    fun onCallClick(onEnd: () -> Unit) {
        animateTogether(
            binding.tvCallTitle.fadeOut {
                duration = callAnimDuration
            },
            binding.tvCall.fadeOut {
                duration = callAnimDuration
            },
            binding.tvCancelCall.fadeOut {
                duration = callAnimDuration
            }
        ).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    binding.tvCallTitle.isGone = true
                    binding.tvCall.isGone = true
                    binding.tvCancelCall.isGone = true
                    onEnd.invoke()
                    animateMoonProgress()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }.start()
    }

    private fun animateMoonProgress() {
        // Cancelling the running pass sets its listener's cancelled flag, so the end callback that
        // follows it does not start a second loop.
        moonProgressAnimator?.cancel()
        val progressView = binding.vMoonProgressBlack
        binding.vMoonProgressWhite.isVisible = true
        binding.vMoonProgressBlack.isVisible = true
        animateSequential(
            binding.vMoonProgressBlack.expand {
                // The black view expands from minus its width to 0 and the collapse reverses it.
                // For example, a width of 120 gives -120f to 0f. A width of 0, as before layout,
                // gives 0f at both ends.
                values = listOf(binding.vMoonProgressBlack.width.toFloat() * (-1f), 0f)
                duration = 1_000L
            },
            binding.vMoonProgressBlack.collapse {
                values =
                    listOf(
                        0f, binding.vMoonProgressBlack.width.toFloat() * (-1f)
                    )
                duration = 1_000L
            },
        ).apply {
            // The pass is stored before it starts, so a later call can cancel this exact pass.
            moonProgressAnimator = this
            addListener(object : Animator.AnimatorListener {
                // The flag belongs to one pass. A restart creates a new listener with its own
                // flag.
                private var cancelled = false
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Restart so the progress animation loops while the view is attached
                    if (!cancelled && progressView.isAttachedToWindow) animateMoonProgress()
                }

                // Animator reports the cancel before the end, so this flag is already set when
                // onAnimationEnd checks it.
                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }.start()
    }
}
