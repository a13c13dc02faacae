/*
 * Suspending callback whose only step is the view model's history load.
 */
package com.ralmedor.bank.bank_screen

import kotlinx.coroutines.CoroutineScope

internal class LoadHistoryLambda constructor(private val viewModel: BankViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(cs: CoroutineScope) {
        viewModel.loadHistory()
    }
}
