/*
 * Confirmation screen for a changed auto top-up: the factory defers an analytics event and the
 * view model's setParams until attach, the view model builds two strings, and observers copy them
 * into the title views. The thanks button plays the close animation, then makes the settings
 * screen the new navigation root.
 */
package com.ralmedor.settings.card.auto_top_up_changed_fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentAutoTopUpChangedBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

class AutoTopUpChangedFragment :
    NewBaseAnimationFragment<AutoTopUpChangedViewModel, FragmentAutoTopUpChangedBinding, AutoTopUpChangedAnimationManager>() {

    override val layoutId: Int = R.layout.fragment_auto_top_up_changed
    override val viewModel: AutoTopUpChangedViewModel by viewModel()

    override val animationManager = AutoTopUpChangedAnimationManager()

    companion object {
        private const val CLICK_DELAY_MS = 800L

        fun newInstance(
            amount: String,
            date: LocalDate,
        ): AutoTopUpChangedFragment =
            AutoTopUpChangedFragment().apply {
                // Deferred rather than run here because the Koin viewModel delegate needs an
                // attached fragment; LiveData keeps the values and delivers them to the observers
                // registered later in onViewCreated.
                runOnAttach {
                    Analytics.sendAmplitudeEvent("p_success_change_auto_top_up")
                    viewModel.setParams(amount, date)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupListeners()
        setupObservers()
    }

    private fun setupRelativeView() = with(binding) {
        setTopRelativeView(topRelativeView)
        setBottomRelativeView(bottomRelativeView)
    }

    private fun setupListeners() {
        val btnThanks = requireView().findViewById<TextView>(R.id.btnThanks)
        // Local to this setup call, so it resets whenever the view is recreated; starting at 0
        // lets the first tap always pass.
        var lastTime = 0L
        btnThanks.setOnClickListener {
            // Ignore repeated taps within the delay window
            if (Instant.now().toEpochMilli() - lastTime > CLICK_DELAY_MS) {
                // Only taps strictly more than 800 ms apart count: with lastTime 1000, a tap at
                // 1800 is dropped and one at 1801 goes through.
                lastTime = Instant.now().toEpochMilli()
                // Navigation runs in the close callback, so the screen is not replaced
                // mid-animation.
                animationManager.onClose {
                    appRouter.newRootScreen(screenList.settingsScreens.settings())
                }
                Analytics.sendAmplitudeEvent("c_success_change_auto_top_up_thanks")
            }
        }
    }

    private fun setupObservers() {
        viewModel.apply {
            val tvTitle = requireView().findViewById<TextView>(R.id.tvTitle)
            topTitleLiveData.observe(viewLifecycleOwner) {
                tvTitle.text = it
            }
            val tvTitleUnderHighlighted = requireView().findViewById<TextView>(R.id.tvTitleUnderHighlighted)
            titleUnderHighlightedLiveDat.observe(viewLifecycleOwner) {
                tvTitleUnderHighlighted.text = it
            }
        }
    }

}
