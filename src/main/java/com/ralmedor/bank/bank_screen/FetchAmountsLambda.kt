/*
 * Takes fetched amounts, caches the total in the view model's Dzing repository, and then shows
 * that same total on screen.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.models.dzing.DzingAmounts
import kotlinx.coroutines.CoroutineScope

internal class FetchAmountsLambda(private val viewModel: BankViewModel) :
        suspend (CoroutineScope, DzingAmounts) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope, amounts: DzingAmounts) {
        viewModel.dzingRepository.cacheAmount(amounts.totalAmount)
        viewModel.showAmounts(amounts.totalAmount)
    }
}
