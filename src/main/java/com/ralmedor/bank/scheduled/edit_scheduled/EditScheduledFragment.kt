/*
 * Shows a recurring payment for review or editing: its amount, how often it repeats and its
 * nearest payment date, and sends taps on each of these to the view model. onViewCreated gives the
 * view model the payment period, then fills the views, attaches the listeners and starts
 * observing, in that order. The view model is built from the same payment object that the fragment
 * displays. New amounts from the view model are written back into that object, so the details
 * screen reached through the next button gets the edited amount. Editing mode hides cancel and
 * relabels the button to confirm, while the default mode hides back.
 */
package com.ralmedor.bank.scheduled.edit_scheduled

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentEditScheduledBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.extensions.toLondonZone
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.dzing.DzingConfirmRegular
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import java.util.Locale

/**
 * regularPayment is changed in place when a new amount arrives, and isEditingState only picks
 * which title, buttons and label are shown.
 */
class EditScheduledFragment(
    val regularPayment: DzingPaymentsInit.RegularPayment,
    private val isEditingState: Boolean = false,
) : NewBaseAnimationFragment<EditScheduledViewModel, FragmentEditScheduledBinding, EditScheduledAnimationManager>(
) {

    override val animationManager = EditScheduledAnimationManager()

    /**
     * Koin passes the payment as a construction parameter, so the view model starts from the same
     * instance this fragment shows and changes.
     */
    override val viewModel by viewModel<EditScheduledViewModel> { parametersOf(regularPayment) }

    override val layoutId = R.layout.fragment_edit_scheduled

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setCurrentPeriod(regularPayment.paymentPeriod)
        setupRelativeViews()
        setupView(regularPayment)
        setupListeners()
        setupObservers()
    }

    private fun setupRelativeViews() {
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupView(regularPayment: DzingPaymentsInit.RegularPayment) {
        if (isEditingState) {
            // In editing mode the cancel view is gone, so the title is anchored below the back
            // view instead.
            binding.tvCancel.hide()
            (binding.tvTitleTop.layoutParams as ConstraintLayout.LayoutParams)
                .topToBottom = binding.tvBack.id
            // The highlighted word gets a green background span and is then inserted into the
            // title string; both branches build it the same way and differ only in the outer
            // string.
            binding.tvTitleTop.text =
                stringProvider.getSpanString(
                    R.string.edit_scheduled_title_two,
                    stringProvider.getSpanString(R.string.edit_scheduled_recurring)
                        .applySpan(
                            BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1))
                        )
                )
            binding.btnNext.text = stringProvider.getString(R.string.bs_confirm)
        } else {
            binding.tvBack.hide()
            binding.tvTitleTop.text =
                stringProvider.getSpanString(
                    R.string.edit_scheduled_title,
                    stringProvider.getSpanString(R.string.edit_scheduled_recurring)
                        .applySpan(
                            BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1))
                        )
                )
        }
        // The symbol comes from the payment's currency, but the digits are always formatted with
        // GBP fraction rules, whatever the currency.
        binding.tvAmount.text =
            regularPayment.currencyAmount.currency.symbol +
                    regularPayment.currencyAmount.amount.formatWithExactFractionDigits(
                        CurrencyCode.GBP
                    )
        // Any non-blank repeatString from the payment is used as is; an empty or whitespace-only
        // string falls back to the locally built text.
        binding.tvRepeat.text =
            regularPayment.repeatString.ifBlank {
                getRepeatString(
                    regularPayment.paymentPeriod,
                    regularPayment.nextPaymentDate
                )
            }
        // The first display uses the nearest date that the payment computes with each date moved
        // to the London zone. If that yields null, today's date is shown instead.
        if (viewModel.isNeedToShowInitialNearestDate) {
            binding.tvNearestTransaction.text =
                regularPayment
                    .getNearestPaymentDate {
                        it.toLondonZone()
                    }
                    ?.formatWithPattern(DateExtensions.ddMMMMyyyy)
                    ?: LocalDateTime.now().formatWithPattern(
                        DateExtensions.ddMMMMyyyy
                    )
        } else {
            // Once an edited next payment has come back through the result listener, the payment's
            // own nextPaymentDate is shown, again falling back to today when null.
            binding.tvNearestTransaction.text =
                regularPayment.nextPaymentDate
                    ?.formatWithPattern(DateExtensions.ddMMMMyyyy)
                    ?: LocalDateTime.now().formatWithPattern(DateExtensions.ddMMMMyyyy)
        }
    }

    private fun setupListeners() {
        // Each listener ignores clicks that follow the previous one within 800 ms
        binding.vgAmount.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so a fast tap on one view does not block a
            // different view. Starting at 0 lets the first tap always through.
            private var lastTime = 0L
            override fun onClick(v: View) {
                // The comparison is strict, so a tap exactly 800 ms after the last accepted one is
                // still ignored.
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.onAmountClicked()
                }
            }
        })

        binding.vgRepeat.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.onRepeatsClicked()
                }
            }
        })

        binding.tvNearestTransaction.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.onNearestTransactionClicked()
                }
            }
        })

        binding.btnNext.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    // Navigation waits for the close animation and passes the payment, which by
                    // then holds any amount changed through the observer below.
                    animationManager.onClose {
                        appRouter.navigateTo(
                            screenList.bankScreens.scheduledTransactionDetails(
                                regularPayment
                            )
                        )
                    }
                }
            }
        })

        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        // Back leaves only this screen, whereas cancel below replaces the whole
                        // stack with the bank screen as the new root.
                        appRouter.exit()
                    }
                }
            }
        })

        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        appRouter.newRootScreen(screenList.bankScreens.bank())
                    }
                }
            }
        })

        // Only a RegularPayment result clears the flag, and it is stored in the view model, so the
        // next run of setupView shows nextPaymentDate instead of the computed nearest date.
        appRouter.setResultListener(AppRouter.RESULT_CODE_EDITING_NEXT_PAYMENT) { result ->
            if (result is DzingPaymentsInit.RegularPayment) {
                viewModel.isNeedToShowInitialNearestDate = false
            }
        }
    }

    private fun setupObservers() {
        // A null event value is skipped, leaving both the label and the payment unchanged.
        viewModel.changeAmountLiveData.observe(viewLifecycleOwner, Observer { event ->
            event.value?.let { newAmount ->
                binding.tvAmount.text =
                    regularPayment.currencyAmount.currency.symbol +
                            newAmount.formatWithExactFractionDigits(
                                CurrencyCode.GBP
                            )
                // A new CurrencyAmount replaces the old one and keeps the existing currency, so
                // only the number changes.
                regularPayment.currencyAmount = CurrencyAmount(
                    newAmount,
                    regularPayment.currencyAmount.currency,
                )
            }
        })
    }

    /**
     * For WEEKLY the weekday of the next payment is appended, for example a Monday date gives the
     * weekly value followed by ", on Monday". MONTHLY and QUARTERLY return their value alone, and
     * any other period gives an empty string.
     */
    private fun getRepeatString(
        paymentPeriod: DzingConfirmRegular.PaymentPeriod,
        nextPaymentDate: LocalDateTime?
    ): String {
        return when (paymentPeriod) {
            DzingConfirmRegular.PaymentPeriod.WEEKLY -> "${DzingConfirmRegular.PaymentPeriod.WEEKLY.value}, on ${
                getDayOfWeek(
                    nextPaymentDate
                )
            }"
            DzingConfirmRegular.PaymentPeriod.MONTHLY -> DzingConfirmRegular.PaymentPeriod.MONTHLY.value
            DzingConfirmRegular.PaymentPeriod.QUARTERLY -> DzingConfirmRegular.PaymentPeriod.QUARTERLY.value
            else -> ""
        }
    }

    private fun getDayOfWeek(nextPaymentDate: LocalDateTime?): String {
        // A date falling on TUESDAY becomes "tuesday" and then "Tuesday". A null date gives an
        // empty string, so the weekly text then ends in "on ".
        return nextPaymentDate?.dayOfWeek?.name?.lowercase()?.capitalize(Locale.ROOT) ?: ""
    }

    companion object {
        /**
         * Forwards both arguments to the constructor, and editing mode stays off unless it is
         * asked for.
         */
        fun newInstance(
            regularPayment: DzingPaymentsInit.RegularPayment,
            isEditingState: Boolean = false
        ) =
            EditScheduledFragment(regularPayment, isEditingState)
    }

}
