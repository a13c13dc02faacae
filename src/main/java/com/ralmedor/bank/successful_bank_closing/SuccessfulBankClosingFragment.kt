/*
 * Hosts the confirmation screen shown after a bank closing and wires its OK button. Once the view
 * exists it registers the top and bottom relative views with the base fragment and sets the click
 * listener. An accepted OK click starts the exit fade and, only when that ends, makes the telecom
 * screen the new root of navigation.
 */
package com.ralmedor.bank.successful_bank_closing

import android.os.Bundle
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSuccessfulBankClosingBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class SuccessfulBankClosingFragment : NewBaseAnimationFragment<SuccessfulBankClosingViewModel, FragmentSuccessfulBankClosingBinding, SuccessfulBankClosingAnimationManager>() {
    override val animationManager = SuccessfulBankClosingAnimationManager()
    override val viewModel: SuccessfulBankClosingViewModel by viewModel()
    override val layoutId = R.layout.fragment_successful_bank_closing

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupListeners()
    }

    private fun setupListeners() {
        // Ignores repeated clicks within 800 ms of the last accepted one
        binding.btnOk.setOnClickListener(object : View.OnClickListener {
            // Each listener instance keeps its own timestamp. Starting at 0 means the first click
            // always passes, since the current epoch time is far beyond 800 ms.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // For example, with an accepted click at 10,000 ms, a click at 10,500 is dropped
                // and one at 10,900 is accepted.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        // This runs inside the close callback, so the screen changes only after
                        // the fade-out ends.
                        appRouter.newRootScreen(screenList.telecomScreens.telecom())
                    }
                }
            }
        })
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    companion object {
        /**
         * Takes no arguments and builds a plain fragment with no bundle.
         */
        fun newInstance() = SuccessfulBankClosingFragment()
    }
}
