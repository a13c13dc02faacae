/*
 * Runs the exchange screen's animations on the binding that NewBaseAnimationManager supplies: a
 * staged fade-in on open, an error banner that slides in, fades and hides itself, and a swap
 * effect for the two amount views. For the swap, each amount view's left half is copied into a
 * snapshot image view and the views' currency and limit labels are hidden. A ConstraintSet and a
 * delayed AutoTransition then move each snapshot to the other view's place, and on the
 * transition's end the labels return and the snapshots are cleared and pinned back. showError and
 * hideError share the error view's alpha as their state.
 */
package com.ralmedor.bank.exchange

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.drawToBitmap
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import com.welvatro.kanimdsl.animateTogether
import com.welvatro.kanimdsl.defaultAnimations.translationY
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentExchangeBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.custom_views.transaction.TransactionAmountView
import com.ralmedor.base.extensions.applyAnimationForChildren

class ExchangeAnimationManager : NewBaseAnimationManager<FragmentExchangeBinding>() {

    override fun onOpen() {
        animateOnOpen()
    }

    private fun animateOnOpen() {
        // Each group starts only after the group before it ends, so the screen fills in order:
        // cancel, buy side, swap and rate, sell side with keyboard, then the exchange button.
        animateSequential(
            binding.tvCancel.fadeIn { duration = 100 },
            animateTogether(
                binding.ivBuySnapshot.fadeIn { duration = 100 },
                binding.tavBuy.applyAnimationForChildren {
                    fadeIn { duration = 100 }
                },
                binding.ivSellSnapshot.fadeIn { duration = 100 },
            ),
            animateTogether(
                binding.ivSwap.fadeIn { duration = 100 },
                binding.tvExchangeRate.fadeIn { duration = 100 },
            ),
            animateTogether(
                binding.tavSell.applyAnimationForChildren {
                    fadeIn { duration = 150 }
                },
                binding.vGrayBackground.fadeIn { duration = 150 },
                binding.inKeyboard.fadeIn {
                    duration = 150
                    // The keyboard waits 150 ms, so its fade starts as the other two fades in this
                    // group end, and the group lasts 300 ms.
                    startDelay = 150
                },
            ),
            animateTogether(
                binding.btnExchange.fadeIn { duration = 150 },
                binding.vBackgroundBottom.fadeIn { duration = 150 },
            ),
        ).start()
    }

