/*
 * Runs the login-disabled screen, which blocks back navigation and offers three actions. Log-out
 * (after a confirmation dialog) and reset password go to the view model. Contact support first
 * plays the animation manager's fade-out and opens a support chat from its end callback. Bar
 * insets become margins on the top and bottom relative views, which are also handed to inherited
 * fields.
 */
package com.ralmedor.bank.password_flow.login_disabled

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.base.extensions.updateMargin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.bank.databinding.FragmentLoginDisabledBinding

class LoginDisabledFragment : NewBaseAnimationFragment<LoginDisabledViewModel, FragmentLoginDisabledBinding,
        LoginDisabledAnimationManager>() {

    override val layoutId  = R.layout.fragment_login_disabled

    override val viewModel: LoginDisabledViewModel by viewModel()
    override val animationManager = LoginDisabledAnimationManager()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        disableBackNav()
        setupRelativeView()

        setupListeners()
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        // The margin work is posted to the root view, so it runs later on the main thread rather
        // than inside this call, and reads rootHeight at that later point.
        binding.root.post {
            var correctedNavigationBarSize = navigationBarSize
            activityRootViewProvider?.run {
                // An activity root shorter than the screen is taken to already exclude the
                // navigation bar, so no bottom margin is added. A 2200 px root on a 2340 px screen
                // gives 0, while equal heights keep navigationBarSize, and with no provider the
                // value is kept.
                if (rootHeight < dimensionProvider.getScreenHeight()) {
                    correctedNavigationBarSize = 0
                }
            }

            binding.topRelativeView.updateMargin(
                top = statusBarSize
            )
            binding.bottomRelativeView.updateMargin(
                bottom = correctedNavigationBarSize
            )
        }
    }

    private fun setupRelativeView() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    // Each listener ignores clicks that come within 800 ms of the previous handled one.
    private fun setupListeners() {
        binding.tvLogOut.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first click always passes; each listener keeps its own
            // timestamp, so taps on different buttons never block each other.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // lastTime moves only on a handled click: after a handled tap at T, a tap at T+500
                // is dropped and one at T+801 is handled.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    showChoiceAlertDialog(
                        stringProvider.getString(R.string.bs_logout),
                        stringProvider.getString(R.string.bs_are_you_sure),
                        DialogInterface.OnClickListener { _, _ ->
                            viewModel.onLogOutClicked()
                        }
                    )
                }
            }
        })
        binding.tvContactSupport.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // Navigation waits for the fade-out's end callback, so the screen has faded
                    // before the chat opens.
                    animationManager.onClose {
                        appRouter.navigateTo(screenList.chatScreens.singleChatFromPasswordRestoring())
                    }
                }
            }
        })
        binding.tvResetPassword.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    viewModel.onResetPasswordClicked()
                }
            }
        })
    }

    companion object {
        fun newInstance() = LoginDisabledFragment()
    }
}
