/*
 * Wraps a bound BankViewModel as a one-argument function that hands a history item's reference
 * number string to onHistoryItemClicked.
 */
package com.ralmedor.bank.bank_screen

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BankFragmentHistoryItemClickedReference(viewModel: BankViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        BankViewModel::class.java,
        BankViewModel::onHistoryItemClicked.name,
        "onHistoryItemClicked(Ljava/lang/String;)V",
        0
    ),
    Function1<String, Any?> {
    /**
     * The string goes through unchanged to the constructor's view model.
     */
    override fun invoke(referenceNumber: String) {
        (receiver as BankViewModel).onHistoryItemClicked(referenceNumber)
    }
}
