/*
 * Shows the saved-card screen for two products: a telecom card with auto top-up and a finances
 * card with a recurring top-up. It does this by observing view-model LiveData streams and sending
 * clicks back to the view model or the router. onViewCreated wires the observers before the
 * listeners, then sends a screen-view analytics event. Each empty-state stream hides its card row
 * and shows a no-card label, while each data stream fills in text and shows controls. Every click
 * goes through a debounced listener.
 */
package com.ralmedor.settings.card.card_settings_fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.extensions.toBigDecimalFromFormattedString
import com.ralmedor.extensions.toLondonZone
import com.ralmedor.models.CustomerSavedCard
import com.ralmedor.models.RecurringConfiguration
import com.ralmedor.models.dzing.DzingCards
import com.ralmedor.models.dzing.DzingRecurringTopUp
import com.ralmedor.models.msisdn_info.MsisdnInfo
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentCardSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime

class CardSettingsFragment :
    NewBaseAnimationFragment<CardSettingsViewModel, FragmentCardSettingsBinding, CardSettingsAnimationManager>() {
    override val viewModel: CardSettingsViewModel by viewModel()

    override val animationManager: CardSettingsAnimationManager = CardSettingsAnimationManager()

    override val layoutId: Int = R.layout.fragment_card_settings

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupListeners()

        Analytics.sendAmplitudeEvent("p_saved_card")
    }

    /**
     * Back is handled by calling performClick on tvBack, so it runs the same hide-progress,
     * analytics and exit steps. performClick reports true whenever a listener is attached, even
     * when the debounce drops the click.
     */
    override fun onBackPressed(): Boolean {
        return binding.tvBack.performClick()
    }


    /**
     * Keeps the last seven characters and splits them three plus four. For example,
     * "1234567890123456" becomes "0123456" and then "012 3456".
     */
    private fun getMaskedPan(
        maskedPan: String
    ): String {
        return maskedPan
            .takeLast(7)
            .run { take(3) + " " + takeLast(4) }
    }

    @SuppressLint("SetTextI18n")
    private fun setupObservers() {
        viewModel.apply {

            emptyStateTelecomLiveData.observe(viewLifecycleOwner) {
                binding.llCardTelecom.hide()
                binding.tvTelecomNoCard.show()
            }

            autoTopUpLiveData.observe(viewLifecycleOwner) {
                // A null card number returns early and leaves the telecom views as they were.
                val maskedPan = it.cardNumber ?: return@observe
                binding.tvSavedCard.text = getMaskedPan(maskedPan)
                binding.tvDisableTelecom.show()
                binding.tvEditAmount.show()
                binding.llCardTelecom.show()
                binding.tvNextCharge.apply {
                    // The date is formatted with DATE_PATTERN. A null paymentDate passes null into
                    // the string resource.
                    text = stringProvider.getString(
                        R.string.saved_cards_edit_recurring_payment,
                        it.payment,
                        it.paymentDate?.formatWithPattern(DATE_PATTERN),
                    )
                    show()
                }
            }

            customerSavedCardLiveData.observe(viewLifecycleOwner) {
                // Either a null value or a null card number stops the observer before any view
                // changes.
                val maskedPan = it?.cardNumber ?: return@observe
                binding.tvSavedCard.text = getMaskedPan(maskedPan)
                binding.llCardTelecom.show()
                binding.tvAutoTopUpTelecom.show()
            }

            msisdnInfoLiveData.observe(viewLifecycleOwner) {
                // replaceFirst swaps the first "44" found for "0". Then the number is split after
                // five characters, so "447700900123" becomes "07700 900123".
                val msisdn = it.msisdn.replaceFirst("44", "0")
                binding.tvPhoneNumber.text = msisdn.take(5) + " " + msisdn.substring(5)
                binding.tvAutoTopUpTelecom.text =
                    stringProvider.getString(
                        R.string.saved_cards_enable_auto_top_up,
                        it.bundle?.price?.toBigDecimalFromFormattedString()?.formatWithExactFractionDigits(
                            CurrencyCode.GBP
                        ) ?: ""
                    )
                binding.tvPhoneNumber.show()
            }

            //finances
           emptyStateFinancesLiveData.observe(viewLifecycleOwner) {
                binding.llCardFinances.hide()
                binding.tvFinancesNoCard.show()
            }

            savedCardFinancesLiveData.observe(viewLifecycleOwner) {
                binding.tvSavedCardFinances.text = getMaskedPan(it.maskedPan)
                binding.llCardFinances.show()
            }

            // Hides the same three finance controls that topUpFinanceLiveData shows, so the two
            // streams switch this section on and off.
            emptyTopUpFinanceStateLiveData.observe(viewLifecycleOwner) {
                binding.tvNextChargeFinances.hide()
                binding.tvEditFinances.hide()
                binding.tvDisableFinances.hide()
            }

            topUpFinanceLiveData.observe(viewLifecycleOwner) {
                binding.tvNextChargeFinances.text =
                    stringProvider.getString(
                        R.string.saved_cards_finances_next_charge,
                        it.amount.formatWithExactFractionDigits(CurrencyCode.GBP),
                        it?.getNearestPaymentDate(LocalDateTime::toLondonZone)
                            ?.formatWithPattern(DateExtensions.ddMMMMyyyy)
                    )
                binding.tvNextChargeFinances.show()
                binding.tvEditFinances.show()
                binding.tvDisableFinances.show()

            }

        }
    }

    // Ignores clicks that come within delayMs of the last accepted one
    private inline fun View.onClick(delayMs: Long = 800L, crossinline action: () -> Unit) {
        setOnClickListener(object : View.OnClickListener {
            // lastTime belongs to each listener object, so every view debounces on its own.
            // Because it starts at 0, the first click always passes.
            private var lastTime: Long = 0L

            override fun onClick(view: View) {
                // Only a gap strictly greater than delayMs passes. With the 800 ms default, a
                // second click exactly 800 ms later is dropped.
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    action()
                }
            }
        })
    }

    private fun setupListeners() = with(binding) {
        llCardTelecom.onClick {
            viewModel.onCardClicked()
        }

        tvDisableTelecom.onClick {
            // The view model is updated before the router moves to the disable screen.
            viewModel.setNavigationFlow()
            appRouter.navigateTo(screenList.settingsScreens.disableAutoTopUp())
            Analytics.sendAmplitudeEvent("c_disable_auto_top_up")
        }

        tvEditAmount.onClick {
            viewModel.onEditAmountClicked()
        }

        tvAutoTopUpTelecom.onClick {
            viewModel.onAutoTopUpClicked()
        }

        // This listener also serves the system back button through onBackPressed.
        tvBack.onClick {
            hideProgressBar()
            Analytics.sendAmplitudeEvent("c_saved_card_back")
            appRouter.exit()
        }

        tvEditFinances.onClick {
            viewModel.editAutoTopUp()
        }

        tvDisableFinances.onClick {
            viewModel.disableFinanceAutoTopUp()
        }

        llCardFinances.onClick {
            viewModel.deleteFinancesCard()
        }


    }


    companion object {

        /**
         * Builds the fragment with no arguments bundle; all data comes from the injected view
         * model.
         */
        fun newInstance(): CardSettingsFragment {
            return CardSettingsFragment()
        }

        /**
         * Used only for the telecom next-charge date; the finances date uses
         * DateExtensions.ddMMMMyyyy.
         */
        private const val DATE_PATTERN = "dd/MM/yyyy"
    }
}