    fun showError() {
        binding.tvError.animateTogether {
            fadeIn { duration = 250 }
            // The banner moves from its current offset plus its bottom margin up to 0. With
            // translation 0 and a 16 px margin it slides from 16 to 0. Without margin params the
            // offset is 0.
            translationY { values = listOf(binding.tvError.translationY + ((binding.tvError.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0), 0f) ; duration = 250 }

            // Hide the error automatically if it is still fully shown after a delay
            setOnEnd {
                binding.tvError.postDelayed({
                    // The alpha check skips the auto-hide once hideError has already begun to fade
                    // the banner.
                    if (binding.tvError.alpha >= 1f) hideError()
                }, 3000)
            }
        }.start()
    }

    fun hideError() {
        // An already hidden banner is left alone, so a fade-out is not played again.
        if (binding.tvError.alpha == 0f) return

        binding.tvError.animateTogether {
            fadeOut { duration = 250 }
            // This mirrors the entry path, from 0 back down to the offset of translation plus
            // bottom margin.
            translationY { values = listOf(0f, binding.tvError.translationY + ((binding.tvError.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)) ; duration = 250 }
        }.start()
    }

    // Animates snapshots of the two amount views swapping places, then puts them back once the transition ends
    fun onSwapClicked(onStart: () -> Unit) {
        // The caller's callback runs before any snapshot is taken.
        onStart()
        val root = binding.root as ConstraintLayout
        var bitmap = binding.root.findViewById<TransactionAmountView>(R.id.tavBuy).drawToBitmap()
        // Only the left half is kept, so an 800×200 capture becomes 400×200. drawToBitmap needs
        // the view to be laid out already.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width / 2, bitmap.height)
        binding.root.findViewById<ImageView>(R.id.ivBuySnapshot).apply {
            setImageBitmap(bitmap)
        }

        bitmap = binding.root.findViewById<TransactionAmountView>(R.id.tavSell).drawToBitmap()
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width / 2, bitmap.height)
        binding.root.findViewById<ImageView>(R.id.ivSellSnapshot).apply {
            setImageBitmap(bitmap)
        }
        val set = ConstraintSet()
        // The clone holds the current constraints, and the same set is used for the swap and for
        // the reset.
        set.clone(root)

        binding.tavBuy.tvCurrency.visibility = View.INVISIBLE
        binding.tavBuy.tvLimit.visibility = View.INVISIBLE
        binding.tavSell.tvCurrency.visibility = View.INVISIBLE
        binding.tavSell.tvLimit.visibility = View.INVISIBLE
        // The layout is applied with the labels hidden, so they stay hidden while the snapshots
        // move.
        set.applyTo(root)

        set.clear(R.id.ivBuySnapshot, ConstraintSet.TOP)
        set.clear(R.id.ivBuySnapshot, ConstraintSet.BOTTOM)
        // Clear before connect, so each snapshot's vertical anchors move from its own amount view
        // to the other one.
        set.connect(R.id.ivBuySnapshot, ConstraintSet.TOP, R.id.tavSell, ConstraintSet.TOP)
        set.connect(R.id.ivBuySnapshot, ConstraintSet.BOTTOM, R.id.tavSell, ConstraintSet.BOTTOM)
        set.clear(R.id.ivSellSnapshot, ConstraintSet.TOP)
        set.clear(R.id.ivSellSnapshot, ConstraintSet.BOTTOM)
        set.connect(R.id.ivSellSnapshot, ConstraintSet.TOP, R.id.tavBuy, ConstraintSet.TOP)
        set.connect(R.id.ivSellSnapshot, ConstraintSet.BOTTOM, R.id.tavBuy, ConstraintSet.BOTTOM)

        val transition: Transition = AutoTransition()
        transition.duration = 500
        // With AnticipateInterpolator the snapshots first pull back a little, then travel for the
        // rest of the 500 ms.
        transition.interpolator = AnticipateInterpolator()
         transition.addListener(object : TransitionListenerAdapter() {
             override fun onTransitionEnd(transition: Transition) {
                 super.onTransitionEnd(transition)
                 binding.tavBuy.tvCurrency.visibility = View.VISIBLE
                 binding.tavBuy.tvLimit.visibility = View.VISIBLE
                 binding.tavSell.tvCurrency.visibility = View.VISIBLE
                 binding.tavSell.tvLimit.visibility = View.VISIBLE

                 // The listener changes the set that the closure holds, pinning each snapshot back
                 // to its own amount view.
                 set.clear(R.id.ivBuySnapshot, ConstraintSet.TOP)
                 set.clear(R.id.ivBuySnapshot, ConstraintSet.BOTTOM)
                 set.connect(R.id.ivBuySnapshot, ConstraintSet.TOP, R.id.tavBuy, ConstraintSet.TOP)
                 set.connect(R.id.ivBuySnapshot, ConstraintSet.BOTTOM, R.id.tavBuy, ConstraintSet.BOTTOM)
                 set.clear(R.id.ivSellSnapshot, ConstraintSet.TOP)
                 set.clear(R.id.ivSellSnapshot, ConstraintSet.BOTTOM)
                 set.connect(R.id.ivSellSnapshot, ConstraintSet.TOP, R.id.tavSell, ConstraintSet.TOP)
                 set.connect(R.id.ivSellSnapshot, ConstraintSet.BOTTOM, R.id.tavSell, ConstraintSet.BOTTOM)

                 binding.root.findViewById<ImageView>(R.id.ivBuySnapshot).apply {
                     setImageBitmap(null)
                 }

                 binding.root.findViewById<ImageView>(R.id.ivSellSnapshot).apply {
                     setImageBitmap(null)
                 }

                 // This runs outside any delayed transition, so the emptied snapshots jump back at
                 // once and do not animate.
                 set.applyTo(root)
             }
         })
        // The transition must begin before applyTo, so the constraint change is captured and
        // animated.
        TransitionManager.beginDelayedTransition(root, transition)
        set.applyTo(root)
    }
}
