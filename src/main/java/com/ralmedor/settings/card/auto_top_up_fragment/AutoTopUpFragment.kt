/*
 * Runs the screen for setting up automatic top-up, sending the switch state to AutoTopUpViewModel
 * when Continue is pressed and logging analytics events. The view model gets onCreate before any
 * view exists; once the view is created, the relative views, click and toggle listeners and the
 * switch-label observer are set up in that order. Continue and Back both hand their action to
 * animationManager.onClose, and each ignores taps that come within 800 ms of its last accepted
 * one.
 */
package com.ralmedor.settings.card.auto_top_up_fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseAnimationFragment
import com.ralmedor.settings.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class AutoTopUpFragment : BaseAnimationFragment<AutoTopUpAnimationManager>(){
    companion object {
        /**
         * The event is sent here, not in a lifecycle method, so it fires once per call; a fragment
         * that the system recreates through its constructor logs nothing.
         */
        fun newInstance(): AutoTopUpFragment {
            Analytics.sendAmplitudeEvent("p_set_up_auto_top_up")
            return AutoTopUpFragment()
        }
    }
    override val layoutId: Int = R.layout.fragment_auto_top_up

    override val animationManager: AutoTopUpAnimationManager = AutoTopUpAnimationManager()

    private val viewModel by viewModel<AutoTopUpViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onCreate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupListeners()
        setupObservers()
    }

    /**
     * Routes the system back key through tvBack's listener, so it shares that button's debounce
     * and close animation; the result is performClick's return value.
     */
    override fun onBackPressed(): Boolean {
        return requireView().findViewById<TextView>(R.id.tvBack).performClick()
    }

    private fun setupRelativeView() {
        val topRelativeView: View = requireView().findViewById(R.id.topRelativeView)
        setTopRelativeView(topRelativeView)
        val bottomRelativeView: View = requireView().findViewById(R.id.bottomRelativeView)
        setBottomRelativeView(bottomRelativeView)
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // does not pile up duplicate observers.
        viewModel.switchText.observe(viewLifecycleOwner) {
            requireView().findViewById<SwitchCompat>(R.id.scAutoPayment).text = it
        }
    }

    private fun setupListeners() {
        requireView().findViewById<TextView>(R.id.btnContinue)
            .setOnClickListener(object : View.OnClickListener {
                // lastTime starts at 0, so the first tap always passes; after a tap accepted at
                // 1000 ms, a tap at 1500 ms (gap 500) is ignored and one at 1900 ms (gap 900) is
                // accepted.
                val delayMs = 800L
                private var lastTime = 0L
                override fun onClick(v: View) {
                    // Выполнено, если с предыдущего выполнения прошло больше delayMs миллисекунд
                    if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                        lastTime = Instant.now().toEpochMilli()
                        // With no payment date the tap still resets lastTime but does nothing
                        // else.
                        if(viewModel.paymentDate!=null) {
                            animationManager.onClose {
                                // The switch is read inside the callback, so the state passed is
                                // the one current when onClose runs it.
                                viewModel.onContinueClicked(
                                    requireView().findViewById<SwitchCompat>(
                                        R.id.scAutoPayment
                                    ).isChecked
                                )
                            }
                            Analytics.sendAmplitudeEvent("c_set_up_auto_top_up_continue")
                        }
                    }
                }
            })
        requireView().findViewById<SwitchCompat>(R.id.scAutoPayment)
            .setOnCheckedChangeListener { _, isChecked ->
                Analytics.sendAmplitudeEvent("c_set_up_auto_top_up_toggle")
                // Continue is enabled only after the switch turns on; until the first toggle its
                // state comes from the layout.
                if(isChecked) {
                    requireView().findViewById<View>(R.id.vBtnBackground)
                        .setBackgroundColor(colorProvider.getColor(R.color.green_00FFD1))
                    requireView().findViewById<TextView>(R.id.btnContinue)
                        .setBackgroundColor(colorProvider.getColor(R.color.green_00FFD1))
                    requireView().findViewById<TextView>(R.id.btnContinue).isEnabled = true
                }
                else  {
                    requireView().findViewById<View>(R.id.vBtnBackground)
                        .setBackgroundColor(colorProvider.getColor(R.color.gray_F3F3F3))
                    requireView().findViewById<TextView>(R.id.btnContinue)
                        .setBackgroundColor(colorProvider.getColor(R.color.gray_F3F3F3))
                    requireView().findViewById<TextView>(R.id.btnContinue).isEnabled = false
                }
            }
        requireView().findViewById<TextView>(R.id.tvBack).setOnClickListener(object :
            View.OnClickListener {
            val delayMs = 800L
            private var lastTime = 0L
            override fun onClick(v: View) {
                // Выполнено, если с предыдущего выполнения прошло больше delayMs миллисекунд
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    // The exit is passed to onClose rather than called directly, so leaving the
                    // screen goes through the close animation as Continue does.
                    animationManager.onClose {
                        appRouter.exit()
                    }
                }
            }
        })
    }
}
