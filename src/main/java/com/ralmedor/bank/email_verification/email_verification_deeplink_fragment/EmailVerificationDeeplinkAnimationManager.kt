/*
 * Provides the email-verification deeplink screen with an animation manager typed to its binding,
 * adding nothing to the base.
 */
package com.ralmedor.bank.email_verification.email_verification_deeplink_fragment

import com.ralmedor.bank.databinding.FragmentEmailVerificationDeeplinkBinding
import com.ralmedor.base.base.NewBaseAnimationManager

class EmailVerificationDeeplinkAnimationManager : NewBaseAnimationManager<FragmentEmailVerificationDeeplinkBinding>()
