/*
 * Drives the bank screen's visual states on the inherited view: a pulsing alpha on the accounts
 * list while finances are created, a background shift to red for soft or hard blocked clients, the
 * big reminder's show, hide and swipe motions, and dotted placeholder text on balances. The
 * blocked-state methods share one colour animator that repaints the root or blocked group, every
 * bottom navigation child, the activity (through the constructor callback) and the top filler on
 * each frame. The balance placeholders run as coroutine loops in the given scope, one job per
 * kind, and each start cancels the previous job so loops never stack.
 */
package com.ralmedor.bank.bank_screen

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.bank.R
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.slideIn
import com.ralmedor.base.animation.custom_animations.slideOut
import com.ralmedor.base.base.BaseAnimationManager
import com.ralmedor.base.custom_views.bottom_navigation.BottomNavView
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.NavigationFlowEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BankAnimationManager(
    private val coroutineScope: CoroutineScope,
    private val setActivityBackgroundColor: (Int) -> Unit,
) : BaseAnimationManager() {

    /**
     * Resolved on first use, so colorProvider must be ready by the first blocked-state call.
     */
    private val redColor: Int by lazy {
        colorProvider.getColor(R.color.red_FB564B)
    }
    /**
     * Only the latest colour animator is kept, so stopBackgroundColorAnimation cancels that one
     * alone.
     */
    private var currentAnimation: ValueAnimator? = null

    private var accountsBalanceAnimationJob: Job? = null
    private var totalBalanceAnimationJob: Job? = null

    private var creatingFinanceAnimation: AlphaAnimation? = null

    // region Creating finance animation
    fun startCreatingFinanceAnimation(
        times: Int = -1,
        duration: Long = 1000L,
        offset: Long = 1000L,
        minAlpha: Float = 0f,
        maxAlpha: Float = 1f,
        repeatMode: Int = 2,
    ) {
        // With the defaults, -1 is AlphaAnimation's infinite repeat count and 2 its reverse mode,
        // so the list pulses 0 to 1 to 0 for good, each pass 1000 ms, after a 1000 ms start
        // offset.
        creatingFinanceAnimation = AlphaAnimation(minAlpha, maxAlpha).apply {
            this.duration = duration
            startOffset = offset
            this.repeatMode = repeatMode
            this.repeatCount = times
        }
        view.findViewById<RecyclerView>(R.id.rvAccounts).startAnimation(creatingFinanceAnimation)
    }

    fun cancelCreatingFinanceAnimation() {
        creatingFinanceAnimation?.apply {
            // An animation never started on a view is not initialized, so cancelling here is a
            // no-op until the list has begun it.
            if (isInitialized) cancel()
        }
    }
    // endregion

    // region Blocks animation
    private fun backgroundColorAnimation(
        startColor: Int,
        endColor: Int,
        duration: Long,
        view: View,
        bottomNavView: BottomNavView,
    ): ValueAnimator =
        ValueAnimator.ofArgb(startColor, endColor)
            .apply {
                // On each frame every target gets the same blended ARGB value, e.g. halfway
                // through white to red the root, nav children, activity and top filler all show
                // the midpoint colour.
                this.duration = duration
                currentAnimation = this
                addUpdateListener { animation ->
                    val color = animation.animatedValue as Int
                    view.setBackgroundColor(color)
                    bottomNavView.children.forEach {
                        it.setBackgroundColor(color)
                    }
                    setActivityBackgroundColor(color)
                    this@BankAnimationManager
                        .view
                        .findViewById<View>(R.id.vTopFiller)
                        .setBackgroundColor(color)
                }
            }

    fun animateForSoftBlockedClientStatus(
        navigationFlow: NavigationFlowEntry,
        bottomNavView: BottomNavView,
    ) {
        val rootView = view.findViewById<CoordinatorLayout>(R.id.clMainBank)
        // The root background must be a ColorDrawable, or this cast throws.
        val currentColor = (rootView.background as ColorDrawable).color
        // Entering already in the soft blocked flow gives zero duration, so the screen jumps
        // straight to red; any other flow gets the 800 ms transition.
        val duration = if (navigationFlow != NavigationFlowEntry.SOFT_BLOCKED) {
            COLOR_ANIMATION_DURATION
        } else {
            0L
        }

        view.findViewById<RecyclerView>(R.id.rvAccounts).hide()
        val fadeInAnimation = view.findViewById<TextView>(R.id.tvYourAccountsBlocked).fadeIn {
            this.duration = duration
        }
        val fadeColorAnimation = backgroundColorAnimation(
            startColor = currentColor,
            endColor = redColor,
            duration = duration,
            view = rootView,
            bottomNavView = bottomNavView,
        ).also { currentAnimation = it }
        // Text fade and colour change run together and share one duration.
        animateTogether(fadeInAnimation, fadeColorAnimation).start()
    }

    fun animateForActiveClientStatus() {
        // Only the activity and top filler go back to white; the root and bottom navigation keep
        // whatever colour they last had.
        setActivityBackgroundColor(Color.WHITE)
        view.findViewById<View>(R.id.vTopFiller).setBackgroundColor(Color.WHITE)
    }

    fun stopBackgroundColorAnimation() {
        currentAnimation?.apply { cancel() }
    }

    fun animateForHardBlockedClientStatus(bottomNavView: BottomNavView) {
        val rootView = view.findViewById<CoordinatorLayout>(R.id.clMainBank)
        // Read before the root is hidden below, as the starting point of the red transition.
        val currentColor = (rootView.background as ColorDrawable).color
        view.findViewById<RecyclerView>(R.id.rvAccounts).hide()
        view.findViewById<LinearLayout>(R.id.vgAllAccountsBlocked).show()
        view.findViewById<CoordinatorLayout>(R.id.clMainBank).hide()
        val textViewAnimation = view.findViewById<TextView>(R.id.tvAllAccountsBlocked).fadeIn {
            duration = COLOR_ANIMATION_DURATION
        }
        // The colour is applied to the blocked group rather than the root, which is hidden at this
        // point.
        val colorAnimation = backgroundColorAnimation(
            startColor = currentColor,
            endColor = redColor,
            duration = COLOR_ANIMATION_DURATION,
            view = view.findViewById(R.id.vgAllAccountsBlocked),
            bottomNavView = bottomNavView,
        )
        animateTogether(textViewAnimation, colorAnimation).start()
    }
    // endregion

    // region Big reminder animation
    fun onSwipe(onEndCallback: (() -> Unit)? = null) {
        // The reminder fades and slides out together over 500 ms, then slides back in over 100 ms;
        // onEndCallback runs once that whole sequence ends.
        animateSequential(
            animateTogether(
                view.findViewById<ConstraintLayout>(R.id.vgBigReminder).fadeOut {
                    duration = ANIMATE_DURATION
                },
                view.findViewById<ConstraintLayout>(R.id.vgBigReminder).slideOut {
                    duration = ANIMATE_DURATION
                    fadeOut = true
                },
            ),
            view.findViewById<ConstraintLayout>(R.id.vgBigReminder).slideIn {
                duration = FAST_ANIMATION_DURATION
            },
        ) {
            onEnd = onEndCallback
        }.start()
    }

    fun showBigRemainder() {
        with(view.findViewById<ConstraintLayout>(R.id.vgBigReminder)) {
            // Only a fully transparent reminder is faded in, so calling this while it is visible
            // starts nothing.
            if (alpha == 0f) {
                fadeIn {
                    duration = ANIMATE_DURATION
                    // Shown at the start so the view is visible while its alpha rises.
                    onStart = {
                        view.findViewById<ConstraintLayout>(R.id.vgBigReminder).show()
                    }
                }.start()
            }
        }
    }

    fun hideBigRemainder() {
        view.findViewById<ConstraintLayout>(R.id.vgBigReminder).fadeOut {
            duration = ANIMATE_DURATION
            // Hidden only after the fade ends, so the fade stays visible.
            onEnd = {
                view.findViewById<ConstraintLayout>(R.id.vgBigReminder).hide()
            }
        }.start()
    }
    // endregion

    // Cycles the currency symbol through zero to three trailing dots every 500 ms.
    private suspend fun textDotsAnimationWithCurrency(view: TextView, code: CurrencyCode) {
        // Starting at 3 makes the first frame the symbol plus three dots, then 0, 1, 2, 3 and so
        // on.
        var dotCount = 3
        // Never exits on its own; cancellation of the owning job interrupts it at delay.
        while (true) {
            // The passed view already has this id, so the lookup returns that same view.
            val textView = view.findViewById<TextView>(R.id.tvBalanceCurrency)
            val dots = StringBuilder(code.symbol)
            for (i in 0 until dotCount) {
                dots.append(".")
            }

            dotCount = if (dotCount == 3) 0 else dotCount + 1

            textView.text = dots
            delay(500L)
        }
    }

    fun startDefaultAccountBalanceTextAnimation() {
        accountsBalanceAnimationJob?.cancel()
        accountsBalanceAnimationJob = coroutineScope.launch(Dispatchers.Main) {
            // Throws if the list has no adapter; with fewer than two items no animation starts.
            val accountsCount = view.findViewById<RecyclerView>(R.id.rvAccounts).adapter?.itemCount!!
            if (accountsCount < 2) return@launch
            // Only positions with a bound view holder animate; a null holder skips that row.
            val firstItemView = view.findViewById<RecyclerView>(R.id.rvAccounts).findViewHolderForAdapterPosition(0)?.itemView
            val secondItemView = view.findViewById<RecyclerView>(R.id.rvAccounts).findViewHolderForAdapterPosition(1)?.itemView
            firstItemView?.let {
                // Child coroutines keep the job alive, and cancelling accountsBalanceAnimationJob
                // cancels both.
                async { textDotsAnimationWithCurrency(it.findViewById(R.id.tvBalanceCurrency), CurrencyCode.GBP) }
            }
            secondItemView?.let {
                async { textDotsAnimationWithCurrency(it.findViewById(R.id.tvBalanceCurrency), CurrencyCode.EUR) }
            }
        }
    }

    fun startDefaultTotalBalanceTextAnimation() {
        totalBalanceAnimationJob?.cancel()
        totalBalanceAnimationJob = coroutineScope.launch(Dispatchers.Main) {
            var dotCount = 3
            while (true) {
                val textView = view.findViewById<TextView>(R.id.tvBalance)
                val dots = StringBuilder("£")
                for (i in 0 until dotCount) {
                    dots.append(".")
                }
                // Spaces pad the text to the pound sign plus three characters, e.g. dotCount 1
                // gives a pound sign, one dot and two spaces.
                for (i in 0 until 3 - dotCount) {
                    dots.append(" ")
                }
                dotCount = if (dotCount == 3) 0 else dotCount + 1
                textView.text = dots
                delay(500L)
            }
        }
    }

    /**
     * Stops the loop but leaves the last dotted text on screen until something else sets it.
     */
    fun cancelTotalBalanceTextAnimation() {
        totalBalanceAnimationJob?.cancel()
    }

    fun cancelAccountBalanceTextAnimation() {
        accountsBalanceAnimationJob?.cancel()
    }

    fun fadeInBalanceToolbarState() {
        // Title and arrow fade in together over 400 ms.
        val fadeInText = view.findViewById<TextView>(R.id.tvYourCards).fadeIn {
            duration = 400
        }
        val fadeInArrow = view.findViewById<ImageView>(R.id.ivBalanceArrow).fadeIn {
            duration = 400
        }
        animateTogether(fadeInText, fadeInArrow).start()
    }

    companion object {
        /**
         * Public, unlike the other durations.
         */
        const val COLOR_ANIMATION_DURATION = 800L
        private const val ANIMATE_DURATION = 500L
        private const val FAST_ANIMATION_DURATION = 100L
    }
}
