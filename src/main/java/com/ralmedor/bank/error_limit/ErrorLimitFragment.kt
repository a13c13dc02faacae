/*
 * Shows a limit error screen for one currency amount and lets the user go back, change the amount,
 * or ask for a higher tier. The status bar turns red while the view exists and turns white again
 * in onDestroyView. The back and change buttons run the close animation and then exit through the
 * router with RESULT_CODE_LIMIT_CHANGE. Back returns a null amount and change returns the amount.
 * The two increase buttons call the view model's upgrade methods, and the tier LiveData decides
 * which of them stay visible.
 */
package com.ralmedor.bank.error_limit

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentErrorLimitBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.customer_info.Characteristics
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

/**
 * currencyAmount supplies the currency symbol for the increase labels, the formatted amount for
 * the change label, and the payload the change button returns.
 */
class ErrorLimitFragment(val currencyAmount: CurrencyAmount) :
    NewBaseAnimationFragment<ErrorLimitViewModel, FragmentErrorLimitBinding, ErrorLimitAnimationManager>() {

    companion object {
        fun newInstance(currencyAmount: CurrencyAmount) = ErrorLimitFragment(currencyAmount)
    }

    override val layoutId: Int = R.layout.fragment_error_limit

    override val animationManager: ErrorLimitAnimationManager = ErrorLimitAnimationManager()

    override val viewModel: ErrorLimitViewModel by viewModel()

    private val whiteColor by lazy { colorProvider.getColor(R.color.white_FFFFFF) }
    private val redColor by lazy { colorProvider.getColor(R.color.red_FB564B) }
    private val blackColor by lazy { colorProvider.getColor(R.color.black_23262C) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleActivity?.window?.statusBarColor = redColor
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupTextViews()
        setupListeners()
        setupObservers()
    }

    private fun setupRelativeViews() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    override fun onBackPressed(): Boolean {
        // Back presses are routed through tvBack's listener, so they get the same debounce and
        // close animation; performClick reports true when a click listener is attached.
        return binding.tvBack.performClick()
    }

    private fun setupListeners() {
        binding.tvBack.onWaitClick {
            // A null amount tells the receiver that the user left without choosing to change the
            // amount.
            animationManager.onClose { appRouter.exitWithResult(AppRouter.RESULT_CODE_LIMIT_CHANGE, OnFragmentResult(null)) }
        }
        binding.btnChange.onWaitClick {
            animationManager.onClose {
                appRouter.exitWithResult(AppRouter.RESULT_CODE_LIMIT_CHANGE, OnFragmentResult(currencyAmount))
            }
        }
        binding.btnIncrease.onWaitClick {
            viewModel.upgradeToTier2()
        }
        binding.btnIncreaseMax.onWaitClick {
            viewModel.upgradeToTier3()
        }
    }

    private fun setupObservers() {
        viewModel.tierLevelLiveData.observe(viewLifecycleOwner) { tier ->
            if (viewModel.isClientBlocked) return@observe
            // TIER_1 shows both upgrade options and TIER_2 shows only the maximum one; any other
            // tier leaves visibility unchanged.
            when (tier) {
                Characteristics.Tier.TIER_1 -> {
                    binding.btnIncrease.show()
                    binding.btnIncreaseMax.show()
                }
                Characteristics.Tier.TIER_2 -> {
                    binding.btnIncrease.hide()
                    binding.btnIncreaseMax.show()
                }
                else -> Unit
            }
        }
    }

    private fun setupTextViews() {
        binding.apply {
            // Only the transfer-limit phrase inside the title is highlighted, with white text on a
            // black background.
            tvTitle.text = stringProvider.getSpanString(
                R.string.error_limit_title_text,
                stringProvider.getString(R.string.error_limit_title_transfer_limit).applySpan(
                    BackgroundColorSpan(blackColor),
                    ForegroundColorSpan(whiteColor)
                )
            )
            // Both increase buttons share one format string and differ only in the inner amount
            // string, which carries the currency symbol.
            btnIncrease.text = stringProvider.getString(
                R.string.error_limit_increase_limit_to,
                stringProvider.getString(R.string.error_limit_increase_amount, currencyAmount.currency.symbol)
            )
            btnIncreaseMax.text = stringProvider.getString(
                R.string.error_limit_increase_limit_to,
                stringProvider.getString(R.string.error_limit_increase_amount_max, currencyAmount.currency.symbol)
            )
            btnChange.text = stringProvider.getString(R.string.error_limit_change_amount_to, currencyAmount.formatWithSymbol())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycleActivity?.window?.statusBarColor = whiteColor
    }

    // Ignores clicks that come within delayMs of the last accepted click.
    private inline fun View.onWaitClick(delayMs: Long = 800L, crossinline action: () -> Unit) {
        setOnClickListener(object : View.OnClickListener {
            // Each view gets its own listener, so each button keeps its own timestamp.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // lastTime starts at 0, so the first click passes. With 800 ms, clicks at t, t+500
                // and t+900 run the action at t and t+900. Ignored clicks leave lastTime
                // unchanged, and a gap of exactly 800 ms is ignored.
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    action()
                }
            }
        })
    }

    /**
     * Result payload sent with RESULT_CODE_LIMIT_CHANGE; currencyAmount is null when the user
     * backs out.
     */
    data class OnFragmentResult(val currencyAmount: CurrencyAmount?)
}
