/*
 * Hosts a transaction amount layout whose currency, limit and balance labels are filled from XML
 * attributes. Construction inflates the layout before any child is touched, so the lazy child
 * lookups below resolve against inflated views. Attributes can add an arrow to the currency label
 * and rearrange constraints. Callers switch among onFocus, onUnFocus and onError to recolor the
 * currency and amount text and the amount background. setOnClickListener sends frame clicks and
 * scroll-view taps to one callback.
 */
package com.ralmedor.base.custom_views.transaction

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.ralmedor.base.R
import com.ralmedor.base.extensions.setDrawableColor

class TransactionAmountView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Each color is resolved once, on first use, against this view's context.
     */
    private val blackColor: Int by lazy { ContextCompat.getColor(context, R.color.black_23262C) }
    private val greyColor: Int by lazy { ContextCompat.getColor(context, R.color.grey_85878A) }
    private val greenColor: Int by lazy { ContextCompat.getColor(context, R.color.green_00FFD1) }
    private val redColor: Int by lazy { ContextCompat.getColor(context, R.color.red_FF6231) }

    /**
     * These lookups are lazy because findViewById only finds children after init has inflated the
     * layout.
     */
    val tvCurrency: TextView by lazy { findViewById(R.id.tvCurrency) }
    val tvLimit: TextView by lazy { findViewById(R.id.tvLimit) }
    val tvAmount: TextView by lazy { findViewById(R.id.tvAmount) }
    val tvBalance: TextView by lazy { findViewById(R.id.tvBalance) }
    val hsvAmount: HorizontalScrollView by lazy { findViewById(R.id.hsvAmount) }

    init {
        // Passing this as root attaches the inflated views directly under this frame.
        LayoutInflater.from(context).inflate(R.layout.transaction_amount_view, this)

        // A string attribute left unset yields null, which leaves that label empty.
        context.obtainStyledAttributes(attrs, R.styleable.TransactionAmountView).apply {
            if (getBoolean(R.styleable.TransactionAmountView_isArrowVisible, false)) {
                tvCurrency.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24, 0)
            } else {
                tvCurrency.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
            tvCurrency.text = getString(R.styleable.TransactionAmountView_currency)
            tvLimit.text = getString(R.styleable.TransactionAmountView_subscriptionAmount)
            tvBalance.text = getString(R.styleable.TransactionAmountView_title)
            if (getBoolean(R.styleable.TransactionAmountView_isAlternativeViewOrder, false)) {
                changeDefaultViewOrder()
            }
            // Releases the TypedArray, so every attribute read must come before this call.
            recycle()
        }
    }

    /**
     * Moves the balance label below the scroll view, aligned to its end, and the limit label below
     * the currency, aligned to its start. Setting -1 removes the default start or end constraint.
     * The casts require both labels to sit directly in a ConstraintLayout.
     */
    private fun changeDefaultViewOrder() {
        tvBalance.updateLayoutParams<ConstraintLayout.LayoutParams> {
            startToStart = -1
            topToBottom = hsvAmount.id
            endToEnd = hsvAmount.id
        }
        tvLimit.updateLayoutParams<ConstraintLayout.LayoutParams> {
            endToEnd = -1
            topToBottom = tvCurrency.id
            startToStart = tvCurrency.id
        }
    }

    fun setWithModel(): Nothing {
        TODO()
    }

    /**
     * with(tvCurrency) makes the bare setTextColor target the currency label.
     */
    fun onFocus() = with(tvCurrency) {
        setTextColor(blackColor)
        tvAmount.setTextColor(blackColor)
        tvAmount.background = ColorDrawable(greenColor)
    }

    fun setArrowVisibility(isVisible: Boolean) {
        if (isVisible) {
            tvCurrency.setDrawableColor(blackColor)
        } else {
            tvCurrency.setDrawableColor(0)
        }
    }

    fun onError() = with(tvAmount) {
        setTextColor(blackColor)
        tvAmount.background = ColorDrawable(redColor)
    }

    /**
     * Sets grey text and a grey drawable tint, and removes the amount background that onFocus or
     * onError set.
     */
    fun onUnFocus() = with(tvCurrency) {
        setDrawableColor(greyColor)
        setTextColor(greyColor)
        tvAmount.setTextColor(greyColor)
        tvAmount.background = null
    }

    fun setOnClickListener(onClickListener: () -> Unit) {
        super.setOnClickListener {
            onClickListener.invoke()
        }

        // Runs once per single tap on the scroll view, not for scrolls; the result of
        // performClick decides whether the tap's final event is consumed.
        val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                onClickListener.invoke()
                return true
            }
        })
        // When the detector sees no tap, this returns false so the scroll view still receives the
        // event and can scroll.
        hsvAmount.setOnTouchListener { view, event ->
            if (tapDetector.onTouchEvent(event)) view.performClick() else false
        }

    }
}
