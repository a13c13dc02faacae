/*
 * Runs the monthly limits screen's animations: a staged fade-in of its views on open, a fade-out
 * of every child of the root on close that then calls the caller's callback, and two progress-bar
 * fills for the transaction and top-up limits. The two fill methods are the same code applied to
 * different views. Each one slides its bar in from the left to a share of rootWidth given by a
 * percentage, and moves the amount label along with the bar's edge once the bar is wide enough.
 * Each fill has its own flag recording that its label has started following, and nothing here
 * clears it.
 */
package com.ralmedor.bank.monthly_limits

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.marginStart
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentMonthlyLimitsBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import java.math.BigInteger

class MonthlyLimitsAnimationManager :
    NewBaseAnimationManager<FragmentMonthlyLimitsBinding>() {

    /**
     * Set to true once the transaction bar is wide enough to hold its label. It stays true for
     * later calls, so a second fill moves the label from its first frame.
     */
    private var animateTransactionLimitActual: Boolean = false
    private var animateTopUpLimitActual: Boolean = false

    override fun onOpen() {
        // Steps are listed in play order, and the views inside each animateTogether group fade in
        // at the same time.
        val animator = listOf(
            binding.tvBack.fadeIn {
                setDuration(100)
            },
            binding.tvTitle.fadeIn {
                setDuration(100)
            },
            animateTogether(
                binding.tvTransactionLimit.fadeIn { setDuration(150) },
                binding.vBackgroundTransactionLimit.fadeIn { setDuration(150) },
                binding.vProgressTransactionLimit.fadeIn { setDuration(150) },
                binding.tvTransactionLimitActual.fadeIn { setDuration(150) },
                binding.tvTransactionLimitRule.fadeIn { setDuration(150) },
            ),
            animateTogether(
                binding.tvTopUpLimit.fadeIn { setDuration(150) },
                binding.vBackgroundTopUpLimit.fadeIn { setDuration(150) },
                binding.vProgressTopUpLimit.fadeIn { setDuration(150) },
                binding.tvTopUpLimitActual.fadeIn { setDuration(150) },
                binding.tvTopUpLimitRule.fadeIn { setDuration(150) },
            ),
            binding.tvNextRenewal.fadeIn {
                setDuration(150)
            },
            animateTogether(
                binding.btnIncreaseToTirTwo.fadeIn { setDuration(150) },
                binding.btnIncreaseToTirThree.fadeIn { setDuration(150) },
                binding.vBackgroundBottom.fadeIn { setDuration(150) },
            ),
        )
        animateSequential(*animator.toTypedArray()).start()
    }

    /**
     * The callback runs from onEnd, so it fires only after every child of the root has faded out.
     */
    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    setDuration(200)
                }
            }
        ) {
            onEnd = {
                callback()
            }
        }.start()
    }

    fun animateTransactionLimit(
        progress: BigInteger,
        rootWidth: Int
    ) {
        // A single value sets only the end point, a percentage of rootWidth: rootWidth 1000 with
        // progress 40 ends at 400.
        val animator = ValueAnimator.ofFloat(rootWidth * progress.toFloat() / 100)
        animator.duration = 800
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.vProgressTransactionLimit.show()
                    // At exactly 100 the label is hidden and the bar turns red. Any other value,
                    // including one above 100, keeps the label and the bar's default color.
                    if (progress == BigInteger.valueOf(100)) {
                        binding.tvTransactionLimitActual.hide()
                        binding.vProgressTransactionLimit.setBackgroundColor(colorProvider.getColor(
                            R.color.red_FB564B))
                    }
                }

                // Nothing happens when the fill ends or is cancelled, so the bar keeps its last
                // translation.
                override fun onAnimationEnd(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
        animator.addUpdateListener {
            // Shifts the bar left by rootWidth minus the value, so a value of 400 with rootWidth
            // 1000 gives a translationX of -600.
            binding.vProgressTransactionLimit.translationX = (it.animatedValue as Float) - rootWidth
            // The label tracks the bar's edge, pulled back by its own width, its start margin and
            // 16sdp. With width 100, margin 20 and 16sdp at 32 px, a value of 400 puts it at 248.
            if (animateTransactionLimitActual) {
                binding.tvTransactionLimitActual.translationX = ((it.animatedValue as Float)
                        - binding.tvTransactionLimitActual.width - binding.tvTransactionLimitActual.marginStart - dimensionProvider.getDimension(
                    R.dimen._16sdp))
            }
            // The flag is set after the translation step, so the label starts moving on the frame
            // after the value reaches this threshold (152 in the example above). At that point its
            // translationX is about 0, so it does not jump.
            if (((it.animatedValue as Float) - binding.tvTransactionLimitActual.width - binding.tvTransactionLimitActual.marginStart
                        >= dimensionProvider.getDimension(R.dimen._16sdp))
            ) {
                animateTransactionLimitActual = true
            }
        }
        animator.start()
    }

    /**
     * Works exactly like animateTransactionLimit, but drives the top-up bar, its label and
     * animateTopUpLimitActual.
     */
    fun animateTopUpLimit(
        progress: BigInteger,
        rootWidth: Int
    ) {
        val animator = ValueAnimator.ofFloat(rootWidth * progress.toFloat() / 100)
        animator.duration = 800
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.vProgressTopUpLimit.show()
                    if (progress == BigInteger.valueOf(100)) {
                        binding.tvTopUpLimitActual.hide()
                        binding.vProgressTopUpLimit.setBackgroundColor(colorProvider.getColor(R.color.red_FB564B))
                    }
                }

                override fun onAnimationEnd(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
        animator.addUpdateListener {
            binding.vProgressTopUpLimit.translationX = (it.animatedValue as Float) - rootWidth
            if (animateTopUpLimitActual) {
                binding.tvTopUpLimitActual.translationX = ((it.animatedValue as Float)
                        - binding.tvTopUpLimitActual.width - binding.tvTopUpLimitActual.marginStart - dimensionProvider.getDimension(R.dimen._16sdp))
            }
            if (((it.animatedValue as Float) - binding.tvTopUpLimitActual.width - binding.tvTopUpLimitActual.marginStart >= dimensionProvider.getDimension(R.dimen._16sdp))
            ) {
                animateTopUpLimitActual = true
            }
        }
        animator.start()
    }

}
