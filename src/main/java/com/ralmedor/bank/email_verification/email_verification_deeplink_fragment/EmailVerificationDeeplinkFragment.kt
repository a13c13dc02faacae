/*
 * Hosts the email-verification deeplink screen. It sets the layout and animation manager and gets
 * its view model from Koin. Once the view exists, it hands control to that view model, which
 * fetches the customer and decides where navigation goes.
 */
package com.ralmedor.bank.email_verification.email_verification_deeplink_fragment

import android.os.Bundle
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentEmailVerificationDeeplinkBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import org.koin.android.ext.android.inject

class EmailVerificationDeeplinkFragment : NewBaseAnimationFragment<
        EmailVerificationDeeplinkViewModel,
        FragmentEmailVerificationDeeplinkBinding,
        EmailVerificationDeeplinkAnimationManager
        >() {

    companion object {
        fun newInstance() = EmailVerificationDeeplinkFragment()
    }

    override val animationManager = EmailVerificationDeeplinkAnimationManager()

    override val layoutId = R.layout.fragment_email_verification_deeplink

    override val viewModel: EmailVerificationDeeplinkViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the super call, so the base setup finishes first. Each new view creation
        // starts another customer lookup.
        viewModel.onViewCreated()
    }
}
