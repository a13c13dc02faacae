/*
 * Data binding adapters that map custom android: attributes in layouts onto view setters. A
 * binding calls them when the bound value is set.
 */
package com.ralmedor.base.base

import android.view.View

import androidx.databinding.BindingAdapter

import com.ralmedor.base.custom_views.keyboards.PinCodeKeyboard
import com.ralmedor.base.custom_views.transaction.TransactionAmountView
import com.ralmedor.models.CurrencyAmount

import org.threeten.bp.Instant

@BindingAdapter("android:isForgotPinVisible")
fun PinCodeKeyboard.setForgotPinVisible(isVisible: Boolean) {
    isForgotPinVisible = isVisible
}

@BindingAdapter("android:backgroundColor")
fun View.setBackgroundColor(color: Int) {
    // Kotlin prefers the member View.setBackgroundColor over this extension, so this call does not
    // recurse.
    setBackgroundColor(color)
}

@BindingAdapter("android:setBalance")
fun setBalance(view: TransactionAmountView, currencyAmount: CurrencyAmount) {
    // Only the currency's name is written; tvCurrency shows no amount.
    view.tvCurrency.text = currencyAmount.currency.name
}

@BindingAdapter("android:setSubscription")
fun setSubscription(view: TransactionAmountView, text: String) {
    view.tvLimit.text = text
}

@BindingAdapter("android:setAmount")
fun setAmount(view: TransactionAmountView, amount: String) {
    view.tvAmount.text = amount
}

// Ignores clicks that come within 800 ms of the last handled one
@BindingAdapter("android:onClickDebounce")
fun setDebouncedListener(view: View, onClickListener: View.OnClickListener) {
    val debouncedListener = object : View.OnClickListener {
        // This starts at 0, so the first click always passes. Each adapter call makes a fresh
        // listener with its own timer.
        private var lastTime = 0L

        override fun onClick(clickedView: View) {
            if ((Instant.now().toEpochMilli() - lastTime) > 800L) {
                lastTime = Instant.now().toEpochMilli()
                onClickListener.onClick(view)
            }
        }
    }
    view.setOnClickListener(debouncedListener)
}

@BindingAdapter("android:isVisible")
fun setIsViewVisible(view: View, isVisible: Boolean) {
    // false maps to GONE, so the hidden view also gives up its layout space.
    view.visibility = when(isVisible){
        true -> View.VISIBLE
        else -> View.GONE
    }
}
