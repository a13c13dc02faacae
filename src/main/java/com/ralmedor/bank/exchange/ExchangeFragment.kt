/*
 * Runs a screen that exchanges money between the given bank accounts, with a buy amount field, a
 * sell amount field, a swap button and an on-screen keyboard. onViewCreated wires everything in a
 * fixed order. Taps, key presses and the swap animation are passed on to ExchangeViewModel.
 * LiveData observers then show the view model's error, inactivity-alert and focus states. Which
 * field is focused is held in focusedFieldLiveData; the click handlers, text watchers and
 * observers all read it.
 */
package com.ralmedor.bank.exchange

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentExchangeBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.custom_views.transaction.TransactionAmountView
import com.ralmedor.extensions.toBigDecimalFromFormattedString
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant
import java.math.BigDecimal

class ExchangeFragment(private val accounts: List<BankAccountInfo>) :
    NewBaseAnimationFragment<ExchangeViewModel, FragmentExchangeBinding, ExchangeAnimationManager>() {
    companion object {
        private val EMPTY_AMOUNT = BigDecimal.ZERO
        /**
         * Amounts whose absolute value is below about one millionth count as empty, so parsed
         * values such as 0.0000001 are treated like zero.
         */
        private val EMPTY_AMOUNT_EPS = BigDecimal(1e-6)

        fun newInstance(accounts: List<BankAccountInfo>) = ExchangeFragment(accounts)
    }

    override var animationManager: ExchangeAnimationManager = ExchangeAnimationManager()

    /**
     * The accounts are passed to the Koin-built view model as an array parameter; it is created on
     * first access.
     */
    private val exchangeViewModel by viewModel<ExchangeViewModel> { parametersOf(accounts.toTypedArray()) }

    override val viewModel: ExchangeViewModel
        get() = exchangeViewModel

    override val layoutId: Int = R.layout.fragment_exchange

    private val liteGreenColor by lazy { colorProvider.getColor(R.color.green_D6FFF8) }
    private val greenColor by lazy { colorProvider.getColor(R.color.green_00FFD1) }

    /**
     * setupView starts loading account state before listeners and observers are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRelativeViews()
        setupView()
        setupListeners()
        setupObservers()
    }

    private fun setupRelativeViews() {
        setBottomRelativeView(binding.bottomRelativeView)
    }

    override fun setupBinding(binding: FragmentExchangeBinding) {
        binding.viewModel = viewModel
    }

    /**
     * Back runs the same handling as tapping the cancel label.
     */
    override fun onBackPressed() = binding.tvCancel.performClick()

    private fun setupView() {
        // A single account makes the view model fetch accounts itself, while several are used as
        // given. An empty list throws, so the calling screen must pass at least one account.
        when {
            accounts.size == 1 -> viewModel.getAccounts()
            accounts.size > 1 -> viewModel.setAccountsState()
            else -> throw IllegalStateException("ExchangeFragment:: Is wrong state, check the fragment from which you navigate")
        }
    }

    private fun setupListeners() {
        binding.ivSwap.setOnClickListener(object : View.OnClickListener {
            // This is kept per listener instance and starts at 0, so the first tap is always
            // handled.
            var lastTime = 0L

            // Taps within 800 ms of the last handled one are ignored
            override fun onClick(view: View) {
                // The gap is measured from the last handled tap, not the last tap. With a tap
                // handled at 1000 ms, a tap at 1500 is ignored (500 ≤ 800), and one at 1801 is
                // handled (801 > 800).
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()

                    showProgressBar(false)
                    // The view model's swap start is handed to the animation manager as a callback
                    // rather than called here.
                    animationManager.onSwapClicked(viewModel::onSwapStart)
                }
            }
        })

        binding.tavBuy.tvAmount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // While buy is the focused field, every edit re-applies its focused styling.
                if (viewModel.focusedFieldLiveData.value == ExchangeFocusedField.BUY) {
                    binding.tavBuy.onFocus()
                }

                // The button and bottom background follow the buy amount on every change. For
                // example, "0" gives the light green and "12.50" gives the full green.
                val decimal = text.toString().toBigDecimalFromFormattedString()
                val difference = decimal.subtract(EMPTY_AMOUNT)

                if (difference.abs() < EMPTY_AMOUNT_EPS) {
                    binding.btnExchange.setBackgroundColor(liteGreenColor)
                    binding.vBackgroundBottom.setBackgroundColor(liteGreenColor)
                    return
                }

                binding.btnExchange.setBackgroundColor(greenColor)
                binding.vBackgroundBottom.setBackgroundColor(greenColor)
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        })
        binding.tavSell.tvAmount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // An edit to the sell amount while sell is focused keeps the buy field styled as
                // unfocused.
                if (viewModel.focusedFieldLiveData.value == ExchangeFocusedField.SELL) {
                    binding.tavBuy.onUnFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        binding.tavBuy.setOnClickListener { focusBuyField() }
        binding.tavSell.setOnClickListener { focusSellField() }
        // Tapping the sell limit asks the view model to fill in the sell amount.
        binding.tavSell.tvLimit.setOnClickListener { viewModel.setAmountForSell() }

        // Key presses go only to the view model; the amount views are reached through the
        // binding's viewModel set in setupBinding.
        binding.inKeyboard.listener = viewModel::onKeyboardClicked
    }

    private fun setupObservers() {
        // ClearState hides the error. Every other state writes its errorMsg into tvError and shows
        // it. Only the minimum and maximum amount states also mark the buy amount view as in
        // error.
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer { event ->
            event.value?.let {
                when (it) {
                    ExchangeViewModel.ErrorState.ClearState -> {
                        animationManager.hideError()
                    }
                    is ExchangeViewModel.ErrorState.SellBalanceState -> {
                        requireView().findViewById<TextView>(R.id.tvError).text = it.errorMsg
                        animationManager.showError()
                    }
                    is ExchangeViewModel.ErrorState.MinimumAmountState -> {
                        requireView().findViewById<TextView>(R.id.tvError).text = it.errorMsg

                        animationManager.showError()

                        requireView().findViewById<TransactionAmountView>(R.id.tavBuy).onError()
                    }
                    is ExchangeViewModel.ErrorState.MaximumAmountState -> {
                        requireView().findViewById<TextView>(R.id.tvError).text = it.errorMsg

                        animationManager.showError()

                        requireView().findViewById<TransactionAmountView>(R.id.tavBuy).onError()
                    }
                    is ExchangeViewModel.ErrorState.FrozenAccountState -> {
                        requireView().findViewById<TextView>(R.id.tvError).text = it.errorMsg

                        animationManager.showError()
                    }

                }
            }
        })

        // The alert appears only when the event carries true.
        viewModel.showAlertLiveData.observe(viewLifecycleOwner, Observer { event ->
            if (event.value == true) {
                showAlert()
            }
        })

        // This keeps exactly one of the two amount views styled as focused.
        viewModel.focusedFieldLiveData.observe(viewLifecycleOwner, {
            when (it) {
                ExchangeFocusedField.BUY -> {
                    binding.tavBuy.onFocus()
                    binding.tavSell.onUnFocus()
                }
                ExchangeFocusedField.SELL -> {
                    binding.tavSell.onFocus()
                    binding.tavBuy.onUnFocus()
                }
            }
        })
    }

    private fun showAlert() {
        // The dialog cannot be cancelled, so the only way out is OK. OK clears the view model
        // state and reports that the alert was shown.
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setMessage(stringProvider.getString(R.string.exchange_inactive_long_time))
            .setPositiveButton(stringProvider.getString(R.string.bs_ok)) { dialog, which ->
                dialog.dismiss()

                showProgressBar(false)
                viewModel.clearState()
                viewModel.alertIsShown()
            }
            .show()
    }

    private fun focusBuyField() {
        // The early return stops repeated taps from restyling the views and notifying the view
        // model again. The styling is applied at once, before the focus observer applies the same
        // styling again.
        if (viewModel.focusedFieldLiveData.value == ExchangeFocusedField.BUY) return

        binding.tavBuy.onFocus()
        binding.tavSell.onUnFocus()

        viewModel.changeFocusedField(ExchangeFocusedField.BUY)
    }

    /**
     * This mirrors focusBuyField for the sell field.
     */
    private fun focusSellField() {
        if (viewModel.focusedFieldLiveData.value == ExchangeFocusedField.SELL) return

        binding.tavSell.onFocus()
        binding.tavBuy.onUnFocus()

        viewModel.changeFocusedField(ExchangeFocusedField.SELL)
    }
}
