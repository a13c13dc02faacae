/*
 * Hosts the error screen, supplying its Koin view model, its layout and the animation manager
 * above. After the base view setup, it registers the top and bottom relative views and then
 * attaches click handlers. Both handlers play the close animation before navigating. Back leaves
 * the current screen, and the button makes the bank screen the new root.
 */
package com.ralmedor.bank.error_accounts_are_not_empty

import android.os.Bundle
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentErrorAccountsNotEmptyBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class ErrorAccountsNotEmptyFragment : NewBaseAnimationFragment<
        ErrorAccountsNotEmptyViewModel,
        FragmentErrorAccountsNotEmptyBinding,
        ErrorAccountsNotEmptyAnimationManager
>() {

    companion object {
        fun newInstance() = ErrorAccountsNotEmptyFragment()
    }

    override val animationManager = ErrorAccountsNotEmptyAnimationManager()
    override val viewModel: ErrorAccountsNotEmptyViewModel by viewModel()
    override val layoutId = R.layout.fragment_error_accounts_not_empty

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupListeners()
    }

    private fun setupListeners() {
        with(binding) {
            // Clicks within 800 ms of the last handled one are ignored
            tvBack.setOnClickListener(object : View.OnClickListener {
                // Each listener keeps its own timestamp, so the two controls are throttled
                // independently. Starting at 0 lets the first click through.
                private var lastTime = 0L

                override fun onClick(view: View) {
                    // For example, a click at t+500 ms after a handled one is dropped because 500
                    // is not greater than 800, while one at t+801 ms runs.
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        // The time is stored before the fade starts, so repeat taps during the 200
                        // ms close animation are ignored.
                        lastTime = Instant.now().toEpochMilli()
                        animationManager.onClose {
                            appRouter.exit()
                        }
                    }
                }
            })

            btnToMyAccounts.setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L

                override fun onClick(view: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        animationManager.onClose {
                            // This replaces the navigation chain instead of pushing a screen, so
                            // going back cannot return here.
                            appRouter.newRootScreen(screenList.bankScreens.bank())
                        }
                    }
                }
            })

        }
    }


    private fun setupRelativeViews() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

}
