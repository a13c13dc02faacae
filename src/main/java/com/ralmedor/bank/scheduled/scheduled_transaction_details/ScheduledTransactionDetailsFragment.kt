/*
 * Shows one regular payment's details and lets the user either confirm creating it or, when opened
 * from the parameters list, go on to edit it. onViewCreated fills the bound views from the payment
 * given to the constructor, attaches the click handlers, then observes the view model's navigation
 * event. The isFromAllParameters flag chooses the header layout, where the next payment date comes
 * from, and what the main button does. Every router call waits inside animationManager.onClose, so
 * the closing animation runs before the screen changes.
 */
package com.ralmedor.bank.scheduled.scheduled_transaction_details

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentScheduledTransactionDetailsBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.extensions.toLondonZone
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime

/**
 * The payment and the mode flag are constructor properties read throughout; newInstance only
 * passes them through.
 */
class ScheduledTransactionDetailsFragment(
    private val regularPayment: DzingPaymentsInit.RegularPayment,
    private val isFromAllParameters: Boolean = false
) : NewBaseAnimationFragment<ScheduledTransactionDetailsViewModel, FragmentScheduledTransactionDetailsBinding, ScheduledTransactionDetailsAnimationManager>() {

    override val layoutId: Int = R.layout.fragment_scheduled_transaction_details
    override val animationManager = ScheduledTransactionDetailsAnimationManager()
    override val viewModel: ScheduledTransactionDetailsViewModel by viewModel()

    /**
     * The views are filled before the listeners and the observer are attached, so a tap or a
     * success event never meets an empty screen.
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

    private fun setupView() {
        // In edit mode the back arrow is hidden and the date is recomputed through
        // getNearestPaymentDate with a London-zone conversion. Otherwise the stored
        // nextPaymentDate is shown. A null date leaves the text empty.
        if (isFromAllParameters) {
            (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = binding.tvClose.id
            }
            binding.tvBack.hide()
            binding.btnConfirm.text = stringProvider.getString(R.string.scheduled_edit)
            binding.tvNextTransaction.text =
                regularPayment.getNearestPaymentDate(LocalDateTime::toLondonZone)
                    ?.formatWithPattern(DateExtensions.ddMMMMyyyy)
        } else {
            binding.tvClose.hide()
            binding.tvNextTransaction.text =
                regularPayment.nextPaymentDate?.formatWithPattern(DateExtensions.ddMMMMyyyy)
        }
        // The title combines the amount, with a green background span, and the short recipient
        // form (isTitle = true), which leaves out the phone number for SELF.
        binding.tvTitle.text = stringProvider.getSpanString(
            R.string.scheduled_transaction_details_title,
            ("${regularPayment.currencyAmount.currency.symbol}${
                    regularPayment.currencyAmount.amount.formatWithExactFractionDigits(
                        regularPayment.currencyAmount.currency
                    )
                }").applySpan(
                BackgroundColorSpan(
                    colorProvider.getColor(R.color.green_00FFD1)
                )
            ),
            getRecipientString(true)
        )
        binding.tvAmount.text =
            "${regularPayment.currencyAmount.currency.symbol}${
                regularPayment.currencyAmount.amount
                    .formatWithExactFractionDigits(regularPayment.currencyAmount.currency)
            }"
        binding.tvFrom.text = stringProvider.getString(
            R.string.scheduled_transaction_details_account,
            regularPayment.currencyAmount.currency.name
        )
        // The fee is formatted with its own currency, which is not assumed to match the payment
        // currency.
        binding.tvCommission.text =
            "${regularPayment.feeCurrencyAmount.currency.symbol}${
                regularPayment.feeCurrencyAmount.amount
                    .formatWithExactFractionDigits(regularPayment.feeCurrencyAmount.currency)
            }"
        binding.tvRecipient.text = getRecipientString(false)
        // If repeatString is blank, the label falls back to the raw paymentPeriod value.
        binding.tvRepeat.text = regularPayment.repeatString.ifBlank { regularPayment.paymentPeriod.value }
    }

    // Each listener ignores repeated taps within CLICK_DELAY_MS
    private fun setupListeners() {
        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            // Each anonymous listener keeps its own timestamp. Because it starts at 0, the first
            // tap always passes.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // The comparison is strictly greater than. With taps at t and t+500, the second is
                // dropped because 500 is not more than 800. A tap at t+900 is accepted.
                if (Instant.now().toEpochMilli() - lastTime > CLICK_DELAY_MS) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        appRouter.exit()
                    }
                }
            }
        })
        binding.tvClose.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > CLICK_DELAY_MS) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        appRouter.exit()
                    }
                }
            }
        })
        binding.btnConfirm.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > CLICK_DELAY_MS) {
                    lastTime = Instant.now().toEpochMilli()
                    // In edit mode, the button opens the edit screen with the same payment. In
                    // create mode, the view model handles the confirmation and later signals
                    // navigateToSuccessScreen.
                    if (isFromAllParameters) {
                        animationManager.onClose {
                            appRouter.navigateTo(screenList.bankScreens.editScheduled(regularPayment, true))
                        }
                    } else {
                        viewModel.onConfirmClicked(regularPayment)
                    }
                }
            }
        })
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        viewModel.navigateToSuccessScreen.observe(viewLifecycleOwner) {
            animationManager.onClose {
                appRouter.navigateTo(screenList.bankScreens.successfulCreateScheduled())
            }
        }
    }

    /**
     * INTERNAL maps to SELF, BANK_TRANSFER with a COMPANY beneficiary maps to COMPANY, and
     * everything else maps to INDIVIDUAL. For example, an INTERNAL payment gives "first last" in
     * the title and "first last - phone" in the recipient row.
     */
    private fun getRecipientString(isTitle: Boolean): CharSequence {
        val beneficiaryType = if (regularPayment.beneficiary.type == DzingPaymentsInit.Type.INTERNAL) {
            BeneficiaryType.SELF
        } else if (regularPayment.beneficiary.type == DzingPaymentsInit.Type.BANK_TRANSFER &&
            regularPayment.beneficiary.beneficiaryType == BeneficiaryType.COMPANY
        ) {
            BeneficiaryType.COMPANY
        } else {
            BeneficiaryType.INDIVIDUAL
        }
        return when (beneficiaryType) {
            BeneficiaryType.INDIVIDUAL -> "${regularPayment.beneficiary.beneficiaryFirstName} ${regularPayment.beneficiary.beneficiaryLastName}"
            BeneficiaryType.COMPANY -> regularPayment.beneficiary.beneficiaryCompanyName
            BeneficiaryType.SELF -> if (isTitle) {
                "${regularPayment.beneficiary.beneficiaryFirstName} ${regularPayment.beneficiary.beneficiaryLastName}"
            } else {
                "${regularPayment.beneficiary.beneficiaryFirstName} ${regularPayment.beneficiary.beneficiaryLastName}" +
                        " - ${regularPayment.beneficiary.beneficiaryPhone}"
            }
            else -> ""
        }
    }

    companion object {
        /**
         * This is the minimum gap in milliseconds between accepted taps on the same control.
         */
        private const val CLICK_DELAY_MS = 800L

        fun newInstance(
            regularPayment: DzingPaymentsInit.RegularPayment,
            isFromAllParameters: Boolean = false
        ) = ScheduledTransactionDetailsFragment(regularPayment, isFromAllParameters)
    }
}
