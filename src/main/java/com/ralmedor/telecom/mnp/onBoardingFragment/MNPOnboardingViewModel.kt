/*
 * Empty view model for the onboarding fragment; it holds no state.
 */
package com.ralmedor.telecom.mnp.onBoardingFragment

import com.ralmedor.base.base.BaseViewModel

class MNPOnboardingViewModel : BaseViewModel() {
}
