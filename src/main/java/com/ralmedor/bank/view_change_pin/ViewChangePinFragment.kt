/*
 * Shows a card PIN in the title behind a blurred copy of the screen and reveals it only while the
 * user holds a finger down. A touch listener on the root switches between two states: a press
 * fades the blur image out through the animation manager and hides the back and change-PIN
 * actions, and a release puts the blur back at full opacity and shows them again. Back exits the
 * router, and change PIN navigates with the masked number and the PIN.
 */
package com.ralmedor.bank.view_change_pin

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_UP
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentViewChangePinBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.blur
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.onClick
import com.ralmedor.base.extensions.show
import com.ralmedor.models.sealeds.PinCodeState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class ViewChangePinFragment(
        private val pin: String,
        private val maskedPan: String
) : NewBaseAnimationFragment<ViewChangePinViewModel, FragmentViewChangePinBinding, ViewChangePinAnimationManager>() {

    override val animationManager = ViewChangePinAnimationManager()
    override val viewModel: ViewChangePinViewModel by viewModel()
    override val layoutId = R.layout.fragment_view_change_pin

    /**
     * Looked up once, on first access from a state change.
     */
    private val whiteColor by lazy { colorProvider.getColor(R.color.white_FFFFFF) }
    private val greyColor by lazy { colorProvider.getColor(R.color.grey_B6B7B9) }
    private val blackColor by lazy { colorProvider.getColor(R.color.black_23262C) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupView()
        setupListeners()
    }

    private fun setupRelativeViews() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupView() {
        binding.tvTitleTop.text = stringProvider.getString(R.string.view_change_pin_title, pin)
        setupBlur()
    }

    private fun setupBlur() {
        // The root's blurred bitmap is set on the image view, then that view is blurred again and
        // its result replaces the first, so the cover is blurred twice.
        binding.root.safePost {
            binding.root.blur(25f) {
                binding.ivBlur.setImageBitmap(it)
                binding.ivBlur.blur(25f) { bitmap ->
                    binding.ivBlur.setImageBitmap(bitmap)
                }
            }
        }
    }

    private fun setupListeners() {
        // Time of the last accepted press, captured by the listener; starting at zero lets the
        // first press through. Example: a press 500 ms after the last accepted one is ignored,
        // since 500 is not above 610.
        var lastTime = 0L
        binding.root.setOnTouchListener { _, motionEvent ->
            if (Instant.now().toEpochMilli() - lastTime > DEFAULT_DELAY_MS && motionEvent.action == ACTION_DOWN) {
                lastTime = Instant.now().toEpochMilli()
                setupViewState()
            }
            // Release is not throttled: every ACTION_UP restores the blurred state, even one that
            // follows an ignored press.
            if (motionEvent.action == ACTION_UP) {
                setupBlurState()
            }
            // Consuming every event keeps the rest of the gesture, including ACTION_UP, coming to
            // this listener.
            return@setOnTouchListener true
        }
        binding.tvBack.onClick { appRouter.exit() }
        binding.tvChangePin.onClick { appRouter.navigateTo(screenList.pinCode.changeCardPin(PinCodeState.ChangeCardPinState(maskedPan, pin))) }
    }

    private fun setupBlurState() {
        // An alpha above 0 means the fade started by hideBlur may still be running; the 300 ms
        // wait matches its duration, so the reset to 1 lands after the fade.
        if (binding.ivBlur.alpha != 0f) {
            Handler(Looper.getMainLooper()).postDelayed({
                blurState()
            }, 300L)
        } else {
            blurState()
        }
    }

    private fun blurState() {
        binding.ivBlur.alpha = 1f
        binding.tvPrompt.text = stringProvider.getString(R.string.view_change_pin_hold_to_view_pin)
        binding.tvPrompt.setTextColor(greyColor)
        binding.tvBack.show()
        binding.tvChangePin.show()
        binding.tvTitleTop.setTextColor(whiteColor)
    }

    private fun setupViewState() {
        // Only a fully opaque blur starts a reveal, so a press during a fade, or before the
        // delayed restore has run, does nothing.
        if (binding.ivBlur.alpha < 1f) return
        animationManager.hideBlur()
        binding.tvPrompt.text = stringProvider.getString(R.string.view_change_pin_release_to_hide)
        binding.tvPrompt.setTextColor(blackColor)
        binding.tvBack.hide()
        binding.tvChangePin.hide()
        binding.tvTitleTop.setTextColor(blackColor)
    }


    companion object {
        /**
         * Minimum gap in milliseconds between accepted presses in the touch listener.
         */
        const val DEFAULT_DELAY_MS = 610L
        fun newInstance(
                pin: String,
                maskedPan: String
        ) = ViewChangePinFragment(
                pin = pin,
                maskedPan = maskedPan
        )
    }
}
