/*
 * Shows one scheduled payment: a headline with the beneficiary name and next payment date, the
 * amount, a history list, and an action sheet. onViewCreated fills the views, wires the clicks,
 * subscribes to the view model's history and hooks up the sheet's callbacks. The back, parameters
 * and edit buttons play the close animation first and only then exit or navigate. The FAB lays a
 * blurred snapshot of the screen behind the bottom sheet. The sheet's items send edit to
 * navigation and cancel to the view model, and its end callback clears the blur again.
 */
package com.ralmedor.bank.scheduled.scheduled_screen

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmedor.bank.R
import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryAdapterBank
import com.ralmedor.bank.databinding.FragmentScheduledBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.blur
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.bottomsheettelecom.bselement.BSElement
import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.extensions.toLondonZone
import com.ralmedor.models.dzing.DzingPaymentsInit
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import timber.log.Timber

/**
 * The payment passed in here is the one source for every text and every navigation argument on
 * this screen.
 */
class ScheduledFragment(private val regularPayment: DzingPaymentsInit.RegularPayment) : NewBaseAnimationFragment<ScheduledViewModel, FragmentScheduledBinding, ScheduledAnimationManager>() {

    companion object {
        fun newInstance(regularPayment: DzingPaymentsInit.RegularPayment) = ScheduledFragment(regularPayment)
    }

    override val animationManager: ScheduledAnimationManager = ScheduledAnimationManager()

    override val viewModel: ScheduledViewModel by viewModel()
    override val layoutId = R.layout.fragment_scheduled

