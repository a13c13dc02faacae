/*
 * Runs the settings tab screen: it shows settings rows, opens other screens through appRouter and
 * screenList, and passes some taps to a SettingsViewModel taken from Koin's auth scope.
 * onViewCreated first calls deepFloorOff, then attaches the listeners, then starts the observers.
 * Because of that order, the checked-change listener on scDzingTokenEnabled is already in place
 * when the first LiveData value reaches it. The view model is shared in two directions: its
 * LiveData drives the two switches, and the switches and rows call back into it.
 */
package com.ralmedor.settings.settings_fragment

import android.os.Bundle
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.NewBaseTabFragment
import com.ralmedor.base.base.Tab
import com.ralmedor.extensions.authScope
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentSettingsBinding
import org.koin.android.ext.android.getKoin
import org.threeten.bp.Instant

class SettingsFragment : NewBaseTabFragment<SettingsViewModel, FragmentSettingsBinding>() {

    companion object {
        /**
         * The analytics event is sent on every call, before the fragment is built, so creating
         * SettingsFragment() directly sends no event.
         */
        fun newInstance(): SettingsFragment {
            Analytics.sendAmplitudeEvent("p_main_settings")
            return SettingsFragment()
        }
    }

    override val layoutId: Int = R.layout.fragment_settings
    /**
     * Resolved when the fragment object is constructed, so the auth scope lookup runs on
     * instantiation rather than when the view is created.
     */
    override val viewModel: SettingsViewModel = getKoin().authScope().get()
    override val tab: Tab = Tab.SETTINGS

    override fun setupBinding(binding: FragmentSettingsBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        deepFloorOff()
        setupListeners()
        setUpObservers()
    }

    override fun onBackPressed(): Boolean = false

    private fun setUpObservers() {
        // Each emission wraps a nullable value. A null value leaves the switch as it is, and
        // setting isChecked here does not reach the click listener on scFreeBundleRenewal.
        viewModel.ldFreeBundleRenewalStatus.observe(viewLifecycleOwner) { it.value?.let { isEnable -> binding.scFreeBundleRenewal.isChecked = isEnable } }
        // Setting isChecked here fires the checked-change listener on scDzingTokenEnabled, so each
        // emission that changes the switch is sent back through isDzingTokenEnabled.
        viewModel.dzingTokenEnabledLiveData.observe(viewLifecycleOwner) {it.value?.let {isEnable -> binding.scDzingTokenEnabled.isChecked = isEnable}}
    }

    // Each click listener ignores clicks within 800 ms of its previous accepted click.
    private fun setupListeners() {
        binding.tvPersonalSettings.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            override fun onClick(v: View) {
                // lastTime starts at 0, so the first click always passes. With a click accepted at
                // t, a click at t+500 is dropped and one at t+801 goes through; exactly t+800 is
                // also dropped because the test is strict.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    // The clock is read again here instead of reusing the value from the check, so
                    // the stored time can be a little later than the tested one.
                    lastTime = Instant.now().toEpochMilli()
                    appRouter.navigateTo(screenList.settingsScreens.personalSettings())
                }
            }
        })

        binding.tvFinance.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    appRouter.navigateTo(screenList.settingsScreens.finance())
                }
            }
        })

        binding.tvPrivacyAndSecurity.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.onPrivacyAndSecurityClicked()
                }
            }
        })

        binding.tvCard.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.cardClicked()
                }
            }
        })

        binding.tvNotifications.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.onNotificationsClicked()
                }
            }
        })

        binding.tvLegal.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.onLegalClicked()
                }
            }
        })

        // A click listener, not a checked-change listener, so only user taps navigate and observer
        // updates to isChecked do not. When a tap reaches this listener, the switch has already
        // been toggled, so isChecked holds the new state.
        binding.scFreeBundleRenewal.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    if (binding.scFreeBundleRenewal.isChecked) {
                        // The new state is on, so the opt-out sign-up screen opens with false;
                        // turning the switch off opens the disable screen instead.
                        appRouter.navigateTo(screenList.telecomScreens.optOutSignUp(false))
                    } else {
                        appRouter.navigateTo(screenList.settingsScreens.freeBundleRenewalDisableFragment())
                    }
                }
            }
        })

        // Not debounced, and it fires for programmatic changes as well as taps, so the view model
        // sees every change of state.
        binding.scDzingTokenEnabled.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isDzingTokenEnabled = isChecked
        }

        binding.tvLogOut.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // Logging out happens only in the positive-choice callback, so dismissing or
                    // declining the dialog leaves the session as it is.
                    showChoiceAlertDialog(
                        stringProvider.getString(R.string.bs_logout),
                        stringProvider.getString(R.string.bs_are_you_sure),
                        { _, _ -> viewModel.onLogOutClick() })
                }
            }
        })
    }

}
