/*
 * Hosts the success screen by giving the base fragment its view model, animation manager and
 * layout. It shows the MSISDN from the view model in tvTitleNumber. Tapping OK opens the privacy
 * and security settings screen as the new root through appRouter.
 */
package com.ralmedor.settings.login_number_changed_success

import android.os.Bundle
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentLoginNumberChangedSuccessBinding
import org.koin.android.ext.android.inject
import org.threeten.bp.Instant

class LoginNumberChangedSuccessFragment
    : NewBaseAnimationFragment<
    LoginNumberChangedSuccessViewModel,
        FragmentLoginNumberChangedSuccessBinding,
    LoginNumberChangedSuccessAnimationManager>() {

    override val animationManager = LoginNumberChangedSuccessAnimationManager()
    override val viewModel: LoginNumberChangedSuccessViewModel by inject()
    override val layoutId = R.layout.fragment_login_number_changed_success

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupListeners()
        setupObservers()
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner ties updates to the view's lifetime. LiveData delivers
        // its latest value on subscription, so a number loaded before the view existed still
        // appears.
        viewModel.msisdnLiveData.observe(viewLifecycleOwner) {
            binding.tvTitleNumber.text = it
        }
    }

    private fun setupRelativeView() {
        with(binding) {
            setTopRelativeView(topRelativeView)
            setBottomRelativeView(bottomRelativeView)
        }
    }

    companion object {
        fun newInstance(): LoginNumberChangedSuccessFragment = LoginNumberChangedSuccessFragment()
    }

    private fun setupListeners() {
        // Ignore repeated taps that come within 800 ms of the last handled one
        var lastTime = 0L
        binding.tvOk.setOnClickListener {
            // lastTime starts at 0, so the first tap always passes. After a tap at time t, a tap
            // at t + 800 is still ignored because the test is strictly greater than 800.
            if (Instant.now().toEpochMilli() - lastTime > 800L) {
                lastTime = Instant.now().toEpochMilli()
                appRouter.newRootScreen(screenList.settingsScreens.privacyAndSecurity())
            }
        }
    }
}
