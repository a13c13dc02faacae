/*
 * Runs the camera screen's animations: while the screen is open, an indicator swings sideways
 * without end. On close, the indicator stops and all root children fade out before the caller's
 * callback runs. The two public methods swap the capture button and the reshoot/use-photo group
 * with 400 ms fades.
 */
package com.ralmedor.bank.upgrage_to_tier_3.camera_fragment

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentCameraBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show

class CameraAnimationManager : NewBaseAnimationManager<FragmentCameraBinding>() {

    /**
     * Read lazily, so binding must already be set before the first onOpen call.
     */
    private val translationSize: Float by lazy {
        binding.root.resources.getDimension(R.dimen._235sdp)
    }

    private val indicatorAnimator: ValueAnimator by lazy {
        // Runs from +translationSize to -translationSize, so vIndicator swings evenly around its
        // layout position. With REVERSE and INFINITE repeat, it goes from +d to -d in 1100 ms and
        // back, until cancel.
        ValueAnimator.ofFloat(translationSize, -translationSize).apply {
            duration = 1100
            interpolator = AccelerateDecelerateInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener {
                binding.vIndicator.translationX = it.animatedValue as Float
            }
        }
    }

    override fun onOpen() {
        indicatorAnimator.start()
    }

    override fun onClose(callback: () -> Unit) {
        // Cancelling stops the update listener, so the indicator stays at whatever translationX it
        // had reached while everything fades.
        indicatorAnimator.cancel()
        animateSequential(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    duration = 200L
                }
            }
        ) {
            // The callback fires only after the 200 ms fade-out ends.
            onEnd = {
                callback()
            }
        }.start()
    }

    fun showBottomActionGroup() {
        val animationSet = with(binding) {
            animateTogether(
                tvReshoot.fadeIn {
                    duration = 400L
                },
                tvUsePhoto.fadeIn {
                    duration = 400L
                },
                viewBackgroundBottom.fadeIn {
                    duration = 400L
                }
            ) {
                // The group's visibility changes only once all three fades end.
                onEnd = {
                    binding.bottomActionGroup.show()
                }
            }
        }
        animationSet.start()
        // Started on its own, so the button fades out in parallel with the 400 ms fade-in above.
        with(binding.cameraCaptureButton) {
            fadeOut {
                duration = 400L
            }
        }.start()
    }

    fun hideBottomActionGroup() {
        val animationSet = with(binding) {
            animateTogether(
                tvReshoot.fadeOut {
                    duration = 400L
                },
                tvUsePhoto.fadeOut {
                    duration = 400L
                },
                viewBackgroundBottom.fadeOut {
                    duration = 400L
                }
            ) {
                // Hiding waits for the fade-out, so the fade stays visible.
                onEnd = {
                    binding.bottomActionGroup.hide()
                }
            }
        }
        animationSet.start()
        with(binding.cameraCaptureButton) {
            fadeIn {
                duration = 400L
            }
        }.start()
    }
}
