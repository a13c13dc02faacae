/*
 * Drives a transfer amount screen: depending on the beneficiary and payment type it shows either a
 * contact card or a three-line beneficiary block, sends keyboard input and taps to the view model,
 * and renders the view model's LiveData into the amount, fee, send-amount and error views.
 * onViewCreated runs its setup steps in a fixed order: bottom view, initial state, listeners, then
 * observers. Recent and regular payments prefill the texts and also push the same values into the
 * view model's LiveData before the observers attach, so on attach the observers receive those
 * values and rewrite the texts. The currency observer writes the chosen code back into the shared
 * transferInfo object.
 */
package com.ralmedor.bank.send.send_transfer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSendTransferBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.common.Event
import com.ralmedor.extensions.toBigDecimalFromFormattedString
import com.ralmedor.models.TransferInfo
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

/**
 * The transfer being edited comes in through the constructor, either directly or through
 * newInstance, and is handed to the view model as well.
 */
class SendTransferFragment(
    private val transferInfo: TransferInfo
) : NewBaseAnimationFragment<SendTransferViewModel, FragmentSendTransferBinding, SendTransferAnimationManager>() {

    override val layoutId: Int
        get() = R.layout.fragment_send_transfer

    override val animationManager: SendTransferAnimationManager = SendTransferAnimationManager()

    /**
     * Koin passes transferInfo to the view model's constructor, so both sides work on the same
     * TransferInfo instance.
     */
    override val viewModel: SendTransferViewModel by viewModel {
        parametersOf(transferInfo)
    }

    /**
     * Colors are resolved on first use. The two greens mark a non-empty or empty amount on the
     * finish button and bottom background, and the black colors the beneficiary name.
     */
    private val greenColor: Int by lazy {
        colorProvider.getColor(R.color.green_00FFD1)
    }

    private val liteGreenColor: Int by lazy {
        colorProvider.getColor(R.color.green_D6FFF8)
    }

    private val blackColor: Int by lazy {
        colorProvider.getColor(R.color.black_23262C)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRelativeViews()
        setupView()
        setupListeners()
        setupObservers()
    }

    private fun setupRelativeViews() {
        val relativeView = binding.bottomRelativeView
        setBottomRelativeView(relativeView)
    }

    /**
     * Back goes through the tvBack click listener, so it gets the same 800 ms debounce and the
     * same regular-payment result handling as a tap.
     */
    override fun onBackPressed(): Boolean {
        return binding.tvBack.performClick()
    }

    private fun setupView() {
        viewModel.setAmount()
        binding.tavAmountToSend.onFocus()

        // If both flags are set, the recent state wins. If neither is set, nothing is prefilled
        // here and the observers fill the views.
        when {
            transferInfo.isRecentPay -> {
                setRecentState()
            }
            transferInfo.isRegularPayment -> {
                setRegularPaymentState()
            }
        }

        // A TTMM-user beneficiary or an INTERNAL payment shows the contact card. Any other
        // transfer shows the bank details block instead. The arrow visibility set here can later
        // be overridden by areThereTwoAccountsLiveData.
        if (transferInfo.beneficiaryType.isTTMMUser() ||
            transferInfo.paymentType == DzingPaymentsInit.Type.INTERNAL
        ) {
            binding.tavAmountToSend.setArrowVisibility(true)
            animationManager.showContact()

            binding.inContact.tvName.text = transferInfo.beneficiaryName
            binding.inContact.tvPhone.text = transferInfo.beneficiaryPhone
            binding.inContact.tvAvatar.text = transferInfo.avatarString
        } else {
            binding.tavAmountToSend.setArrowVisibility(false)
            animationManager.showBeneficiaryInfo()

            // Builds three lines: the name in black, then the account number or, when it is blank,
            // the IBAN, then the sort code or, when blank, the BIC/SWIFT. For example, an empty
            // account number with a filled IBAN shows the IBAN on the second line.
            binding.tvBeneficiarInfo.text = SpanFormatter.format(
                "%s\n%s\n%s",
                transferInfo.beneficiaryName.applySpan(
                    ForegroundColorSpan(
                        blackColor
                    )
                ),
                transferInfo.accountNumber.ifBlank {
                    transferInfo.iban
                },
                transferInfo.sortCode.ifBlank {
                    transferInfo.bicSwift
                },
            )
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            balanceLiveData.observe(
                viewLifecycleOwner,
                { binding.tavAmountToSend.tvBalance.text = it }
            )

            limitLiveData.observe(
                viewLifecycleOwner,
                { binding.tavAmountToSend.tvLimit.text = it }
            )

            // A regular payment uses the confirm wording and any other transfer uses the send
            // wording, matching the prefill methods below.
            sendAmountLiveData.observe(
                viewLifecycleOwner, { sendAmount ->
                    if (transferInfo.isRegularPayment) {
                        binding.tvSendAmount.text = getString(
                            R.string.send_transfer_confirm_amount_format,
                            sendAmount
                        )
                    } else {
                        binding.tvSendAmount.text = getString(
                            R.string.send_transfer_send_amount_format,
                            sendAmount
                        )
                    }
                }
            )

            amountLiveData.observe(
                viewLifecycleOwner,
                { amount ->
                    binding.tavAmountToSend.tvAmount.text = amount
                    // The fee is recomputed on every amount change, but only for beneficiaries
                    // that are not TTMM users.
                    if (!transferInfo.beneficiaryType.isTTMMUser()) {
                        viewModel.updatePaymentFee()
                    }
                }
            )

            feeLiveData.observe(
                viewLifecycleOwner,
                { fee ->
                    binding.tvFeeAmount.text = String.format(
                        getString(R.string.send_transfer_fee_amount_format),
                        fee.formatWithSymbol()
                    )
                }
            )

            // A null event value is ignored. A blank string clears the error and puts the amount
            // view back into focus, and a non-blank string shows it and marks the amount view as
            // an error.
            errorLiveData.observe(
                viewLifecycleOwner,
                object : Observer<Event<String?>> {
                    override fun onChanged(event: Event<String?>) {
                        val error = event.value

                        if (error != null) {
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
                }
            )

            selectedCurrencyLiveData.observe(
                viewLifecycleOwner,
                { currencyCode ->
                    binding.tavAmountToSend.tvCurrency.text = currencyCode.toString()
                    // Writing into transferInfo makes the chosen currency visible to everything
                    // else that holds this instance, including the view model.
                    transferInfo.currency = currencyCode
                }
            )

            areThereTwoAccountsLiveData.observe(
                viewLifecycleOwner,
                {
                    binding.tavAmountToSend.setArrowVisibility(it)
                }
            )
        }
    }

    private fun setupListeners() {
        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Each listener keeps its own lastTime and ignores clicks within 800 ms of the
                // last accepted one. Since lastTime starts at 0, the first click always passes.
                if ((Instant.now().toEpochMilli() - lastTime) > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    if (transferInfo.isRegularPayment) {
                        // A regular payment returns the current amount to the caller under result
                        // code RESULT_CODE_EDITING_AMOUNT instead of a plain exit. The receiving side must match this
                        // code.
                        appRouter.exitWithResult(
                            AppRouter.RESULT_CODE_EDITING_AMOUNT,
                            transferInfo.amountToSend.amount
                        )
                    } else {
                        appRouter.exit()
                    }
                }
            }
        })

        binding.btnFinish.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if ((Instant.now().toEpochMilli() - lastTime) > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.finishButtonClicked()
                }
            }
        })

        binding.tavAmountToSend.tvAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The displayed text is parsed back into a number and compared with zero. For
                // example, "0.00" gives a delta of 0, which is below EMPTY_AMOUNT_EPS, so the
                // screen shows light green, while "5" gives a delta of 5 and switches to full
                // green.
                val amount = s.toString().toBigDecimalFromFormattedString()
                val newAmount = amount.subtract(EMPTY_AMOUNT)
                val delta = newAmount.abs()

                if (delta < EMPTY_AMOUNT_EPS) {
                    binding.btnFinish.setBackgroundColor(liteGreenColor)
                    binding.vBackgroundBottom.setBackgroundColor(liteGreenColor)
                } else {
                    binding.vBackgroundBottom.setBackgroundColor(greenColor)
                    binding.btnFinish.setBackgroundColor(greenColor)
                }
            }
        })

        // Only TTMM-user beneficiaries can open the currency selector. For all other beneficiaries
        // the tap does nothing.
        binding.tavAmountToSend.tvCurrency.setOnClickListener {
            if (transferInfo.beneficiaryType.isTTMMUser()) {
                viewModel.onCurrencySelectorClicked()
            }
        }

        binding.tavAmountToSend.tvLimit.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if ((Instant.now().toEpochMilli() - lastTime) > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    // Limit taps use the same 800 ms debounce as the back and finish buttons.
                    viewModel.setLimit()
                }
            }
        })

        // Each key press on the custom keyboard goes straight to the view model, which owns the
        // amount from here on.
        binding.inKeyboard.listener = viewModel::onKeyboardClicked
    }

    /**
     * Fills the amount, send amount and fee from the stored transfer, using the send wording.
     */
    private fun setRecentState() {
        binding.tavAmountToSend.tvAmount.text = transferInfo.amountToSend.amount.toString()
        viewModel.amountLiveData.value = transferInfo.amountToSend.amount.toString()
        binding.tvSendAmount.text = getString(
            R.string.send_transfer_send_amount_format,
            transferInfo.amountToSend.formatWithSymbol()
        )
        viewModel.sendAmountLiveData.value = transferInfo.amountToSend.amount.toString()
        binding.tvFeeAmount.text = getString(
            R.string.send_transfer_fee_amount_format,
            transferInfo.feeAmount.formatWithSymbol()
        )
        viewModel.feeLiveData.value = transferInfo.feeAmount
    }

    /**
     * Same prefill as the recent state, but the send line uses the confirm wording.
     */
    private fun setRegularPaymentState() {
        binding.tavAmountToSend.tvAmount.text = transferInfo.amountToSend.amount.toString()
        viewModel.amountLiveData.value = transferInfo.amountToSend.amount.toString()
        binding.tvSendAmount.text = getString(
            R.string.send_transfer_confirm_amount_format,
            transferInfo.amountToSend.formatWithSymbol()
        )
        viewModel.sendAmountLiveData.value = transferInfo.amountToSend.amount.toString()
        binding.tvFeeAmount.text = getString(
            R.string.send_transfer_fee_amount_format,
            transferInfo.feeAmount.formatWithSymbol()
        )
        viewModel.feeLiveData.value = transferInfo.feeAmount
    }

    companion object {
        // Amounts closer to zero than this count as empty
        private val EMPTY_AMOUNT_EPS = BigDecimal(0.000001)
        /**
         * Zero is the reference the typed amount is measured against when deciding whether the
         * amount field counts as empty.
         */
        private val EMPTY_AMOUNT = BigDecimal.ZERO

        /**
         * Factory that builds the fragment around a given transfer. The transfer is kept as a
         * constructor property.
         */
        fun newInstance(transferInfo: TransferInfo) = SendTransferFragment(
            transferInfo = transferInfo
        )
    }
}
