/*
 * Shows a warning screen that states how much of the monthly limit remains and lets the user raise
 * the limit or share the message anyway. The view model, built with the currency code, publishes
 * limits that the observer turns into a highlighted title before telling the animation manager
 * data is ready. The back button, system back and both action buttons go through a throttled click
 * helper, so taps within 800 ms of the last accepted one are dropped.
 */
package com.ralmedor.bank.warning_screen

import android.content.Intent
import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentWarningBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

class WarningFragment(
    private val message: String = "",
    private val currencyCode: CurrencyCode = CurrencyCode.GBP
) : NewBaseAnimationFragment<WarningViewModel, FragmentWarningBinding, WarningAnimationManager>() {

    override val layoutId: Int = R.layout.fragment_warning

    /**
     * The currency code reaches the view model's constructor through Koin parameters.
     */
    override val viewModel: WarningViewModel by viewModel { parametersOf(currencyCode) }

    override val animationManager: WarningAnimationManager = WarningAnimationManager()

    companion object {
        fun newInstance(message: String, currencyCode: CurrencyCode) = WarningFragment(message, currencyCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupView()
        setupListeners()
        setupObservers()
    }

    override fun onBackPressed(): Boolean {
        // System back reuses the back button's click, so it gets the same throttle and close
        // animation; performClick returns true only when a listener ran.
        return binding.tvBack.performClick()
    }

    private fun setupView() {
        binding.tvFailedTransaction.text = stringProvider.getString(R.string.warning_failed_transaction)
    }

    private fun setupListeners() {
        binding.tvBack.onClick(800L) {
            // Exit is passed as a callback, so it runs only once the close animation finishes.
            animationManager.onClose { appRouter.exit() }
        }
        binding.btnShareDetailsAnyway.onClick(800L) {
            shareDetails()
        }
        binding.btnIncreaseTheLimit.onClick(800L) {
            viewModel.onIncreaseLimitsClicked()
        }
    }

    private fun setupRelativeViews() {
        binding.bottomRelativeView.let { setBottomRelativeView(it) }
    }

    private fun setupObservers() {
        viewModel.limitsLiveData.observe(viewLifecycleOwner) { limits ->
            val limit = limits.limitRule.limitMonthly.subtract(limits.limitActual.limitCreditTurnoverMonthly)
            val color = colorProvider.getColor(R.color.green_00FFD1)
            binding.tvTitleTop.text = getString(
                R.string.warning_top_up_limit,
                CurrencyAmount(limit, limits.limitRule.limitCurrency).formatWithSymbol()
            ).applySpan(
                5,
                17,
                BackgroundColorSpan(color)
            )
            // Runs on every emission, after the title is set.
            animationManager.onDataLoaded()
        }
    }

    private fun shareDetails() {
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, message)
            type = "text/plain"
        }.also { send ->
            startActivity(Intent.createChooser(send, "Account details"))
        }
    }
}

// Runs the action on click, ignoring clicks that come within delayMs of the last accepted one.
private inline fun View.onClick(delayMs: Long, crossinline action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Starts at zero, so the first click always passes.
        private var lastTime = 0L

        override fun onClick(view: View) {
            if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                lastTime = Instant.now().toEpochMilli()
                action()
            }
        }
    })
}
