/*
 * Success callback that hides the progress bar and passes the profile's wrong password attempt
 * count to the view model's setup.
 */
package com.ralmedor.bank.password_flow.enter_password

import com.ralmedor.models.security_scenarios.UserProfileInfo

class FetchWrongAttemptsSuccessHandler(
    private val viewModel: EnterPasswordViewModel
): Function1<UserProfileInfo,  Unit> {
    override fun invoke(userInfo: UserProfileInfo) {
        viewModel.hideProgressBar()
        viewModel.setupWrongAttempts(userInfo.wrongPassAttempts)
    }
}
