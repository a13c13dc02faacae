/*
 * Shows the confirmation screen after auto top-up is turned on: a title from the view model, a
 * subtitle with its payment word in black, and a thanks button. The amount, date and traffic price
 * given to the constructor pass through Koin into AutoTopUpEnabledViewModel.Parameters, and the
 * view model owns the title text and the navigation that follows. A thanks tap runs the close
 * animation and passes the view model's navigation to it as the callback.
 */
package com.ralmedor.settings.card.auto_top_up_enabled_fragment

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.models.TrafficPrice
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentAutoTopUpEnabledBinding
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

class AutoTopUpEnabledFragment(
    amount: String,
    date: LocalDate,
    trafficPrice: TrafficPrice?
) : NewBaseAnimationFragment<AutoTopUpEnabledViewModel, FragmentAutoTopUpEnabledBinding, AutoTopUpEnabledAnimationManager>() {
    override val layoutId: Int = R.layout.fragment_auto_top_up_enabled
    override val animationManager: AutoTopUpEnabledAnimationManager = AutoTopUpEnabledAnimationManager()
    /**
     * Created lazily on first access; the constructor arguments are captured here and reach the
     * view model as one Parameters object.
     */
    override val viewModel: AutoTopUpEnabledViewModel by viewModel {
        parametersOf(
            AutoTopUpEnabledViewModel.Parameters(
                amount = amount,
                date = date,
                trafficPrice = trafficPrice
            )
        )
    }
    /**
     * Lazy so colorProvider is read only when the subtitle is first built, not at construction.
     */
    private val blackColor: Int by lazy {
        colorProvider.getColor(R.color.black_23262C)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupTextViews()
        setupListeners()
        setupObservers()
    }

    private fun setupRelativeView() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupTextViews() {
        binding.tvHighlightedTitle.text = stringProvider.getSpanString(
            R.string.enabled_auto_top_up_payment_successful,
            getString(R.string.payment).applySpan(
                ForegroundColorSpan(blackColor)
            )
        )
    }

    private fun setupListeners() {
        binding.btnThanks.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first tap always passes the check below; a second tap 500 ms
            // after an accepted one is dropped.
            private var lastTime: Long = 0

            override fun onClick(view: View) {
                // Ignores repeated taps within 800 ms
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        viewModel.onThanksClicked()
                    }

                    // Sent on every accepted tap, without waiting for onClose to invoke its
                    // callback.
                    Analytics.sendAmplitudeEvent("c_success_auto_top_up_thanks")
                }
            }
        })
    }

    private fun setupObservers() {
        // LiveData delivers its current value to a new active observer, so the title set in the
        // view model's init shows at once.
        viewModel.titleLiveData.observe(viewLifecycleOwner) {
            binding.tvTitle.text = it
        }
    }

    companion object {
        fun newInstance(
            amount: String,
            date: LocalDate,
            trafficPrice: TrafficPrice?
        ): AutoTopUpEnabledFragment {
            // The screen-view event is logged when the instance is built, not when it is
            // displayed.
            Analytics.sendAmplitudeEvent("p_success_auto_top_up")
            return AutoTopUpEnabledFragment(
                amount = amount,
                date = date,
                trafficPrice = trafficPrice
            )
        }
    }
}
