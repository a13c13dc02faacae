/*
 * Wraps a bound BankViewModel as a one-argument function that passes a page number to
 * loadNextHistoryPage.
 */
package com.ralmedor.bank.bank_screen

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BankFragmentLoadNextHistoryPageReference(viewModel: BankViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        BankViewModel::class.java,
        BankViewModel::loadNextHistoryPage.name,
        "loadNextHistoryPage(I)V",
        0
    ),
    Function1<Int, Any?> {
    /**
     * The page number is passed on here without any check or change.
     */
    override fun invoke(page: Int) {
        (receiver as BankViewModel).loadNextHistoryPage(page)
    }
}
