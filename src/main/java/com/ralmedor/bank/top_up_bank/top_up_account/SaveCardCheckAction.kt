/*
 * Keeps only the external cards from a card list and publishes them to the view model. It then has
 * the view model delete the older ones and hides the progress bar. For example, with three
 * external cards the first two are deleted.
 */
package com.ralmedor.bank.top_up_bank.top_up_account

import com.ralmedor.extensions.isMainThread
import com.ralmedor.models.dzing.DzingCards

internal class SaveCardCheckAction(private val viewModel: TopUpAccountViewModel) {
    suspend operator fun invoke(cards: DzingCards) {
        val externalCards = cards.filterByExternal()
        val externalCardsLiveData = viewModel.externalCardsLiveData
        // Setting value is only allowed on the main thread, so other threads post the list
        // instead.
        if (externalCardsLiveData.isMainThread()) {
            externalCardsLiveData.value = externalCards
        } else {
            externalCardsLiveData.postValue(externalCards)
        }
        // Delete all external cards except the last one
        if (externalCards.size > 1) viewModel.deleteAnotherCards(externalCards.take(externalCards.size - 1))
        viewModel.hideProgressBar()
    }
}
