/*
 * Shows the details of a recurring top-up (next payment date, amount, fee, charged card, repeat
 * period, target account and a highlighted title) and lets the user confirm it or open it for
 * editing. The fragment gets the top-up and a flag through its constructor, and onViewCreated
 * fills the views, then wires clicks and the observer. With the flag set, confirm is relabelled
 * and routes to the edit screen. Otherwise confirm hands the top-up to the view model, whose
 * navigateToSuccessLiveData event routes to the success screen. Each navigation is passed as the
 * callback of animationManager.onClose, and taps are throttled by the local onClick extension.
 */
package com.ralmedor.bank.edit_auto_top_up.schedule_auto_top_up_details

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentScheduledAutoTopUpDetailsBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.extensions.formatWithSymbol
import com.ralmedor.extensions.toLondonZone
import com.ralmedor.models.dzing.DzingRecurringTopUp
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime

class ScheduledAutoTopUpDetailsFragment(
    private val dzingRecurringTopUp: DzingRecurringTopUp,
    private val isFromAllParameters: Boolean
) : NewBaseAnimationFragment<ScheduledAutoTopUpDetailsViewModel,
        FragmentScheduledAutoTopUpDetailsBinding, ScheduledAutoTopUpDetailsAnimationManager>() {

    override val animationManager: ScheduledAutoTopUpDetailsAnimationManager =
        ScheduledAutoTopUpDetailsAnimationManager()

    override val viewModel: ScheduledAutoTopUpDetailsViewModel by viewModel()

    override val layoutId: Int = R.layout.fragment_scheduled_auto_top_up_details

    companion object {
        fun newInstance(
            dzingRecurringTopUp: DzingRecurringTopUp,
            isFromAllParameters: Boolean
        ) = ScheduledAutoTopUpDetailsFragment(dzingRecurringTopUp, isFromAllParameters)
    }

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
        // The flag also picks the date source: a date computed by getNearestPaymentDate with the
        // London-zone conversion, or the stored nextPaymentDate. A null date leaves the text null.
        if (isFromAllParameters) {
            binding.btnConfirm.text =
                stringProvider.getString(R.string.schedule_auto_top_up_details_edit)
            binding.tvNextCheduledPayment.text = dzingRecurringTopUp
                .getNearestPaymentDate(LocalDateTime::toLondonZone)
                ?.formatWithPattern(DateExtensions.ddMMMMyyyy)
        } else {
            binding.tvNextCheduledPayment.text = dzingRecurringTopUp
                .nextPaymentDate
                ?.formatWithPattern(DateExtensions.ddMMMMyyyy)
        }
        binding.tvAmount.text =
            dzingRecurringTopUp.amount.formatWithSymbol(dzingRecurringTopUp.currency)
        // takeLast(4) yields the last four characters of name, for example "1234" from "Visa
        // 1234", or the whole name if it is shorter.
        binding.tvCardCharged.text =
            stringProvider.getString(
                R.string.schedule_auto_top_up_details_card_charged_format,
                dzingRecurringTopUp.name.takeLast(4)
            )
        binding.tvTopUpFee.text =
            dzingRecurringTopUp.fee.formatWithSymbol(dzingRecurringTopUp.currency)
        // A blank repeatString, including one of only spaces, falls back to the payment period's
        // value.
        binding.tvRepeats.text = if (dzingRecurringTopUp.repeatString.isNotBlank()) {
            dzingRecurringTopUp.repeatString
        } else {
            dzingRecurringTopUp.paymentPeriod.value
        }
        binding.tvToAccount.text =
            stringProvider.getString(
                R.string.schedule_auto_top_up_details_to_account_format,
                dzingRecurringTopUp.currency.name
            )


        // The formatted amount carries both the background and the foreground span before it is
        // substituted into the title format, so only the amount is highlighted.
        binding.tvTitle.text = SpanFormatter.format(
            stringProvider.getString(R.string.schedule_auto_top_up_details_title_format),
            dzingRecurringTopUp.amount
                .formatWithSymbol(dzingRecurringTopUp.currency).applySpan(
                    BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)),
                    ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C))
                ),
            dzingRecurringTopUp.currency
        )
    }

    private fun setupListeners() {
        // With the 800 ms throttle, a quick double tap cannot start a second navigation or a
        // second confirm call.
        binding.btnConfirm.onClick(800L) {
            if (isFromAllParameters) {
                animationManager.onClose {
                    appRouter.navigateTo(
                        screenList.bankScreens.editAutoTopUp(
                            dzingRecurringTopUp
                        )
                    )
                }
            } else {
                viewModel.onBtnConfirmedClicked(dzingRecurringTopUp)
            }
        }
        binding.tvBack.onClick(800L) {
            animationManager.onClose {
                appRouter.exit()
            }
        }
    }

    private fun setupObservers() {
        // Only an event with a non-null value navigates. Observing with viewLifecycleOwner ties
        // delivery to the view's lifetime rather than the fragment's.
        viewModel.navigateToSuccessLiveData.observe(viewLifecycleOwner) { event ->
            event.value?.let {
                animationManager.onClose {
                    appRouter.navigateTo(
                        screenList.bankScreens.successfullyUpdatedScheduledPayments()
                    )
                }
            }
        }
    }
}

// Click listener that ignores clicks arriving within delayMs of the last accepted one.
private inline fun View.onClick(delayMs: Long, crossinline action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // This is kept per listener. Starting at 0 lets the first tap always pass, since the
        // current epoch time far exceeds delayMs.
        private var lastTime = 0L

        override fun onClick(view: View) {
            // The comparison is strict. With delayMs 800 and the last accepted tap at 1000 ms, a
            // tap at 1800 gives 800 and is ignored, while one at 1801 gives 801 and runs.
            if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                lastTime = Instant.now().toEpochMilli()
                action()
            }
        }
    })
}
