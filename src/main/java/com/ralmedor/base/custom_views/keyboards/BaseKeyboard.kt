/*
 * Base class for keypad views. Subclasses bind each key view with onKeyboardClick, and every
 * accepted tap reaches the single listener lambda as a KeyboardItem. A tap is dropped if it comes
 * within the debounce window of that key's last accepted tap, or if isInputAvailable is false.
 * Vibration is enabled by the isVibratable XML attribute and only fires when a listener is set.
 */
package com.ralmedor.base.custom_views.keyboards

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralmedor.base.R
import org.threeten.bp.Instant

abstract class BaseKeyboard(context: Context, attr: AttributeSet): ConstraintLayout(context, attr) {

  var listener: ((KeyboardItem) -> Unit)? = null

  var isInputAvailable = true

  var isVibratable = false

  init {
      context.obtainStyledAttributes(attr, R.styleable.BaseKeyboard, 0, 0).apply {
          isVibratable = getBoolean(R.styleable.BaseKeyboard_isVibratable, false)
          recycle()
      }
  }

  internal fun vibrateOnClick() {
      if (!isVibratable) return
      (context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.let {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
              // The second argument is the amplitude on the 1–255 scale, applied for 50 ms.
              it.vibrate(VibrationEffect.createOneShot(VIBRATION_DURATION, 2))
          else
              it.vibrate(VIBRATION_DURATION)
      }
  }

  // Ignores clicks that arrive within debounceDelayMs of the previous accepted one
  protected fun View.onKeyboardClick(keyboardItem: KeyboardItem, debounceDelayMs: Long = DEBOUNCE_DURATION) {
      this.setOnClickListener(object : OnClickListener {

          // Each key view gets its own timestamp, so the debounce never blocks taps on different
          // keys. Starting at 0 lets the first tap always pass.
          private var lastTime: Long = 0
          override fun onClick(view: View) {
              if (Instant.now().toEpochMilli() - lastTime > debounceDelayMs) {
                  // For example, with a 50 ms window, taps at t and t+30 accept only the first,
                  // and a tap at t+60 is accepted. The timestamp is updated even when input is
                  // unavailable or no listener is set.
                  lastTime = Instant.now().toEpochMilli()
                  if (isInputAvailable) {
                      listener?.let {
                          vibrateOnClick()
                          it(keyboardItem)
                      }
                  }
              }
          }
      })
  }

  companion object {
      const val DEBOUNCE_DURATION = 50L
      const val VIBRATION_DURATION = 50L
  }
}
