/*
 * Shows the screen for when the balance is too low to add data, and lets the user cancel or go to
 * top-up. The fragment passes its `DataToAdd` to the view model and fills the balance and top-up
 * labels from the view model's live data. A top-up tap is reported to the view model. A
 * `NAV_TO_TOP_UP` command on the command bus then triggers navigation to payment after the close
 * animation. Cancel plays the same close animation and resets the router to the telecom root.
 */
package com.ralmedor.telecom.not_enough_funds_to_add_data

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.extensions.format
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.models.DataToAdd
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentNotEnoughFundsToAddDataBinding
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

class NotEnoughFundsToAddDataFragment(private val notEnoughFundsForData: DataToAdd):
    NewBaseAnimationFragment<NotEnoughFundsToAddDataViewModel, FragmentNotEnoughFundsToAddDataBinding, NotEnoughFundsToAddDataAnimationManager> () {

    companion object {
        /**
         * Sends the analytics event on every call, before the fragment is constructed.
         */
        fun newInstance(notEnoughFundsForData: DataToAdd): NotEnoughFundsToAddDataFragment {
            Analytics.sendAmplitudeEvent("p_not_funds_add_data")
            return NotEnoughFundsToAddDataFragment(notEnoughFundsForData)
        }
    }

    override val animationManager = NotEnoughFundsToAddDataAnimationManager()
    /**
     * Created lazily; Koin receives `notEnoughFundsForData` as the constructor parameter of the
     * view model.
     */
    override val viewModel by viewModel<NotEnoughFundsToAddDataViewModel> { parametersOf(notEnoughFundsForData) }
    override val layoutId = R.layout.fragment_not_enough_funds_to_add_data

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupObservers()
        setupListeners()
        setupRelativeViews()
    }

    /**
     * Assigns the base class's top and bottom relative view fields from this layout's binding.
     */
    private fun setupRelativeViews() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupView() {
        // Inserts the argument string into the title format, highlighted with a green background
        // and dark text.
        binding.tvTitle.text = SpanFormatter.format(stringProvider.getString(R.string.not_enough_funds_to_add_data_title_format),
                        stringProvider.getString(R.string.not_enough_funds_to_add_data_title_format_arg1).applySpan(
                                BackgroundColorSpan(colorProvider.getColor(R.color.green_00FFD1)),
                                ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C))))
    }

    private fun setupListeners() {
        // Taps within 800 ms of the last handled one are ignored
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first tap always passes the check.
            private var lastTime = 0L
            override fun onClick(v: View) {
                // With a handled tap at 1000 ms, a tap at 1500 gives 500 and is ignored, and a tap
                // at 1801 gives 801 and is handled. A gap of exactly 800 is ignored. Ignored taps
                // do not move `lastTime`.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    Analytics.sendAmplitudeEvent("c_not_funds_add_data_cancel")
                    // The close animation finishes before `newRootScreen` replaces the stack with
                    // the telecom screen.
                    animationManager.onClose {
                        appRouter.newRootScreen(screenList.telecomScreens.telecom())
                    }
                }
            }
        })

        binding.btnTopUp.setOnClickListener(object : View.OnClickListener {
            // This timer is separate from the cancel button's, so a tap on one does not block the
            // other.
            private var lastTime = 0L
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    Analytics.sendAmplitudeEvent("c_not_funds_add_data_top_up")
                    viewModel.onTopUpBtnClicked()
                }
            }
        })
    }

    private fun setupObservers() {
        viewModel.balanceLiveData.observe(viewLifecycleOwner, { balance ->
            binding.tvBalance.text = stringProvider.getString(R.string.not_enough_funds_to_add_data_balance_format,
                balance.format(CurrencyCode.GBP))
        })

        viewModel.topUpLiveData.observe(viewLifecycleOwner, { topUp ->
            binding.btnTopUp.text = stringProvider.getString(R.string.not_enough_funds_to_add_data_top_up_format,
                topUp.formatWithExactFractionDigits(CurrencyCode.GBP))
        })

        viewModel.commandBusLiveData.observe(viewLifecycleOwner, { event ->
            event.value?.run {
                when (this) {
                    is NotEnoughFundsToAddDataViewModel.Command.NAV_TO_TOP_UP -> {
                        // If the top-up amount has not been posted yet, the command is dropped
                        // without navigating.
                        if (viewModel.topUpLiveData.value != null) {
                            animationManager.onClose {
                                // Besides the command's fields, the original `DataToAdd` is passed
                                // on and `isFromTelecom` is set to true.
                                appRouter.navigateTo(screenList.telecomScreens.topUpPayment(addoneId, topUp, state, bundleEndDate, dataToAdd = notEnoughFundsForData, isFromTelecom = true))
                            }
                        }
                    }
                }
            }
        })
    }
}
