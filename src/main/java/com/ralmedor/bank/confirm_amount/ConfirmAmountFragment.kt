/*
 * Runs the screen where the user confirms a payment amount. On view creation it sets things up in
 * a fixed order: bottom view, initial state, listeners, then observers. Input from the custom
 * keyboard, currency selector and limit label goes to the view model. The view model's LiveData
 * values come back into the amount, balance, limit, send-amount, fee and error views. For the auto
 * top-up amount type, the screen is pre-filled from the given CurrentPaymentInfo, and each new
 * amount triggers a fee update.
 */
package com.ralmedor.bank.confirm_amount

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer

import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentConfirmAmountBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.common.Event
import com.ralmedor.extensions.toBigDecimalFromFormattedString
import com.ralmedor.models.CurrentPaymentInfo
import com.ralmedor.models.dzing.DzingTransactionsHistory

import java.math.BigDecimal

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

/**
 * The payment info comes in through the constructor and is also handed to the view model as a Koin
 * parameter.
 */
class ConfirmAmountFragment(private val currentPaymentInfo: CurrentPaymentInfo) :
    NewBaseAnimationFragment<ConfirmAmountViewModel, FragmentConfirmAmountBinding, ConfirmAmountAnimationManager>() {

    companion object {

        /**
         * Tolerance for treating the parsed amount as empty. An amount of 0.01 differs from zero
         * by more than this, so it counts as non-empty.
         */
        private val EMPTY_AMOUNT_EPS = BigDecimal(1e-06)
        private val EMPTY_AMOUNT = BigDecimal.ZERO

        fun newInstance(currentPaymentInfo: CurrentPaymentInfo) =
            ConfirmAmountFragment(currentPaymentInfo)
    }

    /**
     * Resolved lazily by Koin, so the view model only gets currentPaymentInfo on first access.
     */
    override val viewModel: ConfirmAmountViewModel by viewModel { parametersOf(currentPaymentInfo) }
    override val animationManager = ConfirmAmountAnimationManager()
    override val layoutId = R.layout.fragment_confirm_amount

    /**
     * Lazy because the colour provider is only read once the text watcher first fires, after the
     * view exists.
     */
    private val greenColor by lazy { colorProvider.getColor(R.color.green_00FFD1) }
    private val liteGreenColor by lazy { colorProvider.getColor(R.color.green_D6FFF8) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupView runs before setupObservers, so the values setAutoTopUpState writes into
        // LiveData are delivered to the observers as soon as they are attached.
        setupRelativeViews()
        setupView()
        setupListeners()
        setupObservers()
    }

    private fun setupRelativeViews() {
        bottomRelativeView = binding.bottomRelativeView
    }

    /**
     * Routes back presses through the back label, so they share its click throttle and exit
     * result.
     */
    override fun onBackPressed() = binding.tvBack.performClick()

    private fun setupView() {
        viewModel.setAmount()
        binding.tavAmountToSend.onFocus()
        // Only the auto top-up type needs extra setup; every other type keeps the view model's
        // initial state.
        when (currentPaymentInfo.amountType) {
            CurrentPaymentInfo.AmountType.AUTO_TOP_UP_AMOUNT -> {
                setAutoTopUpState()
            }
            else -> {}
        }
    }

    private fun setupObservers() {
        viewModel.balanceLiveData.observe(viewLifecycleOwner) { binding.tavAmountToSend.tvBalance.text = it }
        viewModel.limitLiveData.observe(viewLifecycleOwner) { binding.tavAmountToSend.tvLimit.text = it }
        viewModel.sendAmountLiveData.observe(viewLifecycleOwner) {
            binding.tvSendAmount.text = stringProvider.getString(R.string.confirm_amount_amount_format, it)
        }
        viewModel.amountLiveData.observe(viewLifecycleOwner) {
            binding.tavAmountToSend.tvAmount.text = it
            // For auto top-up, every amount change, including the pre-filled one, asks the view
            // model to recompute the fee for a card-account top-up.
            when (currentPaymentInfo.amountType) {
                CurrentPaymentInfo.AmountType.AUTO_TOP_UP_AMOUNT -> viewModel.updateAutoTopUpFee(DzingTransactionsHistory.OrderType.TOP_UP_CARD_ACCOUNT)
                else -> {}
            }
        }
        viewModel.feeLiveData.observe(viewLifecycleOwner) {
            // The format string depends on the amount type. This replaces the default-format fee
            // text that setAutoTopUpState wrote directly.
            binding.tvFeeAmount.text = String.format(
                when (currentPaymentInfo.amountType) {
                    CurrentPaymentInfo.AmountType.AUTO_TOP_UP_AMOUNT -> getString(R.string.confirm_amount_top_up_fee_format)
                    else -> getString(R.string.confirm_amount_default_fee_format)
                },
                it.formatWithSymbol()
            )
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner, object : Observer<Event<String?>> {
            override fun onChanged(event: Event<String?>) {
                // A null payload is ignored. A blank string means the error was cleared, so the
                // error view is hidden and the normal focus state is restored.
                event.value?.let { error ->
                    if (error.isNotBlank()) {
                        binding.tvError.text = error
                        animationManager.showError()
                        binding.tavAmountToSend.onError()
                    } else {
                        animationManager.hideError()
                        binding.tavAmountToSend.onFocus()
                    }
                }
            }
        })

        viewModel.selectedCurrencyLiveData.observe(viewLifecycleOwner) {
            binding.tavAmountToSend.tvCurrency.text = it.toString()
        }
    }

    private fun setupListeners() {
        // Leaves the screen with result code RESULT_CODE_EDITING_AMOUNT and no data.
        binding.tvBack.onClick { appRouter.exitWithResult(AppRouter.RESULT_CODE_EDITING_AMOUNT, null) }

        binding.btnFinish.onClick {
            viewModel.finishButtonClicked()
        }

        binding.tavAmountToSend.tvAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The text is parsed back to a number. For example, "0" gives a difference of 0,
                // below the tolerance, so both views turn light green. "12.50" is above it, so
                // both turn green.
                if (s.toString().toBigDecimalFromFormattedString().minus(EMPTY_AMOUNT).abs() < EMPTY_AMOUNT_EPS) {
                    binding.btnFinish.setBackgroundColor(liteGreenColor)
                    binding.vBackgroundBottom.setBackgroundColor(liteGreenColor)
                } else {
                    binding.vBackgroundBottom.setBackgroundColor(greenColor)
                    binding.btnFinish.setBackgroundColor(greenColor)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.tavAmountToSend.tvCurrency.setOnClickListener {
            viewModel.onCurrencySelectorClicked()
        }

        binding.tavAmountToSend.tvLimit.onClick {
            viewModel.setLimit()
        }
        // Each key press from the custom keyboard goes to the view model, which then updates
        // amountLiveData.
        binding.inKeyboard.listener = {
            viewModel.onKeyboardClicked(it)
        }
    }

    /**
     * Writes the prefilled values both to the views and to LiveData. The LiveData values let the
     * observers and the view model see the same state. Once the observers attach, the send-amount
     * text is reformatted from the raw amount string.
     */
    private fun setAutoTopUpState() {
        binding.tavAmountToSend.tvAmount.text = currentPaymentInfo.currentAmountToPay.amount.toString()
        viewModel.amountLiveData.value = currentPaymentInfo.currentAmountToPay.amount.toString()
        binding.tvSendAmount.text =
            getString(R.string.confirm_amount_amount_format, currentPaymentInfo.currentAmountToPay.formatWithSymbol())
        viewModel.sendAmountLiveData.value = currentPaymentInfo.currentAmountToPay.amount.toString()
        binding.tvFeeAmount.text =
            getString(R.string.confirm_amount_default_fee_format, currentPaymentInfo.feeAmount.formatWithSymbol())
        viewModel.feeLiveData.value = currentPaymentInfo.feeAmount
    }

}

// Ignores clicks that arrive within delayMs of the last accepted one.
private inline fun View.onClick(delayMs: Long = 800L, crossinline action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Held per listener, so each view throttles separately. Starting at 0 lets the first click
        // always pass.
        private var lastTime = 0L

        override fun onClick(view: View) {
            // With the default 800 ms, a click accepted at time t blocks a tap at t+500. A tap at
            // t+900 is accepted and restarts the window.
            if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                lastTime = Instant.now().toEpochMilli()
                action()
            }
        }
    })
}
