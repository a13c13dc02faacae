/*
 * Registers a scoped definition in a Koin scope that builds one BankViewModel per scope instance.
 */
package com.ralmedor.di

import com.ralmedor.bank.bank_screen.BankViewModel
import org.koin.dsl.ScopeDSL

object BankViewModelModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scope: ScopeDSL) {
        scope.scoped {
            // All 23 arguments are positional get() calls, each resolved by the type of its
            // parameter slot, so changing the constructor's parameters must be matched here.
            BankViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }
}
