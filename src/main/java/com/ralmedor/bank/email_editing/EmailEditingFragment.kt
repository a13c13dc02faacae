/*
 * Shows the user's current email with its verification status, and offers buttons to change the
 * email, verify it or go back. The constructor's flag and email go into the view model as Koin
 * parameters. onViewCreated wires listeners and observers, then asks the view model to refresh the
 * email info, and the two LiveData observers redraw the screen. Every button hands its navigation
 * to animationManager.onClose as a callback. A system back press reuses the back label's click
 * path.
 */
package com.ralmedor.bank.email_editing

import android.os.Bundle
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentEmailEditingBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.base.extensions.updateMargin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant

/**
 * The constructor values are not kept as properties; they reach the screen only through the view
 * model parameter lambda below.
 */
class EmailEditingFragment(
    isEmailVerified: Boolean,
    currentEmail: String
): NewBaseAnimationFragment<EmailEditingViewModel, FragmentEmailEditingBinding, EmailEditingAnimationManager>() {

    override val layoutId: Int = R.layout.fragment_email_editing
    override val animationManager: EmailEditingAnimationManager = EmailEditingAnimationManager()

    override val viewModel: EmailEditingViewModel by viewModel<EmailEditingViewModel> {
        // The parameters go in this order, flag first and then email, and the view model's
        // definition receives them in that order.
        parametersOf(
            isEmailVerified,
            currentEmail
        )
    }

    companion object {
        fun newInstance(isEmailVerified: Boolean, currentEmail: String): EmailEditingFragment {
            return EmailEditingFragment(isEmailVerified, currentEmail)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupListeners()
        setupObservers()
        // This runs last, after the observers are attached, so the values it produces go straight
        // to the views.
        viewModel.updateEmailInfo()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    // Each listener ignores clicks that come within 800 ms of the last accepted one.
    private fun setupListeners() {

        binding.btnChangeEmail.setOnClickListener(object : View.OnClickListener {
            var lastTime: Long = 0

            override fun onClick(v: View?) {
                // lastTime starts at 0, so the first click always passes. A click 500 ms after an
                // accepted one fails 500 > 800 and is dropped, while one at 801 ms passes. Each
                // listener keeps its own lastTime, so a click on one button does not block
                // another.
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        appRouter.navigateTo(
                            screenList.emailConfirmation
                                .changeEmail(true)
                        )
                    }
                }
            }
        })

        binding.btnVerify.setOnClickListener(object : View.OnClickListener {
            var lastTime: Long = 0

            override fun onClick(v: View?) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        appRouter.navigateTo(
                            screenList.emailConfirmation
                                .emailCheck(true)
                        )
                    }
                }
            }
        })

        binding.tvBack.setOnClickListener(object : View.OnClickListener {
            var lastTime: Long = 0

            override fun onClick(v: View?) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        appRouter.exit()
                    }
                }
            }
        })
    }
    private fun setupObservers() {
        viewModel.emailLiveData.observe(viewLifecycleOwner) { email ->
            binding.tvEmailAddress.setText(email)
        }
        viewModel.isEmailVerifiedLiveData.observe(viewLifecycleOwner) { isEmailVerified ->
            updateScreenForVerificationStatus(isEmailVerified)
        }
    }

    override fun onBackPressed(): Boolean {
        // performClick returns true whenever a listener is attached, so the back press counts as
        // handled even when the listener throttles the click.
        return binding.tvBack.performClick()
    }

    /**
     * Both branches set all four views, so switching status either way leaves no state from the
     * previous one. When the email is verified, the hidden label and button are replaced by a
     * 27sdp bottom margin on the email text.
     */
    private fun updateScreenForVerificationStatus(isEmailVerified: Boolean) {
        if (isEmailVerified) {
            binding.tvNotVerified.hide()
            binding.btnVerify.hide()
            binding.tvEmailAddress.updateMargin(
                bottom = dimensionProvider.getDimension(R.dimen._27sdp)
                    .toInt()
            )
            binding.btnChangeEmail.setBackgroundColor(colorProvider.getColor(R.color.green_00FFD1))
        } else {
            binding.tvNotVerified.show()
            binding.btnVerify.show()
            binding.tvEmailAddress.updateMargin(bottom = 0)
            binding.btnChangeEmail.setBackgroundColor(colorProvider.getColor(R.color.green_D6FFF8))
        }
    }
}
