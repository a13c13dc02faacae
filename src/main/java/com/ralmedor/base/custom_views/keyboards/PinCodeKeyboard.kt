/*
 * Presents a PIN-entry keypad whose layout is inflated into this BaseKeyboard subclass, with each
 * digit, backspace, biometry and forgot-PIN view registered through onKeyboardClick. Three
 * properties change the layout when assigned: whether forgot-PIN shows, whether the biometry or
 * backspace icon fills the shared slot, and whether the light or dark color scheme is used. The
 * init block applies the XML attributes through these same setters, so attribute values and later
 * runtime changes take the same path.
 */
package com.ralmedor.base.custom_views.keyboards

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.ralmedor.base.R
import com.ralmedor.base.databinding.ItemPinCodeKeyboardBinding

class PinCodeKeyboard(context: Context, attr: AttributeSet) : BaseKeyboard(context, attr) {

    /**
     * Declared before the properties and init, so the binding exists by the time any property
     * setter touches its views.
     */
    private val binding = ItemPinCodeKeyboardBinding.inflate(LayoutInflater.from(context), this, true)
    var isForgotPinVisible = true
        set(value) {
            if (value) {
                binding.tvForgotPin.visibility = View.VISIBLE
            } else {
                binding.tvForgotPin.visibility = View.GONE
            }
            field = value
        }
    /**
     * Biometry and backspace are never shown together: setting true shows biometry and hides
     * backspace, false does the reverse. The init block does not assign this property, so until it
     * is set the layout's own visibility for both icons applies.
     */
    var isBiometryVisible = false
        set(value) {
            if (value) {
                binding.ivBiometry.visibility = View.VISIBLE
                binding.ivBackspace.visibility = View.GONE
            } else {
                binding.ivBiometry.visibility = View.GONE
                binding.ivBackspace.visibility = View.VISIBLE
            }
            field = value
        }
    var isWhiteMode = false
        set(value) {
            changeToWhiteMode(value)
            field = value
        }

    init {
        // Assigning properties here runs their custom setters, so the views already match the
        // attribute values when construction finishes.
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.PinCodeKeyboard, 0, 0)
        isForgotPinVisible = typedArray.getBoolean(R.styleable.PinCodeKeyboard_isForgotPinVisible, true)
        isWhiteMode = typedArray.getBoolean(R.styleable.PinCodeKeyboard_isWhiteMode, false)
        setupListeners()
        // Recycled only after every attribute has been read.
        typedArray.recycle()
    }

    private fun setupListeners() {
        binding.tvZero.onKeyboardClick(KeyboardItem.ZERO)
        binding.tvOne.onKeyboardClick(KeyboardItem.ONE)
        binding.tvTwo.onKeyboardClick(KeyboardItem.TWO)
        binding.tvThree.onKeyboardClick(KeyboardItem.THREE)
        binding.tvFour.onKeyboardClick(KeyboardItem.FOUR)
        binding.tvFive.onKeyboardClick(KeyboardItem.FIVE)
        binding.tvSix.onKeyboardClick(KeyboardItem.SIX)
        binding.tvSeven.onKeyboardClick(KeyboardItem.SEVEN)
        binding.tvEight.onKeyboardClick(KeyboardItem.EIGHT)
        binding.tvNine.onKeyboardClick(KeyboardItem.NINE)
        binding.ivBackspace.onKeyboardClick(KeyboardItem.BACKSPACE)
        // Biometry and forgot-PIN pass an extra value of 800 that the digit keys do not.
        binding.ivBiometry.onKeyboardClick(KeyboardItem.BIOMETRY, 800)
        binding.tvForgotPin.onKeyboardClick(KeyboardItem.FORGOT_PIN, 800)
    }

    private fun changeToWhiteMode(needToChangeMode: Boolean) {
        if (needToChangeMode) {
            val whiteColor = context.getColor(R.color.white_FFFFFF)
            // Only direct TextView children of clMain are recolored; nested views and ivBiometry
            // keep their colors.
            binding.clMain.children.forEach { view: View ->
                if (view is TextView) view.setTextColor(whiteColor)
            }
            binding.ivBackspace.setColorFilter(whiteColor, PorterDuff.Mode.SRC_IN)
        } else {
            val blackColor = context.getColor(R.color.black_23262C)
            binding.clMain.children.forEach { view ->
                if (view is TextView) view.setTextColor(blackColor)
            }
            binding.ivBackspace.setColorFilter(blackColor, PorterDuff.Mode.SRC_IN)
        }
    }
}
