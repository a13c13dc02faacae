/*
 * Shows the confirmation screen after a password is created. When the view is created, it blocks
 * back navigation and gives the binding's top and bottom views to the inherited fields. It also
 * wires up the thanks button. A tap that gets past the 800 ms repeat guard starts the close
 * animation, and once that animation ends, the app routes to the bank screen as the new root.
 */
package com.ralmedor.bank.successful_password_creation

import android.os.Bundle
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSuccessfulPasswordCreationBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

internal class SuccessfulPasswordCreationFragment :
    NewBaseAnimationFragment<SuccessfulPasswordCreationViewModel, FragmentSuccessfulPasswordCreationBinding, SuccessfulPasswordCreationAnimationManager>() {

    companion object {
        fun newInstance() = SuccessfulPasswordCreationFragment()
    }

    override val layoutId: Int
        get() = R.layout.fragment_successful_password_creation

    override val animationManager = SuccessfulPasswordCreationAnimationManager()

    override val viewModel: SuccessfulPasswordCreationViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableBackNav()
        setupRelativeViews()
        setupListeners()
    }

    private fun setupRelativeViews() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    private fun setupListeners() {
        binding.btnThanks.setOnClickListener(object : View.OnClickListener {
            // This starts at zero, so the first tap always passes the gap check, because the
            // current epoch time in milliseconds is far beyond 800.
            private var lastTime = 0L

            override fun onClick(view: View) {
                val currentTime = Instant.now().toEpochMilli()

                // Ignore clicks that come within 800 ms of the previous one
                if (currentTime - lastTime <= 800) return
                lastTime = Instant.now().toEpochMilli()

                // Navigation waits in the close callback, so the bank screen opens only after the
                // exit animation finishes.
                animationManager.onClose {
                    appRouter.newRootScreen(screenList.bankScreens.bank())
                }
            }
        })
    }
}
