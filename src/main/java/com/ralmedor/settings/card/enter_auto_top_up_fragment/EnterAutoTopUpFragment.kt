/*
 * Screen for changing the auto top-up amount: it passes keypad input and Continue and Cancel taps
 * to the view model, and shows the recurring-payment text the view model publishes. Creating the
 * fragment calls the view model's onCreate and logs an analytics event. Once the view exists, it
 * sets the relative views, then the listeners, then the observers.
 */
package com.ralmedor.settings.card.enter_auto_top_up_fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.custom_views.keyboards.NumericInputKeyboard
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentEnterAutoTopUpBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class EnterAutoTopUpFragment :
    NewBaseAnimationFragment<EnterAutoTopUpViewModel, FragmentEnterAutoTopUpBinding, EnterAutoTopAnimationManager>() {

    companion object {
        fun newInstance() = EnterAutoTopUpFragment()
    }

    override val layoutId: Int = R.layout.fragment_enter_auto_top_up
    override val animationManager: EnterAutoTopAnimationManager = EnterAutoTopAnimationManager()
    override val viewModel: EnterAutoTopUpViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before any view exists. LiveData gives a new observer its latest value, so
        // anything put on recurringLiveData here still reaches the text view once setupObservers
        // attaches.
        viewModel.onCreate()
        Analytics.sendAmplitudeEvent("p_change_amount_auto_top_up")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupListeners()
        setupObservers()
    }

    private fun setupRelativeView() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupListeners() {
        // Clicks within 800 ms of the last accepted one are ignored
        requireView().findViewById<TextView>(R.id.btnContinue).setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own lastTime, so Continue and Cancel are throttled
            // separately. Because it starts at 0, the first click always passes. Example: a click
            // at t is accepted, one at t+500 is ignored, and one at t+900 is accepted, since 900 >
            // 800. A gap of exactly 800 is also ignored.
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.onContinueClicked()
                    Analytics.sendAmplitudeEvent("c_change_amount_auto_top_up_continue")
                }
            }
        })
        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.navBack()
                }
            }
        })
        // Key presses go straight to the view model through a method reference.
        requireView().findViewById<NumericInputKeyboard>(R.id.inKeyboard).listener = viewModel::onKeyboardClicked
    }

    private fun setupObservers() {
        // The observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        // It is registered again each time the view is recreated.
        viewModel.recurringLiveData.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.tvRecurringPayment).text = it
        }
    }
}
