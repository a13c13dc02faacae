/*
 * Shows a screen with a text field that accepts up to 12 upper-case characters and enables a next
 * button, with a gray-to-green color animation, once exactly 12 are typed. When the text drops
 * below 12 characters, the fragment disables the button and sets the view model's
 * isOrderShortCodeCorrect back to true. An observer on that value turns the text red when it is
 * false. The support and back labels each ignore clicks that come within 800 ms of the last click
 * they handled. setupInsets places the content below the status bar and above the keyboard or
 * navigation bar.
 */
package com.ralmedor.login.delivery_tracking_screens.enter_order_number

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.extensions.showKeyboard
import com.ralmedor.login.R
import com.ralmedor.login.databinding.FragmentEnterOrderNumberBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

@Deprecated("unused")
class EnterOrderNumberFragment :
    NewBaseAnimationFragment<EnterOrderNumberViewModel,
            FragmentEnterOrderNumberBinding,
            EnterOrderAnimationManager>() {

    companion object {
        fun newInstance(): EnterOrderNumberFragment {
            return EnterOrderNumberFragment()
        }
    }

    override val layoutId: Int = R.layout.fragment_enter_order_number
    override val animationManager = EnterOrderAnimationManager()
    override val viewModel: EnterOrderNumberViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs before any inset handling that depends on it, because setupInsets reads
        // isAdjustResize(), which is switched on here.
        setupRelativeView()
        setupListeners()
        setupObservers()

        focusOrderNumber()

        Analytics.sendAmplitudeEvent("p_delivery_enter")
    }

    override fun setupBinding(binding: FragmentEnterOrderNumberBinding) {
        binding.viewModel = viewModel
    }

    private fun setupRelativeView() {
        setBottomRelativeView(binding.bottomRelativeView)
        enableAdjustResize()
    }

    private fun setupListeners() {
        binding.apply {
            // The length filter keeps the text at 12 characters or fewer, so the watcher below
            // only ever sees a full 12-character entry or a shorter one.
            etOrderNumber.filters = arrayOf<InputFilter>(InputFilter.AllCaps(),
                InputFilter.LengthFilter(12))

            etOrderNumber.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    if (text?.length == 12) {
                        // The button is enabled and animated only on the change from disabled to
                        // enabled, so further edits that keep the length at 12 do not replay the
                        // animation.
                        if (!binding.btnNext.isEnabled) {
                            binding.btnNext.isEnabled = true

                            animationManager.changeNextButtonBackgroundColor(
                                currentColor = EnterOrderAnimationManager.GRAY_COLOR,
                                endColor = EnterOrderAnimationManager.GREEN_COLOR)
                        }
                    } else {
                        if (binding.btnNext.isEnabled && text?.length ?: 0 < 12) {
                            binding.btnNext.isEnabled = false
                            // Deleting a character resets the correctness flag, which the observer
                            // in setupObservers turns back into the dark text color.
                            binding.viewModel?.isOrderShortCodeCorrect?.value = true

                            animationManager.changeNextButtonBackgroundColor(
                                currentColor = EnterOrderAnimationManager.GREEN_COLOR,
                                endColor = EnterOrderAnimationManager.GRAY_COLOR)
                        }
                    }
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // Clicks within 800 ms of the previous handled one are ignored
            tvSupport.setOnClickListener(object : View.OnClickListener {
                // Each listener keeps its own lastTime, starting at 0, so the first click always
                // passes the check.
                private var lastTime: Long = 0

                override fun onClick(v: View) {
                    if ((Instant.now().toEpochMilli() - lastTime) > 800L) {
                        // For example, a click at t=1000 is handled and stored; a click at t=1500
                        // gives a difference of 500 and is ignored; a click at t=1900 gives 900
                        // and is handled.
                        lastTime = Instant.now().toEpochMilli()
                        Analytics.sendAmplitudeEvent("c_delivery_support")
                        appRouter.navigateTo(screenList.chatScreens.chat())
                    }
                }
            })

            tvBack.setOnClickListener(object : View.OnClickListener {
                private var lastTime: Long = 0

                override fun onClick(v: View) {
                    if ((Instant.now().toEpochMilli() - lastTime) > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        // exit is passed as a callback to onClose, so it runs when the animation
                        // manager invokes it rather than immediately.
                        animationManager.onClose { appRouter.exit() }
                    }
                }
            })
        }
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner, so the observer stops with the view and never touches a
        // destroyed binding.
        viewModel.isOrderShortCodeCorrect.observe(viewLifecycleOwner) { isCorrect ->
            if (isCorrect.not()) {
                binding.etOrderNumber.setTextColor(colorProvider.getColor(R.color.red_FB564B))
            } else {
                binding.etOrderNumber.setTextColor(colorProvider.getColor(R.color.black_23262C))
            }
        }
    }

    private fun focusOrderNumber() {
        binding.etOrderNumber.apply {
            requestFocus()
            showKeyboard()
        }
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        // For example, with adjust-resize on, a keyboard of 800 and a navigation bar of 48, the
        // inset is 800; with the keyboard hidden (0) it falls back to 48.
        val bottomInset = if (isAdjustResize() && (keyboardSize > 0)) {
            keyboardSize
        } else {
            navigationBarSize
        }

        // Deferred with post, so the root height is read when the queued runnable runs, not at the
        // moment setupInsets is called.
        binding.root.post {
            val rootHeight = activityRootViewProvider?.rootHeight
            // No bottom margin while the root is shorter than the screen
            val bottomPadding = when {
                (rootHeight != null && rootHeight < dimensionProvider.getScreenHeight()) ->
                    0

                else ->
                    bottomInset
            }

            // Only the top margin is set on the root; the bottom inset goes to bottomRelativeView
            // instead.
            binding.root.updateMargin(top = statusBarSize)
            binding.bottomRelativeView.updateMargin(bottom = bottomPadding)
        }
    }
}
