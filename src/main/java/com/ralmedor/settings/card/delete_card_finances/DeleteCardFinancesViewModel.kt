/*
 * Deletes a saved card through the repository when the user confirms, with a progress bar shown
 * while the request runs. On success the current screen is replaced by a success screen. On
 * failure an error screen opens that can lead back to this delete screen and retry with the same
 * state and card.
 */
package com.ralmedor.settings.card.delete_card_finances

import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.enums.FinancesRecurringState
import com.ralmedor.enums.TypeOfNavigatingBack
import com.ralmedor.models.dzing.DzingCards
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DeleteCardFinancesViewModel(
    private val dzingRepository: DzingRepository
) : BaseViewModel() {

    fun onDeleteClicked(
        state: FinancesRecurringState,
        savedCard: DzingCards.Card
    ): Job = viewModelScope.launch {
        showProgressBar()

        // The repository receives only the card's masked PAN to identify which card to delete.
        dzingRepository.deleteExternalCard(savedCard.maskedPan)
            .doOnSuccess {
                appRouter.replaceScreen(screenList.settingsScreens.successfulDeleteCard())

                hideProgressBar()
            }
            .doOnError {
                hideProgressBar()

                // The delete screen is rebuilt from the same state and card as the back target,
                // and the retry lambda calls onDeleteClicked again, starting a new job.
                openErrorSomethingWrong(
                    screenList.settingsScreens.deleteCardFinances(state, savedCard),
                    TypeOfNavigatingBack.BACK_TO,
                    { tryAgain(state, savedCard) }
                )
            }
    }

    private fun tryAgain(
        state: FinancesRecurringState,
        savedCard: DzingCards.Card
    ) {
        onDeleteClicked(state, savedCard)
    }
}
