package com.ralmedor.bank.password_flow.enter_password

import com.ralmedor.base.navigation.AppRouter

class PasswordReturnExit(val viewModel: EnterPasswordViewModel, val password: String) : () -> Unit {
    /**
     * The reader of this result must match code RESULT_CODE_APPLY_WITH_PASSWORD to receive the password.
     */
    override fun invoke() {
        viewModel.appRouter.exitWithResult(AppRouter.RESULT_CODE_APPLY_WITH_PASSWORD, password)
    }

}
