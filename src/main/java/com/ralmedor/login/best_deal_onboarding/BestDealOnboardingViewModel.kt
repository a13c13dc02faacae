/*
 * Holds no state of its own and only extends BaseViewModel.
 */
package com.ralmedor.login.best_deal_onboarding

import com.ralmedor.base.base.BaseViewModel

class BestDealOnboardingViewModel : BaseViewModel()
