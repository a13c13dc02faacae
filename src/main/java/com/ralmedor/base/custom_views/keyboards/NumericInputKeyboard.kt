/*
 * Keypad with ten digits, a decimal point and backspace, inflated from a layout. Each key is wired
 * at construction to report its KeyboardItem through the base class's debounced click handling.
 * FORGOT_PIN and BIOMETRY are never bound here.
 */
package com.ralmedor.base.custom_views.keyboards

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.ralmedor.base.R

class NumericInputKeyboard(context: Context, attr: AttributeSet) : BaseKeyboard(context, attr) {

    init {
        // Inflation must come before setupListeners, so that findViewById can find the key views.
        inflate(context, R.layout.include_keyboard_with_dot_and_backspace, this)
        setupListeners()
    }

    /**
     * Every key uses the default 50 ms debounce window.
     */
    private fun setupListeners() {
        findViewById<TextView>(R.id.tvZero).onKeyboardClick(KeyboardItem.ZERO)
        findViewById<TextView>(R.id.tvOne).onKeyboardClick(KeyboardItem.ONE)
        findViewById<TextView>(R.id.tvTwo).onKeyboardClick(KeyboardItem.TWO)
        findViewById<TextView>(R.id.tvThree).onKeyboardClick(KeyboardItem.THREE)
        findViewById<TextView>(R.id.tvFour).onKeyboardClick(KeyboardItem.FOUR)
        findViewById<TextView>(R.id.tvFive).onKeyboardClick(KeyboardItem.FIVE)
        findViewById<TextView>(R.id.tvSix).onKeyboardClick(KeyboardItem.SIX)
        findViewById<TextView>(R.id.tvSeven).onKeyboardClick(KeyboardItem.SEVEN)
        findViewById<TextView>(R.id.tvEight).onKeyboardClick(KeyboardItem.EIGHT)
        findViewById<TextView>(R.id.tvNine).onKeyboardClick(KeyboardItem.NINE)
        findViewById<TextView>(R.id.tvPoint).onKeyboardClick(KeyboardItem.POINT)
        findViewById<ImageView>(R.id.ivBackspace).onKeyboardClick(KeyboardItem.BACKSPACE)
    }
}
