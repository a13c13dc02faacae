/*
 * Shows the personal settings screen, binds its view model to the layout and sends each row tap to
 * a view model action. onViewCreated sets things up in a fixed order: the router result listener,
 * then the loader observer, then the click listeners, then a posted first load. The personal info
 * is reloaded on first display and again whenever the router delivers the change-personal-info
 * result.
 */
package com.ralmedor.settings.personal_settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.common.Event
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentPersonalSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class PersonalSettingsFragment : NewBaseAnimationFragment<PersonalSettingsViewModel, FragmentPersonalSettingsBinding, PersonalSettingsAnimationManager>() {
    companion object {
        fun newInstance() = PersonalSettingsFragment()
    }

    override var animationManager = PersonalSettingsAnimationManager()

    override val viewModel: PersonalSettingsViewModel by viewModel()

    override val layoutId: Int = R.layout.fragment_personal_settings

    /**
     * The layout's data binding expressions read the view model through this variable.
     */
    override fun setupBinding(binding: FragmentPersonalSettingsBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupResultListener()
        setupObservers()
        setupListeners()

        // Load the personal info on the next main-loop pass
        binding.root.post {
            viewModel.loadPersonalInfo()
        }
    }

    private fun setupResultListener() {
        // When a screen that edits personal info returns this result code, the info is reloaded so
        // the rows show the new values.
        appRouter.setResultListener(AppRouter.RESULT_CODE_CHANGE_PERSONAL_INFO) { viewModel.loadPersonalInfo() }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. Only
        // an event with a non-null value triggers the posted showProgressBar(false, true) call.
        viewModel.showLoaderLiveData.observe(viewLifecycleOwner, Observer<Event<Unit>> { event ->
            event.value?.let {
                binding.root.post { showProgressBar(false, true) }
            }
        })
    }

    private fun setupListeners() {
        // Each view gets its own OneClickListener instance, so the debounce window applies to that
        // view only, not across rows.
        binding.tvBack.setOnClickListener(object : OneClickListener() {
            override fun onClicked(view: View) {
                // Navigation back waits until the close animation hands control to the callback
                // given to onClose.
                animationManager.onClose { viewModel.onBackClicked() }
            }
        })

        binding.vgFullName.setOnClickListener(object : OneClickListener() {
            override fun onClicked(view: View) {
                viewModel.fullNameClick()
            }
        })

        binding.vgDateOfBirth.setOnClickListener(object : OneClickListener() {
            override fun onClicked(view: View) {
                viewModel.dateOfBirthClick()
            }
        })

        binding.vgDeliveryAddress.setOnClickListener(object : OneClickListener() {
            override fun onClicked(view: View) {
                viewModel.deliveryAddressClick()
            }
        })

        binding.vgBillingAddress.setOnClickListener(object : OneClickListener() {
            override fun onClicked(view: View) {
                viewModel.billingAddressClick()
            }
        })

        binding.tvLoginNumber.setOnClickListener(object : OneClickListener() {
            override fun onClicked(view: View) {
                viewModel.loginPhoneClick()
            }
        })
        binding.vgEmail.setOnClickListener(object : OneClickListener() {
            override fun onClicked(view: View) {
                viewModel.emailClick()
            }
        })

        binding.btnVerifyYourIdentity.setOnClickListener(object : OneClickListener() {
            override fun onClicked(view: View) {
                viewModel.verifyYourIdentityClicked()
            }
        })
    }

    // Ignores clicks that arrive within delayMs of the last accepted one
    private abstract class OneClickListener(private val delayMs: Long = 800L) : View.OnClickListener {
        /**
         * lastTime starts at 0, and epoch milliseconds are far larger than 800, so the first click
         * is always accepted.
         */
        private var lastTime = 0L

        override fun onClick(view: View) {
            // With the last accepted click at 10,000 ms, a click at 10,500 (difference 500) is
            // ignored and one at 10,900 (difference 900) passes. A difference of exactly 800 is
            // also ignored. Ignored clicks do not update lastTime, so they never extend the
            // window.
            if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                lastTime = Instant.now().toEpochMilli()
                onClicked(view)
            }
        }

        abstract fun onClicked(view: View)
    }
}