    /**
     * Lazy, so the view model reference is only read once the adapter is first used in setupView;
     * item clicks go to the view model.
     */
    private val historyAdapter by lazy { HistoryAdapterBank(viewModel::onHistoryItemClicked, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        setupTextViews()
        setupListeners()
        setupObservers()
        setupBottomSheet()
    }

    private fun setupView() {
        binding.appBarLayout.setExpanded(true)

        binding.rvHistory.layoutManager = LinearLayoutManager(context)
        binding.rvHistory.adapter = historyAdapter
    }

    private fun setupTextViews() {
        binding.tvNextTransaction.text = getNextTransactionText()
        // The text is the currency symbol followed by the amount, formatted with the currency's
        // own fraction digits.
        binding.tvAmountNextTransaction.text = with(regularPayment.currencyAmount) {
            "${currency.symbol}${amount.formatWithExactFractionDigits(currency)}"
        }
    }

    private fun setupListeners() {
        binding.tvBack.onThrottleClick(800L) {
            animationManager.onClose { appRouter.exit() }
        }
        binding.tvAllParameters.onThrottleClick(800L) {
            animationManager.onClose { appRouter.navigateTo(screenList.bankScreens.scheduledTransactionDetails(regularPayment, true)) }
        }
        binding.btnEditScheduled.onThrottleClick(800L) {
            animationManager.onClose { appRouter.navigateTo(screenList.bankScreens.editScheduled(regularPayment.copy(), true)) }
        }
        // Order matters here: the edit button is hidden and the blur is started before the sheet
        // is filled, and the blur view is shown last. The blur callback later sets the view's
        // alpha to 1.
        binding.fab.onThrottleClick(1000L) {
            val fabItems = viewModel.getBottomSheetModel()
            binding.btnEditScheduled.hide()
            setupBlur()
            binding.bottomSheetScheduled.set(fabItems)
            binding.ivBlurScheduled.show()
        }
        // Tapping the blurred backdrop closes the sheet; onEndBottomSheet, the sheet's registered
        // end callback, restores the edit button and blur view.
        binding.ivBlurScheduled.setOnClickListener {
            binding.bottomSheetScheduled.close()
        }
    }

    /**
     * Each listener keeps its own lastTime, starting at 0, so the first click always passes. With
     * delayMs 800 and a click accepted at t=1000, a click at 1700 is dropped (700 is not over 800)
     * and one at 1801 runs.
     */
    private fun View.onThrottleClick(delayMs: Long, action: () -> Unit) {
        setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Ignore clicks arriving within delayMs of the last accepted one
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    action()
                }
            }
        })
    }

    private fun setupObservers() {
        // Each emission of the history live data is handed to addHistory while the view lifecycle
        // is active.
        viewModel.getHistoryLiveData().observe(viewLifecycleOwner) { historyAdapter.addHistory(it) }
    }

    private fun setupBottomSheet() {
        binding.bottomSheetScheduled.onClick = ::onItemClicked
        binding.bottomSheetScheduled.onEnd = ::onEndBottomSheet
    }

    private fun onEndBottomSheet() {
        with(binding) {
            btnEditScheduled.show()
            ivBlurScheduled.alpha = 0f
            ivBlurScheduled.hide()
        }
    }

    /**
     * Unlike the edit button, this navigates without the close animation. Ids other than edit and
     * cancel do nothing.
     */
    fun onItemClicked(bselementId: BSElement.RemainderId, id: Int) {
        when (bselementId) {
            BSElement.RemainderId.BUTTON_EDIT_SCHEDULED -> {
                appRouter.navigateTo(screenList.bankScreens.editScheduled(regularPayment.copy(), true))
            }
            BSElement.RemainderId.BUTTON_CANCEL_SCHEDULED -> {
                viewModel.cancelScheduled(regularPayment)
            }
            else -> {}
        }
    }

    fun setupBlur() {
        try {
            // A blur failure that raises IllegalStateException is only logged, so the FAB still
            // opens the sheet over an unblurred backdrop.
            binding.root.blur(25f) { bitmap ->
                binding.ivBlurScheduled.setImageBitmap(bitmap)
                binding.ivBlurScheduled.alpha = 1f
            }
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    private fun getNextTransactionText(): CharSequence {
        val name = getName()
        val date = getDate()
        return stringProvider.getString(R.string.scheduled_title_next_transaction, name, date)
    }

    private fun getName(): String {
        // Internal or individual beneficiaries show first and last name, and companies show the
        // company name. Otherwise the payment name is used: "Rent to John Smith" becomes "John
        // Smith".
        return if (regularPayment.beneficiary.type == DzingPaymentsInit.Type.INTERNAL || regularPayment.beneficiary.beneficiaryType == BeneficiaryType.INDIVIDUAL) {
            "${regularPayment.beneficiary.beneficiaryFirstName} ${regularPayment.beneficiary.beneficiaryLastName}"
        } else if (regularPayment.beneficiary.beneficiaryType == BeneficiaryType.COMPANY) {
            regularPayment.beneficiary.beneficiaryCompanyName
        } else {
            // substringAfter returns the whole name when it contains no " to ".
            regularPayment.name.substringAfter(" to ").trim()
        }
    }

    private fun getDate(): String {
        // The nearest payment date is shifted with toLondonZone. A null date leaves dateParts
        // empty, so the headline date is an empty string.
        val date = regularPayment.getNearestPaymentDate(LocalDateTime::toLondonZone)?.formatWithPattern(DateExtensions.ddMMMMyyyy)
        val dateParts: List<String> = date?.split(" ") ?: mutableListOf()
        var dayWithMonth = ""
        if (dateParts.isNotEmpty()) {
            // Reorders the day-first text (split on spaces) into month then day, with its ordinal suffix added
            // to the day; this relies on ddMMMMyyyy putting the day first and the month second.
            dayWithMonth = "${dateParts[1]} ${dateParts[0]}${ordinalSuffix(dateParts[0])}"
        }
        return dayWithMonth
    }

    private fun ordinalSuffix(day: String): String {
        val n = day.toIntOrNull() ?: return "th"
        // The teens are caught first, so 11, 12 and 13 get "th" rather than "st", "nd" and "rd". A
        // day that does not parse as a number also gets "th".
        if (n % 100 in 11..13) return "th"
        return when (n % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }
}
