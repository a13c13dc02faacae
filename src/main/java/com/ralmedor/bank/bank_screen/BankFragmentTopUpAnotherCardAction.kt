/*
 * Zero-argument callback that calls withAnotherCardClicked on the fragment's view model.
 */
package com.ralmedor.bank.bank_screen

internal class BankFragmentTopUpAnotherCardAction(
    private val fragment: BankFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.withAnotherCardClicked()
    }
}
