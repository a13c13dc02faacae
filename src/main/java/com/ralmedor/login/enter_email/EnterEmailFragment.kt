/*
 * Shows a screen that asks for an email, checks it when the user taps continue, and passes a valid
 * address to the view model. onViewCreated runs setup in order: resize mode, the top and bottom
 * relative views, the highlighted title, the listeners, then focus on the field with the keyboard
 * open. A failed check turns the field's text red, and the next edit turns it back to black.
 * setupInsets sets margins on the two relative views from the status bar, the navigation bar and
 * the keyboard.
 */
package com.ralmedor.login.enter_email

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.base.utils.isEmail
import com.ralmedor.extensions.hideKeyboard
import com.ralmedor.extensions.showKeyboard
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentEnterEmailBinding
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class EnterEmailFragment :
  NewBaseAnimationFragment<EnterEmailViewModel, FragmentEnterEmailBinding, EnterEmailAnimationManager>() {

  override val layoutId: Int = R.layout.fragment_enter_email

  override val animationManager: EnterEmailAnimationManager = EnterEmailAnimationManager()

  override val viewModel: EnterEmailViewModel by viewModel()

  /**
   * Lazy, so the color is read from colorProvider on first use and not while the fragment is being
   * built.
   */
  private val blackColor by lazy { colorProvider.getColor(R.color.black_23262C) }

  private val redColor by lazy { colorProvider.getColor(R.color.red_FF6231) }

  companion object {
    fun newInstance() = EnterEmailFragment()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    enableAdjustResize()
    setupRelativeViews()
    setupViews()
    setupListeners()
    focusEmail()
  }

  private fun setupRelativeViews() {
    setTopRelativeView(binding.topRelativeView)
    setBottomRelativeView(binding.bottomRelativeView)
  }

  private fun setupViews() {
    with(binding) {
      // The title template gets the span string with a green background span applied, so that
      // phrase shows highlighted.
      tvTitle.text =
        SpanFormatter.format(
          stringProvider.getString(R.string.enter_email_title),
          stringProvider.getString(R.string.enter_email_title_span).applySpan(
            BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1))
          )
        )
    }
  }

  private fun setupListeners() {
    with(binding) {
      etEmail.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int
        ) {
        }

        override fun onTextChanged(
          text: CharSequence?,
          start: Int,
          before: Int,
          count: Int
        ) {
          // Any edit clears the red error color that a failed check set.
          etEmail.setTextColor(blackColor)
        }
      })

      btnContinue.setOnClickListener(object : View.OnClickListener {

        // Kept per listener and starting at 0, so the first tap always passes the 800 ms check.
        var lastTime = 0L
        override fun onClick(v: View) {
          // Ignore repeated clicks within 800 ms
          if (Instant.now().toEpochMilli() - lastTime <= 800L) return

          // This is only set on taps that pass the check. Taps at 1000 and 1500 ms: the second is
          // dropped, and a tap at 1900 ms is accepted.
          lastTime = Instant.now().toEpochMilli()

          val email = etEmail.text.toString()

          if (isEmail(email)) {
            lifecycleActivity?.let { activity -> activity.hideKeyboard() }

            viewModel.saveEmail(email)
          } else {
            etEmail.setTextColor(redColor)
          }
        }
      })
    }
  }

  private fun focusEmail() {
    with(binding.etEmail) {
      requestFocus()
      showKeyboard()
    }
  }

  override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
    // With adjustResize on, a 700 px keyboard gives 700, and a closed keyboard (0) falls back to
    // the navigation bar height.
    val animationBottomHeight = if (isAdjustResize.not()) {
      navigationBarSize
    } else {
      keyboardSize.takeIf {
        keyboardSize > 0
      } ?: navigationBarSize
    }

    // A var so the posted block can set it to zero.
    var bottomHeight = animationBottomHeight
    // Posted so the root height is read later, from the view's message queue, and not during the
    // current call.
    binding.root.post {
      // The root is already shrunk by the keyboard, so no extra bottom margin is needed
      val activityRootViewProvider = activityRootViewProvider
      if (activityRootViewProvider != null) {
        val rootHeight = activityRootViewProvider.rootHeight
        // Example: a root of 1500 px on a 2200 px screen is smaller than the screen, so the bottom
        // margin becomes 0.
        if (rootHeight < dimensionProvider.getScreenHeight()) {
          bottomHeight = 0
        }
      }

      with(binding) {
        topRelativeView.updateMargin(top = statusBarSize)
        bottomRelativeView.updateMargin(bottom = bottomHeight)
      }
    }
  }
}
