/*
 * Shows a screen where the user enters a top-up amount on an in-screen keyboard and confirms it,
 * while TopUpAccountViewModel makes every decision. The accounts and the telecom flag given at
 * construction go to the view model through Koin parameters. onViewCreated sets up the views, then
 * the click and text listeners, then the LiveData observers, and then waits for an amount result
 * from another screen through AppRouter. Observers copy view-model state into the binding, and the
 * amount observer in turn asks the view model to recompute the fee.
 */
package com.ralmedor.bank.top_up_bank.top_up_account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentTopUpAccountBinding
import com.ralmedor.bank.top_up_bank.top_up_account.TopUpAccountViewModel.ErrorState
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.common.Event
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.extensions.toBigDecimalFromFormattedString
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import com.ralmedor.models.dzing.DzingCards
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant
import java.math.BigDecimal

class TopUpAccountFragment(
    private val accounts: Array<BankAccountInfo>,
    private val isFromTelecom: Boolean
) :
    NewBaseAnimationFragment<TopUpAccountViewModel, FragmentTopUpAccountBinding, TopUpAccountAnimationManager>() {

    override val animationManager: TopUpAccountAnimationManager = TopUpAccountAnimationManager()

    /**
     * The lambda supplies the accounts and the telecom flag as Koin parameters when the view model
     * is first created for this fragment.
     */
    override val viewModel: TopUpAccountViewModel by viewModel {
        parametersOf(accounts, isFromTelecom)
    }

    override val layoutId: Int
        get() = R.layout.fragment_top_up_account

    /**
     * Loaded lazily on first use, which comes after view setup; the strong green marks an enabled
     * top-up button and the light green marks a disabled one.
     */
    private val greenColor by lazy { colorProvider.getColor(R.color.green_00FFD1) }
    private val liteGreenColor by lazy { colorProvider.getColor(R.color.green_D6FFF8) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupView()
        setupListeners()
        setupObservers()

        // Receives a CurrencyAmount from another screen, and the cast throws if any other type
        // arrives. The raw amount goes into the input field and the formatted amount into the
        // summary label. The result is then passed to the view model.
        appRouter.setResultListener(AppRouter.RESULT_CODE_CHANGE_TO_AMOUNT_TOP_UP) {
            (it as CurrencyAmount).let { amount ->
                binding.tavAmountTopUp.tvAmount.setText(amount.amount.toString())
                binding.tvTopUpAmount.text = this.getString(
                    R.string.top_up_account_top_up_amount,
                    "${amount.currency.symbol}${amount.amount.formatWithExactFractionDigits(amount.currency)}"
                )
            }
            viewModel.updateState(it)
        }
    }

    override fun onDestroy() {
        // Hides the progress overlay shown in setupView before the base class teardown runs.
        hideProgressBar()
        super.onDestroy()
    }


    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupView() = with(binding) {
        tavAmountTopUp.onFocus()

        // One account hides the currency arrow. No accounts exits and returns early, which also
        // skips accounts.first() below, a call that would throw on an empty array. Two or more
        // accounts leave the arrow as it is.
        when (accounts.size) {
            1 -> {
                tavAmountTopUp.setArrowVisibility(isVisible = false)
            }

            0 -> {
                appRouter.exit()
                return@with
            }
        }
        // Posted to the view's message queue, so the overlay appears only after the current setup
        // pass has finished.
        binding.root.post {
            showProgressBar(withBlur = false, isBackEnabled = true)
        }

        // Placeholder limit of "0.00" in the first account's currency until limitLiveData emits.
        tavAmountTopUp.tvLimit.text =
            stringProvider.getString(
                R.string.top_up_account_your_limit,
                "${accounts.first().balance.currency.symbol}$EMPTY_LIMIT"
            )
    }

    private fun setupListeners() = with(binding) {
        tvCancelTopUp.debounceClick {
            appRouter.exit()
        }

        tvChange.debounceClick {
            viewModel.onChangeClicked()
        }

        btnTopUp.debounceClick {
            viewModel.onTopUpClicked()
        }
        tavAmountTopUp.tvAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An amount within 1e-6 of zero counts as empty. For example, "0.00" parses to 0
                // and disables both the top-up button and the change link in light green, while
                // "5" enables them in strong green.
                if(s.toString().toBigDecimalFromFormattedString()
                        .subtract(EMPTY_AMOUNT).abs() < EMPTY_AMOUNT_EPS) {
                    vBackgroundBottom.setBackgroundColor(liteGreenColor)
                    btnTopUp.setBackgroundColor(liteGreenColor)
                    btnTopUp.isClickable = false
                    tvChange.isClickable = false
                } else {
                    vBackgroundBottom.setBackgroundColor(greenColor)
                    btnTopUp.setBackgroundColor(greenColor)
                    btnTopUp.isClickable = true
                    tvChange.isClickable = true
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // The currency selector is wired only when there is a choice to make, which matches the
        // arrow being hidden for a single account. This click is not debounced.
        if (accounts.size > 1) {
            tavAmountTopUp.tvCurrency.setOnClickListener {
                viewModel.onCurrencySelectorClicked()
            }
        }

        tavAmountTopUp.tvLimit.debounceClick {
            viewModel.setLimit()
        }
        // Key presses go to the view model, which emits amountLiveData; the observer below then
        // writes the text, and that fires the TextWatcher above.
        inKeyboard.listener = { viewModel.onKeyboardClicked(it) }
    }

    private fun setupObservers() = with(binding) {
        viewModel.balanceLiveData.observe(viewLifecycleOwner) {
            tavAmountTopUp.tvBalance.text = it
        }
        viewModel.limitLiveData.observe(viewLifecycleOwner) {
            tavAmountTopUp.tvLimit.text = it
        }
        viewModel.amountLiveData.observe(viewLifecycleOwner) {
            tavAmountTopUp.tvAmount.setText(it)
            // Each new amount triggers a fee recalculation, so feeLiveData follows amountLiveData.
            viewModel.updateFee()
        }
        viewModel.topUpAmountLiveData.observe(viewLifecycleOwner) {
            tvTopUpAmount.text = getString(R.string.top_up_account_top_up_amount, it)
        }
        viewModel.feeLiveData.observe(viewLifecycleOwner) {
            tvFeeAmount.text = String.format(
                getString(R.string.top_up_account_top_up_amount_fee),
                "${it.currency.symbol}${it.amount.formatWithExactFractionDigits(it.currency)}"
            )
        }
        viewModel.selectedCurrencyLiveData.observe(viewLifecycleOwner) {
            tavAmountTopUp.tvCurrency.text = it.toString()
        }
        // Only the last card in the list is shown, and an empty list hides the whole card group.
        viewModel.externalCardsLiveData.observe(viewLifecycleOwner) { externalCard ->
            if (externalCard.isEmpty()) {
                groupCard.hide()
            } else {
                setupExternalCard(externalCard.last())
            }
        }
        viewModel.freeBundleOfferLiveData.observe(viewLifecycleOwner) {
            if (it == null) tvFreeBundle.hide()
            else {
                tvFreeBundle.show()
                binding.tvFreeBundle.text = stringProvider.getString(
                    R.string.top_up_account_free_bundle,
                    it.bundleValue.toString()
                )
            }
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner, object : Observer<Event<ErrorState>> {
            override fun onChanged(event: Event<ErrorState>) {
                // A null event value ends handling with no change to the views.
                val state = event.value ?: return
                when (state) {
                    ErrorState.ClearState -> {
                        animationManager.hideError()
                        binding.tavAmountTopUp.onFocus()
                    }

                    is ErrorState.MaximumAmountState -> {
                        binding.tvError.text = state.errorMsg
                        animationManager.showError()
                        binding.tavAmountTopUp.onError()
                    }

                    is ErrorState.MinimumAmountState -> {
                        binding.tvError.text = state.errorMsg
                        animationManager.showError()
                        binding.tavAmountTopUp.onError()
                    }

                    else -> {}
                }
            }
        })
    }

    /**
     * The card icon is chosen by payment system, and any system other than Visa or Mastercard gets
     * the generic icon.
     */
    private fun setupExternalCard(externalCard: DzingCards.Card) = with(binding) {
        when (externalCard.paymentSystem) {
            DzingCards.PaymentSystem.VISA -> {
                ivCard.setImageDrawable(drawableProvider.getDrawable(R.drawable.ic_visa))
            }

            DzingCards.PaymentSystem.MASTER_CARD -> {
                ivCard.setImageDrawable(drawableProvider.getDrawable(R.drawable.ic_master_card))
            }

            else -> {
                ivCard.setImageDrawable(drawableProvider.getDrawable(R.drawable.ic_unknown_card))
            }
        }
        // takeLast returns the whole string when maskedPan is shorter than 8 characters.
        tvMaskedPan.text = externalCard.maskedPan.takeLast(8)
        groupCard.show()
    }

    // Ignores clicks that come within CLICK_DELAY_MS of the last handled one
    private fun View.debounceClick(action: () -> Unit) {
        setOnClickListener(object : View.OnClickListener {
            // Each debounced view keeps its own timestamp. Because it starts at 0, the first click
            // always passes.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // With clicks at t, t+500 ms and t+900 ms, the second is ignored and the third
                // runs, since only handled clicks reset lastTime.
                if (Instant.now().toEpochMilli() - lastTime > CLICK_DELAY_MS) {
                    lastTime = Instant.now().toEpochMilli()
                    action()
                }
            }
        })
    }

    companion object {
        private val EMPTY_AMOUNT = BigDecimal.ZERO
        /**
         * Built from a double, so it holds the exact binary expansion of 1e-6 rather than exactly
         * 0.000001; it only serves as a tolerance.
         */
        private val EMPTY_AMOUNT_EPS = BigDecimal(1e-6)

        private const val EMPTY_LIMIT = "0.00"
        private const val CLICK_DELAY_MS = 800L

        /**
         * Converts the list into the array the constructor expects.
         */
        fun newInstance(
            accounts: List<BankAccountInfo>,
            isFromTelecom: Boolean
        ) = TopUpAccountFragment(
            accounts.toTypedArray(),
            isFromTelecom
        )
    }
}
