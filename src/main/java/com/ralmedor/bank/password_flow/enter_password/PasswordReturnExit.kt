/*
 * Closes the screen through the router and returns the password as its result.
 */
package com.ralmedor.bank.password_flow.enter_password

class PasswordReturnExit(val viewModel: EnterPasswordViewModel, val password: String) : () -> Unit {
    override fun invoke() {
        viewModel.appRouter.exitWithResult(32802, password)
    }

}
