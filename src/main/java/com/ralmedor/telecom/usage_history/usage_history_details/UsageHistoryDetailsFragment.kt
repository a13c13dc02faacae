/*
 * Shows a four-tab usage history screen and puts each tab's content in a child fragment container,
 * reloading it when a tab is picked or a new period comes back. onViewCreated sets up the back,
 * PDF-request and period buttons, observes the view model, builds a SwitchGroup over the tab
 * labels, picks the starting tab, then asks for a refresh. Each pick replaces the child fragment
 * and records currentTab, which is kept across recreation in the saved-instance bundle. The three
 * header buttons run their action inside the animation manager's onClose callback.
 */
package com.ralmedor.telecom.usage_history.usage_history_details

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.enums.SelectionPeriod
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentUsageHistoryDetailsBinding
import com.ralmedor.telecom.usage_history.usage_calls.UsageCallsFragment
import com.ralmedor.telecom.usage_history.usage_data.UsageDataFragment
import com.ralmedor.telecom.usage_history.usage_misc.UsageMiscFragment
import com.ralmedor.telecom.usage_history.usage_payments.UsagePaymentsFragment
import com.ralmedor.utils.SwitchGroup
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
import org.threeten.bp.Instant

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor; when the system
 * rebuilds the fragment that way, initialTab is 0 and the restored currentTab decides the tab.
 */
class UsageHistoryDetailsFragment(private var initialTab: Int = 0) :
    NewBaseAnimationFragment<UsageHistoryDetailsViewModel, FragmentUsageHistoryDetailsBinding, UsageHistoryDetailsAnimationManager>() {

    companion object {
        const val DATA_TAB = 0
        const val CALLS_TAB = 1
        const val PAYMENTS_TAB = 2
        const val MISC_TAB = 3
        private const val KEY_CURRENT_TAB = "current_tab"
        fun newInstance(tabToShowFirst: Int) = UsageHistoryDetailsFragment(tabToShowFirst)
    }

    override val animationManager = UsageHistoryDetailsAnimationManager()

    /**
     * The view model is taken from Koin with the activity as owner, so fragments in the same
     * activity get one shared instance; NONE drops locking because only the main thread reads it.
     */
    private val viewModelDelegate by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().getViewModel<UsageHistoryDetailsViewModel>(owner = { ViewModelOwner.from(requireActivity(), requireActivity()) })
    }
    override val viewModel: UsageHistoryDetailsViewModel get() = viewModelDelegate

    private var tabSwitchGroup: SwitchGroup<TextView>? = null

    override val layoutId: Int
        get() = R.layout.fragment_usage_history_details

    /**
     * Starts from initialTab, is overwritten in onCreate from a saved bundle, and changes on each
     * tab pick.
     */
    private var currentTab = initialTab

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallback is the current value, so a bundle without the key keeps initialTab.
        savedInstanceState?.let { currentTab = it.getInt(KEY_CURRENT_TAB, currentTab) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CURRENT_TAB, currentTab)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupListeners()
        setupObservers()
        setupTabs()
        setupInitialTab()

        // This runs after the observers are registered, so the view model's results reach them.
        viewModel.refreshUsageHistory()
    }

    private fun setupRelativeViews() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupListeners() {
        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(view: View?) {
                // Each listener keeps its own lastTime, starting at 0, so the first click always
                // passes; a click at 1500 ms after one at 1000 ms is dropped because 500 is not
                // above 800, while one at 1900 ms runs.
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        Analytics.sendAmplitudeEvent("c_usage_history_section_back")
                        appRouter.exit()
                    }
                }
            }
        })

        binding.tvRequestPdf.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(view: View?) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        Analytics.sendAmplitudeEvent("c_usage_history_section_request")
                        appRouter.navigateTo(screenList.telecomScreens.usageReport())
                    }
                }
            }
        })

        binding.tvPeriod.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(view: View?) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        Analytics.sendAmplitudeEvent("c_usage_history_section_period")
                        viewModel.onPeriodClicked()
                    }
                }
            }
        })

        // Receives the selected period and reloads the current tab
        appRouter.setResultListener(AppRouter.RESULT_CODE_SELECT_PERIOD_USAGE_DETAILS) {
            // A null result is ignored; a non-null value that is not a SelectionPeriod makes the
            // cast throw. The replacement is posted, so it commits after setSelectedPeriod has
            // run.
            if (it != null) {
                replaceFragmentInContainer(tabFragmentFactory(currentTab))
                viewModel.setSelectedPeriod(it as SelectionPeriod)
            }
        }
    }

    private fun setupObservers() {
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed.
        viewModel.selectedPeriodLiveData.observe(viewLifecycleOwner) {
            binding.tvPeriod.text = it.periodTitle
        }
        viewModel.dataUsageLiveData.observe(viewLifecycleOwner) {
            // Any emission, whatever its content, counts as loaded for the animation.
            animationManager.onDataLoaded()
        }
    }

    private fun setupTabs() {
        // List order is Data, Calls, Payments, Misc, the same order as the constants 0 to 3.
        tabSwitchGroup = SwitchGroup(
            groupViews = listOf(
                binding.tvTabData,
                binding.tvTabCalls,
                binding.tvTabPayments,
                binding.tvTabMisc
            ),
            viewActionType = SwitchGroup.ViewActionType.ON_CLICK,
            onItemPicked = { textView ->
                tabSwitchGroup?.run { textView.positionInGroup }?.let {
                    // If no position comes back, the container and currentTab stay unchanged.
                    replaceFragmentInContainer(tabFragmentFactory(it))
                    currentTab = it
                }
                textView.setTextColor(colorProvider.getColor(R.color.black_23262C))

                sendAnalyticsEvent(textView)
            },
            onItemNotPicked = {
                it.setTextColor(colorProvider.getColor(R.color.grey_85878A))
            }
        )
    }

    private fun sendAnalyticsEvent(textView: TextView) {
        when (textView) {
            binding.tvTabData -> {
                Analytics.sendAmplitudeEvent("c_usage_history_section_data")
            }
            binding.tvTabCalls -> {
                Analytics.sendAmplitudeEvent("c_usage_history_section_calls")
            }
            binding.tvTabMisc -> {
                Analytics.sendAmplitudeEvent("c_usage_history_section_misc")
            }
            binding.tvTabPayments -> {
                Analytics.sendAmplitudeEvent("c_usage_history_section_payments")
            }
        }
    }

    private fun setupInitialTab() {
        // Both branches give the value of currentTab: with initialTab 0 and a saved tab of 2 it
        // picks 2, and with no saved tab it picks initialTab.
        tabSwitchGroup?.pickByPosition(if (initialTab != currentTab) currentTab else initialTab)
    }

    private fun replaceFragmentInContainer(fragment: Fragment) {
        // The post delays the transaction until a later pass of the main thread, after the caller
        // such as the pick callback has returned.
        binding.root.post {
            childFragmentManager.beginTransaction()
                .replace(R.id.flTabContainer, fragment)
                .commit()
        }
    }

    /**
     * Each call makes a new fragment; any position outside 0 to 3, for example 7, falls back to
     * the data tab.
     */
    private fun tabFragmentFactory(position: Int) = when (position) {
        DATA_TAB -> UsageDataFragment()
        CALLS_TAB -> UsageCallsFragment()
        PAYMENTS_TAB -> UsagePaymentsFragment()
        MISC_TAB -> UsageMiscFragment()
        else -> UsageDataFragment()
    }
}
