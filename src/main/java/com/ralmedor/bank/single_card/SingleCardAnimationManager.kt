/*
 * Runs the card screen's animations: on open it spins the card a half-turn and resets it, then
 * fades in the card's text and details. On close it fades those out and calls back right away. It
 * also slides a "copied" notice in or out and recolors views for a soft-blocked client. It shares
 * the binding and the rotation animator field with the screen that drives it.
 */
package com.ralmedor.bank.single_card

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvatro.kanimdsl.animateTogether
import com.welvatro.kanimdsl.defaultAnimations.translationY
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSingleCardBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show

class SingleCardAnimationManager : NewBaseAnimationManager<FragmentSingleCardBinding>() {
    /**
     * Holds the rotation animator that last reported a frame. It is set by either rotation and is
     * not cleared when the rotation ends.
     */
    var currentRotateAnimation: ValueAnimator? = null

    private fun rotateCardAnimator(
        startValue: Float,
        endValue: Float,
        duration: Long = 0,
        startDelay: Long = 0
    ): ObjectAnimator {
        // Animates the Y-axis rotation of cvCard. The defaults give a zero-length, undelayed
        // rotation.
        return ObjectAnimator.ofFloat(binding.cvCard, "rotationY", startValue, endValue).apply {
            setStartDelay(startDelay)
            setInterpolator(AccelerateInterpolator())
            setDuration(duration)
            addUpdateListener {
                // Runs on every frame, so the field tracks whichever rotation is currently
                // running.
                currentRotateAnimation = it
            }
        }
    }

    override fun onOpen() {
        animateOnOpen()
    }

    private fun animateOnOpen() = binding.root.run {
        val scale = resources.displayMetrics.density
        // Scales the 3D camera distance by screen density: at density 3 it is 24000 px. Rotating
        // about Y is drawn with perspective, and this value sets how strong that perspective
        // looks.
        binding.cvCard.cameraDistance = 8000 * scale

        // In order: a 300 ms delay, then an 800 ms spin to 180°. The card is then faded out
        // instantly, snapped back to 0°, and faded in instantly, so it ends unrotated and visible.
        animateSequential(
            rotateCardAnimator(0f, 180f, 800, 300),
            findViewById<CardView>(R.id.cvCard).fadeOut { duration = 0 },
            rotateCardAnimator(180f, 0f),
            findViewById<CardView>(R.id.cvCard).fadeIn { duration = 0 }
        ).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    // The labels and card details appear only once the whole flip sequence has
                    // ended.
                    showViews()
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }
            })
        }.start()
    }

    private fun showViews() = binding.root.run {
        animateTogether(
            findViewById<TextView>(R.id.tvCloseCard).fadeIn { duration = 200 },
            findViewById<TextView>(R.id.tvCardDetails).fadeIn { duration = 200 },
            findViewById<TextView>(R.id.tvOpenCardNumber).fadeIn { duration = 200 },
            findViewById<TextView>(R.id.tvOpenCvvCode).fadeIn { duration = 200 }
        ) {
            // Inside the card, each child of clCardContainer gets its own 200 ms fade-in, started
            // separately.
            findViewById<CardView>(R.id.cvCard).findViewById<ConstraintLayout>(R.id.clCardContainer)
                .applyAnimationForChildren { fadeIn { duration = 200 } }.start()
        }.start()
    }

    override fun onClose(callback: () -> Unit) {
        animateOnClose(callback)
    }

    private fun animateOnClose(callback: () -> Unit) {
        // The fades last 0 ms, but the callback does not wait for them to end.
        hideViews(binding.root)
        callback()
    }

    private fun hideViews(view: View) = view.run {
        // Same views as showViews, but faded out at once.
        animateTogether(
            findViewById<TextView>(R.id.tvCloseCard).fadeOut { duration = 0 },
            findViewById<TextView>(R.id.tvCardDetails).fadeOut { duration = 0 },
            findViewById<TextView>(R.id.tvOpenCardNumber).fadeOut { duration = 0 },
            findViewById<TextView>(R.id.tvOpenCvvCode).fadeOut { duration = 0 }
        ) {
            findViewById<CardView>(R.id.cvCard).findViewById<ConstraintLayout>(R.id.clCardContainer)
                .applyAnimationForChildren { fadeOut { duration = 0 } }.start()
        }.start()
    }

    fun showInfoCopied(textCopied: String) {
        binding.tvInfoCopied.text = textCopied
        binding.tvInfoCopied.show()
        // Fades the notice in while sliding it from its current translationY plus its bottom
        // margin back to 0. With translationY 0 and bottomMargin 16, it moves from 16 to 0.
        // Without margin params the offset adds 0.
        binding.tvInfoCopied.animateTogether {
            fadeIn { duration = 200 }
            translationY {
                values = listOf(
                    binding.tvInfoCopied.translationY + ((binding.tvInfoCopied.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0),
                    0f
                )
                duration = 200
            }
        }.start()
    }

    fun hideInfoCopied() {
        // A fully transparent notice is treated as already hidden, so the slide-out is skipped.
        if (binding.tvInfoCopied.alpha == 0f) return
        binding.tvInfoCopied.animateTogether {
            fadeOut { duration = 200 }
            translationY {
                // This reverses showInfoCopied, sliding from 0 down by the bottom margin, offset
                // by the current translationY.
                values = listOf(
                    0f,
                    binding.tvInfoCopied.translationY + ((binding.tvInfoCopied.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                )
                duration = 200
            }
            // Hides the view only after the fade ends, so the slide stays visible.
            onEnd = {
                binding.tvInfoCopied.hide()
            }
        }.start()
    }

    /**
     * Colors change at once, with no animation.
     */
    fun animateForSoftBlockedClientStatus() {
        with(binding) {
            clRoot.setBackgroundColor(colorProvider.getColor(R.color.red_FB564B))
            tvCardDetails.setTextColor(colorProvider.getColor(R.color.black_23262C))
            tvOpenCardNumber.setTextColor(colorProvider.getColor(R.color.black_23262C))
            tvOpenCvvCode.setTextColor(colorProvider.getColor(R.color.black_23262C))
            tvHideCardNumber.setTextColor(colorProvider.getColor(R.color.black_23262C))
            tvHideCvvCode.setTextColor(colorProvider.getColor(R.color.black_23262C))
        }
    }

    override fun onDestroy() {
        // Set before super.onDestroy, so the base teardown runs with the new value.
        isClearNeeded = false
        super.onDestroy()
    }
}
