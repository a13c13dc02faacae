/*
 * Shows an editable summary of one recurring auto top-up and sends each row tap to its view model.
 * The fragment takes the top-up through its constructor, hands it to the view model, and then
 * renders whatever the view model's live data emits: amount, repeat text and next payment date.
 * Router result listeners feed edited copies back through updateCurrentAutoTopUpDetails, and the
 * observer turns each one into new label text. The view model's nearest-date flag decides which
 * date the next-payment label uses, and some of the result listeners switch that flag off.
 */
package com.ralmedor.bank.edit_auto_top_up.edit_auto_top_up

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentEditAutoTopUpBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.extensions.formatWithSymbol
import com.ralmedor.extensions.toLondonZone
import com.ralmedor.models.dzing.DzingConfirmRegular.PaymentPeriod
import com.ralmedor.models.dzing.DzingRecurringTopUp
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime

class EditAutoTopUpFragment(private val dzingRecurringTopUp: DzingRecurringTopUp) :
    NewBaseAnimationFragment<EditAutoTopUpViewModel, FragmentEditAutoTopUpBinding, EditAutoTopUpAnimationManager>() {

    override val animationManager = EditAutoTopUpAnimationManager()

    /**
     * The constructor top-up is passed to the view model as its Koin parameter, so both start from
     * the same object.
     */
    override val viewModel: EditAutoTopUpViewModel by viewModel { parametersOf(dzingRecurringTopUp) }

    override val layoutId = R.layout.fragment_edit_auto_top_up

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupView()
        setupListeners()
        setupObservers()
    }

    private fun setupView() {
        // The format string gets two arguments: a highlighted fixed phrase and the last four
        // characters of the name, so "Savings1234" yields "1234". A name shorter than four
        // characters is used whole.
        binding.tvTitleTop.text = SpanFormatter.format(
            stringProvider.getString(R.string.edit_auto_top_up_title_format),
            stringProvider.getString(R.string.edit_auto_top_up_title_format_arg1).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)),
                ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C))
            ),
            dzingRecurringTopUp.name.takeLast(4)
        )
    }

    private fun setupRelativeView() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupListeners() {
        // Each listener keeps its own lastTime, which starts at 0, so the first tap always passes.
        // Later taps on the same view are accepted only when more than 800 ms apart: after a tap
        // accepted at 1000 ms, one at 1500 is dropped and one at 1900 goes through.
        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    // The router exit runs only from inside the close animation's callback.
                    animationManager.onClose { appRouter.exit() }
                }
            }
        })
        binding.vgAmount.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.onAmountClicked()
                }
            }
        })
        binding.vgRepeat.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.onRepeatsClicked()
                }
            }
        })
        binding.vgNextScheduledPayments.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.onNextScheduledPaymentsClicked()
                }
            }
        })
        binding.btnConfirmAndProceed.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    // Navigates with the latest value held in the view model's live data rather
                    // than the constructor top-up, so edits made on this screen carry into the
                    // details screen. The non-null assertion requires that value to be set when
                    // the button is tapped.
                    animationManager.onClose {
                        appRouter.navigateTo(
                            screenList.bankScreens.scheduledAutoTopUpDetails(
                                viewModel.dzingRecurringTopUpLiveData.value!!
                            )
                        )
                    }
                }
            }
        })

        // For results RESULT_CODE_EDITING_AUTO_TOP_UP_REPEAT and RESULT_CODE_EDITING_AUTO_TOP_UP_REPEAT_END the flag is cleared, so the next-payment label shows
        // nextPaymentDate instead of the computed nearest date. Here it is cleared before the
        // update.
        appRouter.setResultListener(AppRouter.RESULT_CODE_EDITING_AUTO_TOP_UP_REPEAT) {
            (it as? DzingRecurringTopUp)?.let { dzingRecurringTopUp ->
                viewModel.isNeedToShowInitialNearestDate = false
                viewModel.updateCurrentAutoTopUpDetails(dzingRecurringTopUp)
            }
        }

        appRouter.setResultListener(AppRouter.RESULT_CODE_EDITING_AUTO_TOP_UP_REPEAT_END) {
            (it as? DzingRecurringTopUp)?.let { dzingRecurringTopUp ->
                viewModel.updateCurrentAutoTopUpDetails(dzingRecurringTopUp)
                // Here the flag is cleared after the update call, the reverse of the repeat
                // listener's order. Anything that runs during that call still sees the earlier
                // flag value.
                viewModel.isNeedToShowInitialNearestDate = false
            }
        }

        // Result RESULT_CODE_EDITING_NEXT_PAYMENT updates the details but leaves the nearest-date flag as it is.
        appRouter.setResultListener(AppRouter.RESULT_CODE_EDITING_NEXT_PAYMENT) {
            (it as? DzingRecurringTopUp)?.let { dzingRecurringTopUp ->
                viewModel.updateCurrentAutoTopUpDetails(dzingRecurringTopUp)
            }
        }

    }

    private fun setupObservers() {
        viewModel.dzingRecurringTopUpLiveData.observe(viewLifecycleOwner) { dzingRecurringTopUp ->
            binding.tvAmount.text =
                dzingRecurringTopUp.amount.formatWithSymbol(
                    this.dzingRecurringTopUp.currency
                )
            // A non-blank repeatString wins. Otherwise the text is built from the payment period
            // and the next payment date.
            binding.tvRepeat.text =
                if (dzingRecurringTopUp.repeatString.isNotBlank())
                    dzingRecurringTopUp.repeatString
                else
                    getRepeatString(dzingRecurringTopUp.paymentPeriod, dzingRecurringTopUp.nextPaymentDate)

            binding.tvNextScheduledPayment.text =
                if (viewModel.isNeedToShowInitialNearestDate)
                    // The nearest date is computed with each date converted to the London zone. A
                    // null result leaves the label text null.
                    dzingRecurringTopUp.getNearestPaymentDate { it.toLondonZone() }
                        ?.formatWithPattern(DateExtensions.ddMMMMyyyy)
                else
                    dzingRecurringTopUp.nextPaymentDate?.formatWithPattern(DateExtensions.ddMMMMyyyy)
        }
    }

    private fun getRepeatString(
        paymentPeriod: PaymentPeriod,
        nextPaymentDate: LocalDateTime?
    ): String {
        // MONTHLY and QUARTERLY show their value alone and WEEKLY appends the weekday. Any other
        // period yields an empty string.
        return when (paymentPeriod) {
            PaymentPeriod.MONTHLY,
            PaymentPeriod.QUARTERLY -> paymentPeriod.value
            PaymentPeriod.WEEKLY -> PaymentPeriod.WEEKLY.value + ", on " + getDayOfWeek(
                nextPaymentDate
            )
            else -> ""
        }
    }

    /**
     * The enum name is lowercased and then capitalised, so TUESDAY becomes "Tuesday". A null date
     * gives an empty string.
     */
    private fun getDayOfWeek(nextPaymentDate: LocalDateTime?) =
        nextPaymentDate?.dayOfWeek?.name?.lowercase()?.capitalize(Locale.ROOT) ?: ""

    companion object {
        /**
         * The top-up is passed through the constructor rather than through a Bundle.
         */
        fun newInstance(dzingRecurringTopUp: DzingRecurringTopUp) =
            EditAutoTopUpFragment(dzingRecurringTopUp)
    }

}
