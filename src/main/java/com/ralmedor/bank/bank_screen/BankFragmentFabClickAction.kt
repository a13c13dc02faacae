/*
 * Zero-argument callback that runs the fragment's fabClick when invoked.
 */
package com.ralmedor.bank.bank_screen

internal class BankFragmentFabClickAction(
    private val fragment: BankFragment
) :
    Function0<Unit> {
    override fun invoke() {
        fragment.fabClick()
    }
}
